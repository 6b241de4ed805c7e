/*
 * Loads the order list of the order-list screen for a state filter and runs the per-order actions
 * from it: confirm receipt, cancel order and buy again. Each action posts a Gson-built JSON body.
 * confirmReceipt and a successful cancelOrder then reload with getOrderList(getV().menuStatus), so
 * the list refreshes under whatever status the activity has selected at that moment. getOrderList
 * and buyAgain clear the loading state on both outcomes.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListPresent extends XPresent<OrderListActivity> {

    public OrderListPresent(OrderListActivity orderListActivity) {
        super(orderListActivity);
    }

    /**
     * Passes state straight to getOrderList. On code 0, the records inside the paged data go to
     * updateOrderListData. Otherwise the server's msg is shown. Loading is cleared either way.
     */
    public void getOrderList(String state) {
        Api.getApiService().getOrderList(state)
                .compose(XApi.<OrderListResults>getApiTransformer())
                .compose(XApi.<OrderListResults>getScheduler())
                .subscribe(new ApiSubscriber<OrderListResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().viewLoading(false,"");
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onNext(OrderListResults orderResults) {
                        //处理数据
                        if (orderResults.getCode() == 0) {
                            //成功
                            getV().updateOrderListData(orderResults.getData().getRecords());
                        } else {
                            getV().showAlert(orderResults.getMsg());
                        }
                        getV().viewLoading(false,"");
                    }
                });
    }

    /**
     * Sends the body {"orderId": orderId}. After any server response, loading is cleared and the
     * list is reloaded, whether the action succeeded or not. Only a code of 0 dismisses the
     * dialog. On a transport failure the dialog is dismissed and no reload follows.
     */
    public void confirmReceipt(String orderId, DialogAlert dialogAlert) {
        HashMap paramAry = new HashMap();
        paramAry.put("orderId", orderId);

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
                            getV().viewLoading(false,"");
                        } else {
                            getV().showAlert(baseResults.getMsg());
                            getV().viewLoading(false,"");
                        }
                        // menuStatus is read when the response arrives, not when the request was
                        // sent. If the user switched tabs in between, the newly selected status
                        // decides which list reloads.
                        getOrderList(getV().menuStatus);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        dialogAlert.dismiss();
                    }
                });
    }

    /**
     * Works like the detail screen's cancelOrder, but a code of 0 reloads the whole list under the
     * current menuStatus rather than a single order. A non-zero code only shows the server's msg.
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
                            getOrderList(getV().menuStatus);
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
     * Sends the same single-line order as the detail screen's buyAgain. Holding the JSON in a
     * local first does not change the body that is sent. On code 0 the order number goes to
     * updateSubOrder, and loading is cleared on every outcome.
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


        String json = new Gson().toJson(orderDetails);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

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
