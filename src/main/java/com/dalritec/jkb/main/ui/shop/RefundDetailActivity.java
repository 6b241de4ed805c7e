/*
 * Shows the state of one order's refund. initData asks the presenter for the detail of the order
 * id passed by launch, and updateUI fills the text fields and marks one of four progress icons
 * from the refund status. Only in the two early states does the bottom button do anything: it
 * either cancels the refund through the presenter or opens RefundExpressActivity to enter return
 * shipping.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRefundDetailBinding;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.present.RefundDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class RefundDetailActivity extends BaseActivity<RefundDetailPresent>  {

    private ActivityRefundDetailBinding binding;

    @Override
    public int getLayoutId() {
        // The views come from the binding inflated in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an orderId extra nothing is requested, and the fields keep what the layout
        // shows.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderId") != null){
            getP().getRefundDetail(getIntent().getExtras().getString("orderId"));
        }
    }

    @Override
    public void initView(Context mContext) {
        binding = ActivityRefundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void launch(Activity mActivity, String orderId) {
        Router.newIntent(mActivity).to(RefundDetailActivity.class).putString("orderId",orderId).requestCode(0).launch();

    }

    @Override
    public RefundDetailPresent newP() {
        // The presenter is bound to this activity and used for getRefundDetail and cancelRefund.
        return new RefundDetailPresent(this);
    }

    /**
     * The price and the apply count are numbers turned into text with String.valueOf; the cause,
     * time and refund id are set as given.
     */
    public void updateUI(RefundDetailResults.DataDTO orderData) {
        binding.tvRefundSetInfo.setText(orderData.getRefundCause());
        binding.tvRefundSetPrice.setText(String.valueOf(orderData.getRefundPrice()));
        binding.tvRefundSetNum.setText(String.valueOf(orderData.getApplyNum()));
        binding.tvRefundSetTime.setText(orderData.getRefundTime());
        binding.tvRefundSetId.setText(orderData.getRefundId());
        int refundStatus = orderData.getRefundStatus();
        // Each handled status checks exactly one of ivOn1 to ivOn4: 4 marks step one, 5 step two,
        // 0 step three, and 1, 2 and 3 step four. A status outside 0 to 5 matches no case, so only
        // the text fields change.
        switch (refundStatus){
            case 0:
                binding.tvTitle.setText("退款中");
                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_check));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                // The action button is hidden for statuses 0 to 3.
                binding.tvSubmit.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.tvTitle.setText("退款成功");

                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_check));
                binding.tvSubmit.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.tvTitle.setText("退款失败");
                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_check));
                // Statuses 2 and 3 reuse the last step but relabel it with their own outcome;
                // status 1 keeps the label from the layout.
                binding.tvOn4.setText("退款失败");
                binding.tvSubmit.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.tvTitle.setText("撤销退款");
                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_check));
                binding.tvSubmit.setVisibility(View.INVISIBLE);
                binding.tvOn4.setText("撤销退款");
                break;
            case 4:
                binding.tvTitle.setText("待确认");
                // Cases 4 and 5 set the button's text and listener but leave its visibility as it
                // is.
                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_check));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.tvSubmit.setText("撤销退款");
                binding.tvSubmit.setOnClickListener(view -> {
                    // Cancelling uses the order id, while case 5 passes the refund id to the
                    // express screen.
                    getP().cancelRefund(orderData.getOrderId());
                });
                break;
            case 5:
                binding.tvTitle.setText("已确认");
                binding.ivOn1.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn2.setBackground(getDrawable(R.mipmap.ic_refund_check));
                binding.ivOn3.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.ivOn4.setBackground(getDrawable(R.mipmap.ic_refund_uncheck));
                binding.tvSubmit.setText("填写物流信息");
                binding.tvSubmit.setOnClickListener(view -> {
                    // RefundExpressActivity receives this value as its refundId extra.
                    RefundExpressActivity.launch(this, orderData.getRefundId());
                });
                break;
        }
    }
}
