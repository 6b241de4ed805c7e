/*
 * Shows one shop order's details and the actions that fit its status. launch stores the order id
 * as the "goodId" extra, initData passes it to OrderDetailPresent, and updateUI fills the screen
 * from a loaded order record and binds each button to that record. Button actions go back through
 * the presenter (cancel, confirm receipt, revoke refund, buy again) or open other shop screens.
 * updateUI depends on the binding and dialog that initView creates, and updateSubOrder opens the
 * order-submission screen for a product id.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityOrderDetailBinding;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.present.OrderDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresent> {

    /**
     * Set in initView; updateUI dereferences it, so updateUI must not run before initView.
     */
    private ActivityOrderDetailBinding binding;
    /**
     * One confirmation dialog shared by the status 3 and status 5 handlers. Each tap rebuilds it
     * only if it is null, then overwrites its message, button texts and listener, so it always
     * acts on the latest tap.
     */
    private DialogAlert dialogAlert;

    @Override
    public int getLayoutId() {
        // No layout resource id is returned; the content view comes from the binding inflated in
        // initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the order id under the same "goodId" key that launch writes; if the extra is
        // missing, getStringExtra gives null.
        getP().getOrderDetail(getIntent().getStringExtra("goodId"));
    }

    @Override
    public void initView(Context context) {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.orderDetailToolbar.tvBack.setOnClickListener(v -> {
            finish();
        });
        binding.orderDetailToolbar.tvTitle.setText("订单详情");

        dialogAlert = new DialogAlert(OrderDetailActivity.this, DialogAlert.DIALOG_NOT_TITLE2);
    }

    public static void launch(Activity activity, String goodId) {
        // Opens this screen for one order. The id travels as the "goodId" extra, and request code
        // 0 is used.
        Router.newIntent(activity)
                .to(OrderDetailActivity.class)
                .putString("goodId", goodId)
                .requestCode(0)
                .launch();
    }

    @Override
    public OrderDetailPresent newP() {
        return new OrderDetailPresent(OrderDetailActivity.this);
    }

    /**
     * Every listener here is set, not added, so calling this again with a refreshed record rebinds
     * each touched button to the new record.
     */
    public void updateUI(OrderListResults.Records records) {

        // A non-null order number opens the logistics screen, which is launched with the order id.
        // Otherwise an alert says there is no logistics information yet.
        binding.llExpressBar.setOnClickListener(v -> {
            if(records.getOrderNo() != null){
                ExpressActivity.launch(OrderDetailActivity.this, records.getOrderId());
            }else {
                showAlert("目前尚无物流信息");
            }
        });

        binding.tvGoodDetail.setText(RulesUtils.getOrderStatus(records.getOrderStatus()));
        // The delivery line is address, consignee and phone joined by single spaces, e.g. "Road 1
        // Li 138..." in that order.
        binding.tvExpressInfo.setText(records.getAddressDetail() + " " + records.getConsignee() + " " + records.getMobile());

        binding.shopName.setText(records.getProductBuyDetail().getTitle());
        // The corner radius is 6dp converted to pixels for the current screen density.
        ILFactory.getLoader().loadCorner(records.getProductBuyDetail().getMainImage(),
                binding.ivGoodPic,
                Tools.dip2px(OrderDetailActivity.this, 6.0F),
                null);
        // Both coin labels are hidden for every order, whatever its status.
        binding.tvLabelCoinNum.setVisibility(View.GONE);
        binding.tvLabelSetCoinNum.setVisibility(View.GONE);
        // The yuan sign is prefixed to the order price before formatting, e.g. a price of 99.5
        // becomes the text "¥99.5".
        binding.tvLabelPrice.setText(RulesUtils.textPrice(context, "¥" + records.getOrderPrice(), 0, 1));
        // The size line is the SKU value, a comma, the buy count and the "pieces" unit, e.g.
        // "Red,2件".
        binding.tvGoodSize.setText(records.getProductBuyDetail().getProductAttrValue().getValueSku() + "," + records.getProductBuyDetail().getBuyNum() + "件");
        binding.tvLabelSetRealPrice.setText(RulesUtils.textPrice(context, "¥" + records.getOrderActuallyPrice(),
                0, 1));
        binding.tvLabelSetOrderId.setText(records.getOrderId());

        // Pay type 1 and 2 each set a payment-method label; any other value leaves the text as it
        // was.
        if (records.getPayType() == 1) {
            binding.tvLabelSetPayMode.setText("微信");
        } else if (records.getPayType() == 2) {
            binding.tvLabelSetPayMode.setText("支付宝");
        }
        // A null pay time means the order is unpaid, so the "awaiting payment" label is shown
        // instead.
        if (records.getPayTime() != null) {
            binding.tvLabelSetPayTime.setText(records.getPayTime());
        } else {
            binding.tvLabelSetPayTime.setText("待付款");
        }

        binding.tvLabelSetCheckTime.setText(records.getCreateTime());
        binding.tvLabelSetAddress.setText(records.getAddressDetail());

        // Logs the raw status code at error level; the switch below branches on the same value.
        XLog.e("订单状态：" + records.getOrderStatus());

        // Codes 0 through 10 each have a case. Any other code changes no button, so the buttons
        // keep their layout defaults or their state from an earlier call.
        switch (records.getOrderStatus()) {
            // Unpaid order: the main button cancels through a reason bottom sheet, and the refund
            // button is made INVISIBLE so it still takes up its space.
            case 0:
                binding.tvCheckOrder.setText("取消订单");
                binding.tvCheckOrder.setOnClickListener(v -> {
                    ShopBottomSheet sheet = new ShopBottomSheet(ShopBottomSheet.STYLE_CANCEL_ORDER, null, null, null);
                    sheet.setOnItemClickListener((position, reason) -> {
                        sheet.dismiss();
                        // The sheet is dismissed first, then the chosen reason text is sent with
                        // the order id.
                        getP().cancelOrder(records.getOrderId(), reason);
                    });
                    sheet.show(getSupportFragmentManager(), "");
                });
                binding.tvRefundDetail.setVisibility(View.INVISIBLE);

                break;
            // Statuses 1 and 2 share the same actions: a refund request and a reorder through
            // buyAgain.
            case 1:
            case 2:
                binding.tvCheckOrder.setVisibility(View.GONE);
                binding.tvRefundDetail.setVisibility(View.VISIBLE);
                binding.tvRefundDetail.setText("申请退款");
                binding.tvRefundDetail.setOnClickListener(v -> {
                    RefundActivity.launch(OrderDetailActivity.this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
                });
                // Unlike the reorder handlers for statuses 4, 6, 7 and 8 to 10, this one shows no
                // loading indicator before calling buyAgain.
                binding.tvSubmitAgain.setOnClickListener(v -> {
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });
                break;
            // Status 3 offers confirm receipt through the shared dialog, plus refund and reorder.
            case 3:
                binding.tvCheckOrder.setVisibility(View.VISIBLE);
                binding.tvCheckOrder.setText("确认收货");
                binding.tvCheckOrder.setOnClickListener(v -> {
                    if (dialogAlert == null) {
                        dialogAlert = new DialogAlert(OrderDetailActivity.this, DialogAlert.DIALOG_NOT_TITLE2);
                    }
                    dialogAlert.setMsg("确定要确认收货吗？");
                    dialogAlert.setSubmitText("确认");
                    dialogAlert.setCancelText("取消");
                    dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                        @Override
                        public void onSubmitClick(DialogAlert alert) {
                            viewLoading(true, "确认收货中...");
                            // The dialog is not dismissed here; it is handed to confirmReceipt
                            // together with the order id.
                            getP().confirmReceipt(records.getOrderId(), alert);
                        }

                        @Override
                        public void onCancelClick(DialogAlert alert) {
                            alert.dismiss();
                        }
                    });
                    dialogAlert.show();
                });
                binding.tvRefundDetail.setVisibility(View.VISIBLE);
                binding.tvRefundDetail.setText("申请退款");
                binding.tvRefundDetail.setOnClickListener(v -> {
                    RefundActivity.launch(OrderDetailActivity.this, records.getOrderId(), String.valueOf(records.getOrderActuallyPrice()));
                });

                binding.tvSubmitAgain.setOnClickListener(v -> {
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });
                break;
            // Status 4 hides the refund button and turns the main button into the evaluation
            // entry. Reorder shows a loading indicator first.
            case 4:
                binding.tvRefundDetail.setVisibility(View.INVISIBLE);
                binding.tvSubmitAgain.setOnClickListener(v -> {
                    viewLoading(true, "购买中...");
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });

                binding.tvCheckOrder.setText("去评价");
                binding.tvCheckOrder.setOnClickListener(v -> {
                    SubEvaluateActivity.launch(OrderDetailActivity.this, records.getOrderId());
                });
                break;
            // Status 5 offers refund details and, on the main button, revoking the refund through
            // the shared dialog.
            case 5:
                binding.tvRefundDetail.setVisibility(View.VISIBLE);
                binding.tvRefundDetail.setText("退款详情");
                binding.tvRefundDetail.setOnClickListener(v -> {
                    RefundDetailActivity.launch(OrderDetailActivity.this, records.getOrderId());
                });
                binding.tvCheckOrder.setText("撤销退款");
                binding.tvCheckOrder.setOnClickListener(v -> {
                    if (dialogAlert == null) {
                        dialogAlert = new DialogAlert(OrderDetailActivity.this, DialogAlert.DIALOG_NOT_TITLE2);
                    }
                    dialogAlert.setMsg("确定要撤销退款吗？");
                    dialogAlert.setSubmitText("确认");
                    dialogAlert.setCancelText("取消");
                    dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                        @Override
                        public void onSubmitClick(DialogAlert alert) {
                            viewLoading(true, "请求撤销退款中");
                            // Sends an empty string as the second argument, and passes the dialog
                            // instead of dismissing it.
                            getP().cancelRefund(records.getOrderId(), "", alert);
                        }

                        @Override
                        public void onCancelClick(DialogAlert alert) {
                            alert.dismiss();
                        }
                    });
                    dialogAlert.show();
                });
                break;
            // Status 6 shows refund details and reorder. The main button is not touched, so it
            // keeps its earlier text and visibility.
            case 6:
                binding.tvRefundDetail.setVisibility(View.VISIBLE);
                binding.tvRefundDetail.setText("退款详情");
                binding.tvRefundDetail.setOnClickListener(v -> {
                    RefundDetailActivity.launch(OrderDetailActivity.this, records.getOrderId());
                });

                binding.tvSubmitAgain.setOnClickListener(v -> {
                    viewLoading(true, "购买中...");
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });
                break;
            // Status 7 hides both the main and refund buttons, leaving only reorder.
            case 7:
                binding.tvCheckOrder.setVisibility(View.GONE);
                binding.tvRefundDetail.setVisibility(View.GONE);
                binding.tvSubmitAgain.setOnClickListener(v -> {
                    viewLoading(true, "购买中...");
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });
                break;
            // Statuses 8 to 10 show refund details. The refund button's text is not set here, so
            // it keeps whatever text it already had.
            case 8:
            case 9:
            case 10:
                binding.tvCheckOrder.setVisibility(View.GONE);
                binding.tvRefundDetail.setVisibility(View.VISIBLE);
                binding.tvRefundDetail.setOnClickListener(v -> {
                    RefundDetailActivity.launch(OrderDetailActivity.this, records.getOrderId());
                });
                binding.tvSubmitAgain.setOnClickListener(v -> {
                    viewLoading(true, "购买中...");
                    getP().buyAgain(records.getProductBuyDetail().getProductId(), String.valueOf(records.getProductBuyDetail().getValueId()),
                            String.valueOf(records.getProductBuyDetail().getBuyNum()));
                });
                break;

        }
    }


    /**
     * Launches SubOrderActivity with the given product id, from this screen.
     */
    public void updateSubOrder(String productId) {
        SubOrderActivity.launch(OrderDetailActivity.this, productId);
    }

}
