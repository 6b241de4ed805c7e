/*
 * Presenter for the product detail screen. getData loads the product, getEvaluateList its reviews
 * and getCouponList its coupons, and each feeds a separate update method on GoodsDetailActivity.
 * receiveCoupon claims a coupon and, on success, calls getCouponList with the goods id and type
 * "1", so the refreshed list and the hidden loading view both come from that second request.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CouponListResults;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsDetailPresent extends XPresent<GoodsDetailActivity> {
    public GoodsDetailPresent(GoodsDetailActivity v) {
        super(v);
    }

    public void getData(String id) {
        Api.getApiService()
                .getGoodsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<GoodsDetailResults>getApiTransformer())
                .compose(XApi.<GoodsDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<GoodsDetailResults>() {
                    @Override
                    public void onNext(GoodsDetailResults results) {
                        // Both a zero code and non-null data are required. Otherwise, including a
                        // code of 0 with no data, the alert shows the fixed R.string.get_fail text
                        // rather than the server message.
                        if (results.getCode() == 0 && results.getData() != null) {
                            getV().updateUI(results.getData());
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
     * 领取优惠券
     *
     * @param id
     */
    public void receiveCoupon(String id,final String goodsID) {
        // id is the coupon to claim; goodsID is used only afterwards, to reload that product's
        // coupons.
        Api.getApiService().receiveCoupon(id)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            getV().showAlert("领取成功");
                            // Loading is not cleared on this branch, because getCouponList clears
                            // it in both its onNext and its onFail. Trace: the claim succeeds, the
                            // success alert shows, the coupon list is requested again, and that
                            // reply hides the loading view whether it succeeds or fails.
                            getCouponList(goodsID,"1");
                        } else {
                            getV().showAlert("领取失败");
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }


    /**
     * 获取评论列表
     *
     * @param id 商品ID
     */
    public void getEvaluateList(String id) {
        // As in EvaluatePresent, the second argument is an empty string.
        Api.getApiService().getEvaluateList(id, "")
                .compose(XApi.<EvaluateResults>getApiTransformer())
                .compose(XApi.<EvaluateResults>getScheduler())
                .subscribe(new ApiSubscriber<EvaluateResults>() {
                    @Override
                    public void onNext(EvaluateResults results) {
                        if (results.getCode() == 0) {
                            getV().updateEvaluateData(results.getData().getRecords());
                        }
                    }

                    // A failure, like a non-zero code above, leaves the review section unchanged
                    // and shows no message.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    /**
     * 获取优惠券
     *
     * @param id
     */
    public void getCouponList(String id, String type) {
        // type is forwarded to the server as given; receiveCoupon passes "1" when it refreshes.
        Api.getApiService().getCouponList(id, type)
                .compose(XApi.<CouponListResults>getApiTransformer())
                .compose(XApi.<CouponListResults>getScheduler())
                .subscribe(new ApiSubscriber<CouponListResults>() {
                    @Override
                    public void onNext(CouponListResults results) {
            if (results.getCode() == 0) {
                getV().updateCouponList(results.getData());
            } else {
                getV().showAlert(results.getMsg());
            }
            // Clears loading after either branch, which also ends the loading of a successful
            // claim started by receiveCoupon.
            getV().viewLoading(false,"");
        }

        @Override
        protected void onFail(NetError error) {
            getV().showAlert(error.getMessage());
            getV().viewLoading(false,"");
        }
    });
    }
}
