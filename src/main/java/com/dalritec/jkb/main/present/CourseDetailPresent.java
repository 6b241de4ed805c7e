/*
 * Fetches the detail of one category by id for CourseDetailActivity and passes its data to
 * bindDetail. The request is bound to the view's lifecycle and shows a loading indicator while it
 * runs. It writes markers to XLog on each response and on failure.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;

public class CourseDetailPresent extends XPresent<CourseDetailActivity> {

    public CourseDetailPresent(CourseDetailActivity v) {
        super(v);
    }

    /**
     * The id goes unchanged to categoryDetail. When the code is nonzero the view receives no call,
     * so it keeps whatever it showed before.
     */
    public void getDetailCourse(String id) {

        Api.getApiService().categoryDetail(id)
                .compose(XApi.<CategoryDetailResults>getApiTransformer())
                .compose(XApi.<CategoryDetailResults>getScheduler())
                .compose(getV().<CategoryDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryDetailResults>() {
                    // The loading indicator that onStart turned on is turned off here, or in onFail.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onNext(CategoryDetailResults categoryDetailResults) {
                        // Logged on every response, before the code is checked.
                        XLog.e("andy =//// ");
                        // Only code 0 reaches bindDetail. Other codes are written to the log only,
                        // with no alert to the user; a network failure shows its message.
                        if (categoryDetailResults.getCode()==0){
                            getV().bindDetail(categoryDetailResults.getData());
                        }else{
                            XLog.e("andy =fffff ");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The error message is logged and also shown to the user.
                        XLog.e("andy =//// reeeeee "+error.getMessage());
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }
                });

    }
}
