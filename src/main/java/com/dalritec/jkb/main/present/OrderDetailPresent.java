/*
 * Runs the order actions of the order-detail screen (confirm receipt, cancel refund, cancel order
 * and buy again) and reloads the order they affect. Each action posts a JSON body that Gson builds
 * from a HashMap or an OrderDetails object. Three of the four actions chain into getOrderDetail,
 * which pushes the fresh order into updateUI and clears the activity's loading state.
 * getOrderDetail and buyAgain clear loading in both onNext and onFail. confirmReceipt and
 * cancelOrder never call viewLoading themselves and rely on the reload they trigger.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.OrderDetailResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailPresent extends XPresent<OrderDetailActivity> {
    public OrderDetailPresent(OrderDetailActivity orderDetailActivity) {
        super(orderDetailActivity);
    }

    /**
     * Reloads the order after any server response, success or not, so the screen reflects the
     * server's current state. Only a code of 0 dismisses the dialog. A transport failure shows the
     * message and neither reloads nor dismisses.
     */
    public void confirmReceipt(String id, DialogAlert dialogAlert) {
        HashMap paramAry = new HashMap();
        paramAry.put("orderId", id);

        // Gson serializes the one-entry map, so an id of A1 gives the body {"orderId":"A1"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramAry));

        Api.getApiService().confirmReceipt(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            getV().showAlert("确认收货成功");
                            dialogAlert.dismiss();
                        } else {
                            getV().showAlert(baseResults.getMsg());
                        }
                        getOrderDetail(id);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }


    /**
     * Fetches the order by id. Code 0 hands the data to updateUI, and any other code shows the
     * server's msg. Loading is cleared after either outcome and after a transport failure. This is
     * how confirmReceipt, cancelRefund and cancelOrder end their loading state when they call it.
     */
    public void getOrderDetail(String id) {

        Api.getApiService().getOrderDetail(id)
                .compose(XApi.<OrderDetailResults>getApiTransformer())
                .compose(XApi.<OrderDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<OrderDetailResults>() {
                    @Override
                    public void onNext(OrderDetailResults resp) {
                        if (resp.getCode() == 0) {
                            //成功
                            getV().updateUI(resp.getData());
                        } else {
                            getV().showAlert(resp.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });

    }


    /**
     * Body keys are orderId and cancelOrderCause. On success the dialog closes and the reload
     * clears loading. On a non-zero code or a transport failure, loading is cleared here directly
     * and the dialog stays open.
     */
    public void cancelRefund(String orderId, String cancelOrderCause, DialogAlert dialogAlert) {
        HashMap paramAry = new HashMap();
        paramAry.put("orderId", orderId);
        paramAry.put("cancelOrderCause", cancelOrderCause);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramAry));

        Api.getApiService().cancelRefundOrder(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            getV().showAlert("取消退款成功");
                            dialogAlert.dismiss();
                            // The dialog is dismissed before the reload starts, and the reload
                            // then clears loading.
                            getOrderDetail(orderId);
                        } else {
                            getV().showAlert(baseResults.getMsg());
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
     * Uses the same body keys as cancelRefund. A reload follows only a code of 0. A non-zero code
     * or a transport failure just shows a message, and no dialog is involved because none is
     * passed in.
     */
    public void cancelOrder(String orderId, String cancelOrderCause) {

        HashMap paramAry = new HashMap();
        paramAry.put("orderId", orderId);
        paramAry.put("cancelOrderCause", cancelOrderCause);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramAry));

        Api.getApiService().cancelOrder(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            getV().showAlert("取消订单成功");
                            getOrderDetail(orderId);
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



    /**
     * Submits a new order for one product line. A single OrderDetailsDTO carries productId,
     * productAttrValueId as its valueId, and buyNum, all as strings. It is placed in a one-element
     * list inside OrderDetails and serialized by Gson. For example, buyAgain("12", "34", "2")
     * sends one entry holding those three values. On code 0 the new order number goes to
     * updateSubOrder. This order is not reloaded.
     */
    public void buyAgain(String productId, String productAttrValueId, String buyNum) {
        GoodsDetailResults.OrderDetails orderDetails = new GoodsDetailResults.OrderDetails();
        List<GoodsDetailResults.OrderDetailsDTO> orderList = new ArrayList<>();
        GoodsDetailResults.OrderDetailsDTO orderDetailsDTO = new GoodsDetailResults.OrderDetailsDTO();
        orderDetailsDTO.setProductId(productId);
        orderDetailsDTO.setValueId(productAttrValueId);
        orderDetailsDTO.setBuyNum(buyNum);
        orderList.add(orderDetailsDTO);
        orderDetails.setOrderDetails(orderList);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(orderDetails));
        Api.getApiService().submitOrder(body)
                .compose(XApi.<PreOrderResults>getApiTransformer())
                .compose(XApi.<PreOrderResults>getScheduler())
                .subscribe(new ApiSubscriber<PreOrderResults>() {
                    @Override
                    public void onNext(PreOrderResults orderResults) {
                        if (orderResults.getCode() == 0) {
                            getV().updateSubOrder(orderResults.getOrderNo());
                        } else {
                            getV().showAlert(orderResults.getMsg());
                        }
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
