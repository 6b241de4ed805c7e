/*
 * Loads and deletes addresses for AddressListActivity through the network API and reports each
 * outcome back to that view. getAddressList fetches a fixed first page and passes its records to
 * the view. deleteAddress sends a JSON body and, on success, calls getAddressList again so the
 * shown list is rebuilt from the server. Both requests pass through XApi's transformer and
 * scheduler before subscribing, and a nonzero result code or a network failure is shown as an
 * alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListPresent extends XPresent<AddressListActivity> {

    public AddressListPresent(AddressListActivity v) {
        super(v);
    }

    /**
     * Always asks for page "1" with size "10", so only that first page is requested. On success,
     * on an error code and on failure alike it turns off the loading indicator and calls disSw, so
     * the view's busy state ends on every outcome.
     */
    public void getAddressList() {
        String pageNo = "1";
        String pageSize = "10";
        Api.getApiService().getAddressList(pageNo,pageSize)
                .compose(XApi.<AddressListResults>getApiTransformer())
                .compose(XApi.<AddressListResults>getScheduler())
                .subscribe(new ApiSubscriber<AddressListResults>() {
                    @Override
                    public void onNext(AddressListResults baseResults) {
                        if (baseResults.getCode()==0) {
                            getV().updateAddressList(baseResults.getData().getRecords());
                        }else {
                            getV().showAlert(baseResults.getMsg());
                        }
                        getV().viewLoading(false,"");
                        getV().disSw();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                        getV().disSw();
                    }
                });

    }

    public void deleteAddress(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", id);
        // The body is a JSON object with one key, e.g. id "42" is sent as {"addressId":"42"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().deleteAddress(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            // The reload refreshes the list after a delete. Unlike getAddressList,
                            // this method never changes the loading indicator or calls disSw
                            // itself.
                            getAddressList();
                            getV().showAlert("删除成功");
                        } else {
                            getV().showAlert(baseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
