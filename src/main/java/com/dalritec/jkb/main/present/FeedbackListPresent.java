/*
 * Presenter that fetches one page of the feedback list, PAGE_SIZE entries per request, and passes
 * the rows together with their page number to FeedbackListActivity.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.FeedbackListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.FeedbackListActivity;

public class FeedbackListPresent extends XPresent<FeedbackListActivity> {
    /**
     * Sent as the page size on every request, so each call asks for 10 entries.
     */
    protected static final int PAGE_SIZE = 10;

    public FeedbackListPresent(FeedbackListActivity v) {
        super(v);
    }


    /**
     * 获取意见列表
     * @param page
     */
    public void getFeedbackList(final int page) {


        Api.getApiService()
                .feedbackList(PAGE_SIZE, page)
                .compose(XApi.<FeedbackListResults>getApiTransformer())
                .compose(XApi.<FeedbackListResults>getScheduler())
                .compose(getV().<FeedbackListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<FeedbackListResults>() {
                    @Override
                    public void onNext(FeedbackListResults results) {
                        if (results.getCode() == 0) {
                            // page is handed back with the rows, so the view knows which request
                            // these rows answer.
                            getV().bindFeedbackList(results.getData(),page);

                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();

                    }

                    // Network failures, like non-zero codes in onNext, reach the view in no way.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
