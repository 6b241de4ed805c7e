/*
 * Runs a paged search. getSearch sends the query with a fixed page size and the requested page,
 * then hands the result and that page number to the view's bindRvData. A loading view spans the
 * request. An error code or failure shows an alert and switches the view's content layout to its
 * error state.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SearchActivity;

public class SearchPresent extends XPresent<SearchActivity> {
    /**
     * Every request asks for 10 rows per page; only the page number comes from the caller.
     */
    protected static final int PAGE_SIZE = 10;
    public SearchPresent(SearchActivity v) {
        super(v);
    }

    public void getSearch(String q,int page){
        Api.getApiService().SearchContent(q,PAGE_SIZE,page)
                .compose(XApi.<CourseResults>getApiTransformer())
                .compose(XApi.<CourseResults>getScheduler())
                .subscribe(new ApiSubscriber<CourseResults>() {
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
                    public void onNext(CourseResults model) {
                        if (model.getCode()==0) {
                            // The page number is passed along unchanged with the returned data.
                            getV().bindRvData(model.getData(),page);

                        }else{
                            getV().showAlert(model.getMsg());
                            // The error state is set through the activity's binding field, so this
                            // presenter needs that layout to have an xContentLayout.
                            getV().binding.xContentLayout.showError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().binding.xContentLayout.showError();
                    }
                });

    }
}
