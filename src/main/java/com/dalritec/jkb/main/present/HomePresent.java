/*
 * Loads the home fragment's data through four independent requests: banners, a category tab list
 * for a given type, and two resource groups. Each method sends one call from the shared Api
 * service and composes XApi's transformer and scheduler. Its ApiSubscriber then treats a response
 * code of 0 as success and hands the data to a bind method on the fragment. The methods share no
 * state and need no order among them. A screen refresh still depends on getResourceList2 being
 * issued, since only its callbacks end the refresh and show the content.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;

/**
 * Presenter for the home fragment. Every request reports failure through the fragment's alert. A
 * successful response with no items binds nothing.
 */
public class HomePresent extends XPresent<HomeFragment> {
    /**
     * Hands the fragment to XPresent; every callback below reaches it through getV().
     */
    public HomePresent(HomeFragment v) {
        super(v);
    }

    /**
     * Fetches the banner list. A code of 0 with a non-null, non-empty list goes to bindBannerList.
     * With an empty list, the banner view keeps whatever it showed before.
     */
    public void getBannerList() {
        Api.getApiService().getBannerList()
                .compose(XApi.<BannerListResults>getApiTransformer())
                .compose(XApi.<BannerListResults>getScheduler())
                .subscribe(new ApiSubscriber<BannerListResults>() {

                    @Override
                    public void onNext(BannerListResults resp) {
                        if (resp.getCode() == 0) {
                            //成功

                            if (resp.getData() != null && !resp.getData().isEmpty()) {
                                getV().bindBannerList(resp.getData());
                            }

                        } else {
                            // A non-zero code shows the local get_fail string, not the server's
                            // message, so the user sees the same text whatever the server
                            // reported.
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                });
    }


    /**
     * Passes type unchanged to categoryList and binds the returned tabs with bindTabList.
     * MinePresent has the same flow for its own fragment.
     */
    public void getTabList(String type) {
        Api.getApiService().categoryList(type)
                .compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler())
                .subscribe(new ApiSubscriber<CategoryListResults>() {

                    @Override
                    public void onNext(CategoryListResults resp) {
                        if (resp.getCode() == 0) {
                            //成功

                            if (resp.getData() != null && !resp.getData().isEmpty()) {
                                getV().bindTabList(resp.getData());
                            }

                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                });
    }


    /**
     * Loads the first resource group. The response nests a classify name and an item list inside
     * getData(). The name goes into the tvClass1 label and the items go to bindResList. Both are
     * written only when the inner list has items, so an empty group leaves the label and the list
     * as they were.
     */
    public void getResourceList() {
        Api.getApiService().resourceList()
                .compose(XApi.<ResourceListResults>getApiTransformer())
                .compose(XApi.<ResourceListResults>getScheduler())
                .subscribe(new ApiSubscriber<ResourceListResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onNext(ResourceListResults resp) {
                        //处理数据
                        if (resp.getCode() == 0) {
                            //成功
                            if (!resp.getData().getData().isEmpty()) {
                                // Writes straight into the fragment's view binding, so the label
                                // and the list are updated together in this callback.
                                getV().binding.tvClass1.setText(resp.getData().getClassifyName());
                                getV().bindResList(resp.getData().getData());
                            }
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }

                    }
                });
    }

    /**
     * Same flow as getResourceList, but it calls resourceList2 and fills tvClass2 and
     * bindResList2. It also ends the refresh and content state on both success and failure.
     */
    public void getResourceList2() {
        Api.getApiService().resourceList2()
                .compose(XApi.<ResourceListResults>getApiTransformer())
                .compose(XApi.<ResourceListResults>getScheduler())
                .subscribe(new ApiSubscriber<ResourceListResults>() {

                    @Override
                    public void onNext(ResourceListResults resp) {
                        //处理数据
                        if (resp.getCode() == 0) {
                            //成功
                            if (!resp.getData().getData().isEmpty()) {
                                getV().binding.tvClass2.setText(resp.getData().getClassifyName());
                                getV().bindResList2(resp.getData().getData());
                            }
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.get_fail));
                        }
                        // Only this second resource call stops the pull-to-refresh spinner and
                        // switches the layout to its content, whatever its outcome (onFail too);
                        // the other calls leave both as they are.
                        getV().binding.swipeRefreshLayout.setRefreshing(false);
                        getV().binding.xContentLayout.showContent();

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().binding.swipeRefreshLayout.setRefreshing(false);
                        getV().binding.xContentLayout.showContent();
                    }
                });
    }

}
