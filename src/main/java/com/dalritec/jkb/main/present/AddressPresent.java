/*
 * Creates, updates and reads addresses for AddressActivity, and fetches location data for that
 * screen. Save and update serialize a whole model object to JSON with Gson. On code 0 they post a
 * "reload" EventModel on the default EventBus and close the activity, so any subscriber can
 * refresh its data. The two read methods hand their data to view callbacks. Every request runs
 * through XApi's transformer and scheduler, and a failure's message is shown as an alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.SaveAddressResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.AddressActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddressPresent extends XPresent<AddressActivity> {

    public AddressPresent(AddressActivity v) {
        super(v);
    }

    /**
     * Every field of the UpdateAddressResults object goes into the JSON body. On code 0 it shows a
     * success alert, posts the reload event and then finishes the activity. Any other code keeps
     * the screen open and shows the server's message.
     */
    public void updateAddress(UpdateAddressResults updateAddressResults) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(updateAddressResults));
        Api.getApiService().updateAddress(requestBody)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode()==0){
                            getV().showAlert("更新成功");
                            EventBus.getDefault().post(new EventModel("reload"));
                            getV().finish();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                       getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Follows the same flow as updateAddress but calls saveAddress with its own success text. The
     * reload event is posted before finish, so listeners are notified even though this screen then
     * closes.
     */
    public void saveAddress(SaveAddressResults saveAddressResults) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(saveAddressResults));
        Api.getApiService().saveAddress(requestBody)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode()==0){
                            getV().showAlert("保存成功");
                            EventBus.getDefault().post(new EventModel("reload"));
                            getV().finish();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches one address by id and passes its data to updateAddressInfo. Both error paths only
     * show an alert, and the loading indicator is never touched here.
     */
    public void getAddressInfo(String id) {
        Api.getApiService().getAddressInfo( id)
                .compose(XApi.<AddressResults>getApiTransformer())
                .compose(XApi.<AddressResults>getScheduler())
                .subscribe(new ApiSubscriber<AddressResults>() {

                    @Override
                    public void onNext(AddressResults addressResults) {
                        if (addressResults.getCode()==0){
                            getV().updateAddressInfo(addressResults.getData());
                        }else {
                            getV().showAlert(addressResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });
    }

    /**
     * Only this request is bound to the view's lifecycle through bindToLifecycle. The id selects
     * the view callback: getAddress(0) ends in the view's getAddress(data), while getAddress(12)
     * ends in getupAddress(data).
     */
    public void getAddress(long id) {
        XLog.e("getAddress+ID="+id);
        Api.getApiService().getLocation(id)
                .compose(XApi.<LocationResults>getApiTransformer())
                .compose(XApi.<LocationResults>getScheduler())
                .compose(getV().<LocationResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<LocationResults>() {

                    @Override
                    public void onNext(LocationResults locationResults) {
                        // Loading is turned off before the code is checked, so it ends on every
                        // response, whatever branch follows.
                        getV().viewLoading(false,"");
                        if (locationResults.getCode()==0){
                            // An empty data list and a nonzero code both lead to the same generic
                            // alert, so the user sees one message for both cases.
                            if (!locationResults.getData().isEmpty()){
                                if (id == 0){
                                    getV().getAddress(locationResults.getData());
                                }else {
                                    getV().getupAddress(locationResults.getData());
                                }
                            }else {
                                getV().showAlert("请求数据异常，请检查网络或稍后再试");
                            }
                        }else {
                            getV().showAlert("请求数据异常，请检查网络或稍后再试");
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }
}
