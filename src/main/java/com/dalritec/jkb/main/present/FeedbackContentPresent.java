/*
 * Presenter that loads one feedback entry by its id and binds it into FeedbackContentActivity,
 * showing a loading view while the request runs.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.FeedbackDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.FeedbackContentActivity;

public class FeedbackContentPresent extends XPresent<FeedbackContentActivity> {

    public FeedbackContentPresent(FeedbackContentActivity v) {
        super(v);
    }


    /**
     * 获取反馈内容
     * @param feedbackId
     */
    public void getFeedback(final int feedbackId) {

        // Loading is shown on start and hidden on completion. On failure onComplete does not run,
        // so onFail hides it and shows the message.
        Api.getApiService()
                .feedbackDetail(feedbackId)
                .compose(XApi.<FeedbackDetailResults>getApiTransformer())
                .compose(XApi.<FeedbackDetailResults>getScheduler())
                .compose(getV().<FeedbackDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<FeedbackDetailResults>() {
                    // On success onComplete follows onNext, so the loading view is hidden only
                    // after bindData has run.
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
                    public void onNext(FeedbackDetailResults results) {
                        if (results.getCode() == 0) {
                            // Only code 0 binds data; any other code leaves the screen unchanged,
                            // and nothing happens apart from the loading view being hidden.
                            getV().bindData(results.getData());

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed request shows the error message and leaves the entry unbound.
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

}
