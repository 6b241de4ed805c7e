/*
 * Drives the order-submission screen: each public method sends one request through the shared Api
 * service, passes it through the XApi transformer and scheduler, and reports the outcome to the
 * attached SubOrderActivity through getV(). The presenter keeps no state of its own and no request
 * waits for another, so the activity sets the order of calls. For example, it runs createOrder and
 * then picks a payment call for the order id handed to getPayState. The order, address, coupon and
 * query calls treat code 0 as success, while the three payment calls branch on codes 500 and 201.
 * Most handlers clear the loading view when they end, whether the request succeeded or failed.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.AliPrePayOrderResults;
import com.dalritec.jkb.main.model.CouponListResults;
import com.dalritec.jkb.main.model.CreateOrderResults;
import com.dalritec.jkb.main.model.HfAliPayOrderResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.QueryOrderResults;
import com.dalritec.jkb.main.model.WxPrePayOrderResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubOrderPresent extends XPresent<SubOrderActivity> {

    /**
     * Binds the presenter to the activity that getV() returns inside every callback below.
     */
    public SubOrderPresent(SubOrderActivity activity) {
        super(activity);
    }

    //获取提交订单需要用到的信息
    public void getOrderForm(String orderId) {
        // This chain and the four after it have no bindToLifecycle step, unlike the payment and
        // query calls further down.
        Api.getApiService().loadPreOrder(orderId)
                .compose(XApi.<PreOrderDetailResults>getApiTransformer())
                .compose(XApi.<PreOrderDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<PreOrderDetailResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(PreOrderDetailResults re) {
                        // Only code 0 fills the form; any other code shows the server's message,
                        // and the loading view is cleared in both cases.
                        if(re.getCode() == 0){
                            getV().updateOrderForm(re.getData());
                        }else {
                            getV().showAlert(re.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //创建商城订单
    public void createOrder(HashMap params){
        Gson gson = new Gson();
        // The untyped map is written out by Gson as the JSON request body, so the caller decides
        // every field name and value sent.
        RequestBody body=RequestBody.create(MediaType.parse("application/json"),gson.toJson(params));
        Api.getApiService().createOrder(body)
                .compose(XApi.<CreateOrderResults>getApiTransformer())
                .compose(XApi.<CreateOrderResults>getScheduler())
                .subscribe(new ApiSubscriber<CreateOrderResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(CreateOrderResults re) {
                        // On success the loading view is left on, because the activity goes on
                        // with getPayState for the new order id; it is switched off here only on a
                        // non-zero code or in onFail.
                        if(re.getCode() == 0){
                            getV().getPayState(re.getOrderId());
                        }else {
                            getV().showAlert(re.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }
                });
    }

    //获取地址信息
    public void getAddressInfo(String addressId){
        // This call never touches the loading view, on success or failure, so it does not end a
        // spinner the caller started.
        Api.getApiService().getAddressInfo(addressId)
                .compose(XApi.<AddressResults>getApiTransformer())
                .compose(XApi.<AddressResults>getScheduler())
                .subscribe(new ApiSubscriber<AddressResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onNext(AddressResults re) {
                        if(re.getCode() == 0){
                            getV().updateAddress(re.getData());
                        }else {
                            getV().showAlert(re.getMsg());
                        }
                    }
                });
    }

    //获取优惠券列表
    public void getCouponList(String token,String productId){
        Api.getApiService().getCouponList(token,productId)
                .compose(XApi.<CouponListResults>getApiTransformer())
                .compose(XApi.<CouponListResults>getScheduler())
                .subscribe(new ApiSubscriber<CouponListResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(CouponListResults re) {
                        if(re.getCode() == 0){
                            // The coupon list replaces the screen's data only on code 0; on any
                            // other code the list is left as it was and the message is shown.
                            getV().updateCouponList(re.getData());
                        }else {
                            getV().showAlert(re.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //获取选中的优惠券后的价格
    public void computedPrice(String token,String couponId,String productId){
        // The price after applying a coupon comes back as PreOrderDetailResults, the same shape as
        // the order form, and is handed to updateCouponPrice.
        Api.getApiService().computedPrice(token,couponId,productId)
                .compose(XApi.<PreOrderDetailResults>getApiTransformer())
                .compose(XApi.<PreOrderDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<PreOrderDetailResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(PreOrderDetailResults re) {
                        if(re.getCode() == 0){
                            getV().updateCouponPrice(re.getData());
                        }else {
                            getV().showAlert(re.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //调用支付宝，获取支付宝交易流水
    public void getAlipay(String token,String id) {
        // The body carries only the order id; the token goes as a separate argument to the service
        // call.
        HashMap<String,String> params = new HashMap<>();
        params.put("orderId", id);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        Api.getApiService().getAliPrePayorder(token, body)
                .compose(XApi.<AliPrePayOrderResults>getApiTransformer())
                .compose(XApi.<AliPrePayOrderResults>getScheduler())
                .compose(getV().<AliPrePayOrderResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<AliPrePayOrderResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        // Failures go to showError with the whole NetError, not just its message
                        // as in the calls above.
                        getV().showError(error);
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(AliPrePayOrderResults re) {
                        // Codes are tested in order: 500 shows the server message, 201 announces
                        // the result and opens the order detail without paying, and any other
                        // code, for example 0, calls alipay(re, id) when the data is present.
                        if (re.getCode().intValue() == 500) {
                            getV().showAlert(re.getMsg());
                            //失败
                        } else if (re.getCode().intValue() == 201){
                            getV().showAlert("\u652f\u4ed8\u6210\u529f");
                            // viewLoading is called again after the branch, so on this path it
                            // runs twice.
                            getV().viewLoading(false,"");
                            getV().goDetail(id);
                        }else {
                            // An empty payload shows a retry alert instead of starting the
                            // payment.
                            if (!(re.getData().isEmpty())) {
                                getV().alipay(re,id);
                            } else {
                                getV().showAlert("\u8c03\u7528\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //调用微信支付，获取预支付交易单号
    public void getPreWechatPay(String token,String id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("orderId", id);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        Api.getApiService().getPrePayorder(token, body)
                .compose(XApi.<WxPrePayOrderResults>getApiTransformer())
                .compose(XApi.<WxPrePayOrderResults>getScheduler())
                .compose(getV().<WxPrePayOrderResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<WxPrePayOrderResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(WxPrePayOrderResults re) {
                        // Branches like getAlipay, except that code 201 goes to the detail without
                        // an alert and the payment needs a non-empty prepay id rather than data.
                        if (re.getCode() == 500) {
                            getV().showAlert(re.getMsg());
                            //失败
                        } else if (re.getCode() == 201) {
                            getV().goDetail(id);
                        } else { //微信支付
                            if (!(re.getPrepayid().isEmpty())) {
                                getV().wechatPay(re,id);
                            } else {
                                getV().showAlert("\u8c03\u7528\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //查询商城订单
    public void queryOrderStatus(String token,String id) {
        // Code 0 with order status 1 only writes a log line; code 0 with any other status changes
        // nothing, and any non-zero code opens the order detail.
        Api.getApiService().queryOrder(token, id)
                .compose(XApi.<QueryOrderResults>getApiTransformer())
                .compose(XApi.<QueryOrderResults>getScheduler())
                .compose(getV().<QueryOrderResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<QueryOrderResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(QueryOrderResults re) {
                        if (re.getCode().intValue() == 0) {
                            if (re.getData().getOrderStatus().intValue() == 1) {
                                XLog.e("\u670d\u52a1\u5668\u9a8c\u8bc1\u8ba2\u5355\u6210\u529f");
                            }
                        } else {
                            getV().goDetail(id);
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    //获取汇付斗拱支付，获取交易流水
    public void getHfPay(String token,String id,String payType) {
        // payType goes both into the body and on to hfpay, so the payment step receives the same
        // type the server was asked to prepare.
        HashMap<String,String> params = new HashMap<>();
        params.put("orderId", id);
        params.put("payType",payType);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));
        Api.getApiService().getHfAliPayOrder(token, body)
                .compose(XApi.<HfAliPayOrderResults>getApiTransformer())
                .compose(XApi.<HfAliPayOrderResults>getScheduler())
                .compose(getV().<HfAliPayOrderResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<HfAliPayOrderResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().viewLoading(false,"");
                    }

                    @Override
                    public void onNext(HfAliPayOrderResults re) {
                        if (re.getCode().intValue() == 500) {
                            getV().showAlert(re.getMsg());
                            //失败
                        } else if (re.getCode().intValue() == 201){
                            getV().showAlert("\u652f\u4ed8\u6210\u529f");
                            getV().goDetail(id);
                        }else { //汇付支付
                            // Unlike the other two payment calls, this one tests the data for null
                            // rather than for emptiness.
                            if (!(re.getData()==null)) {
                                getV().hfpay(re,id,payType);
                            } else {
                                getV().showAlert("\u8c03\u7528\u652f\u4ed8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

}
