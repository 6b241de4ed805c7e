/*
 * Loads course data for CourseFragment in two parts. The one-argument getCourseList fills the left
 * list, and the three-argument overload loads one page of content for the right list. Neither
 * request is bound to the view's lifecycle. Every nonzero code or network failure becomes an alert
 * with the server's or the error's message.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;

public class CoursePresent extends XPresent<CourseFragment> {

    public CoursePresent(CourseFragment v) {
        super(v);
    }

    /**
     * The page size sent with every right-list request.
     */
    protected static final int PAGE_SIZE = 10;

    /**
     * The whole CourseListResults object, not only its data, is passed to bindLeftRV.
     */
    public void getCourseList(String id) {
        Api.getApiService().courseList(id)
                .compose(XApi.<CourseListResults>getApiTransformer())
                .compose(XApi.<CourseListResults>getScheduler())
                .subscribe(new ApiSubscriber<CourseListResults>() {
                    @Override
                    public void onNext(CourseListResults courseListResults) {
                        if (courseListResults.getCode() == 0) {
                            getV().bindLeftRV(courseListResults);
                        } else {
                            getV().showAlert(courseListResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * The request sends an empty string, rootId, PAGE_SIZE and page, in that order. The same page
     * goes to bindRightRV with the data, e.g. page 2 is requested with size 10, and its data
     * reaches the view together with the number 2.
     */
    public void getCourseList(String id, String rootId, final int page) {
        Api.getApiService().courseListContent("", rootId, PAGE_SIZE, page)
                .compose(XApi.<CourseResults>getApiTransformer())
                .compose(XApi.<CourseResults>getScheduler())
                .subscribe(new ApiSubscriber<CourseResults>() {
                    @Override
                    public void onNext(CourseResults courseResults) {
                        if (courseResults.getCode() == 0) {
                            getV().bindRightRV(courseResults.getData(),page);
                            // The refresh indicator changes only on code 0. On an error code or
                            // failure it keeps its current state.
                            getV().binding.rightSr.setRefreshing(false);
                        } else {
                            getV().showAlert(courseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
