/*
 * Lists the user's shop orders, filtered by status tabs. initData asks OrderListPresent for all
 * orders, and updateOrderListData replaces the adapter's contents with each result and wires the
 * tabs, pull-to-refresh and per-item actions. menuStatus carries the current filter from the tab
 * taps to the refresh handler. Item actions either call back into the presenter (cancel, buy
 * again, confirm receipt) or open the detail, evaluation and refund-detail screens.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityOrderListBinding;
import com.dalritec.jkb.main.adapter.shop.OrderListAdapter;
import com.dalritec.jkb.main.model.OrderListResults;
import com.dalritec.jkb.main.present.OrderListPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseActivity<OrderListPresent> {

    private ActivityOrderListBinding binding;
    private OrderListAdapter adapter;
    /**
     * Status filter of the last tapped tab, as the string sent to getOrderList; pull-to-refresh
     * sends it again so the same filter reloads.
     */
    public String menuStatus;
    /**
     * Confirmation dialog for the confirm-receipt action. It is rebuilt only if null, and its text
     * and listener are reset on each use.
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
        // The first load uses the empty filter, the same one the "all" tab sends.
        getP().getOrderList("");
    }

    @Override
    public void initView(Context context) {
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.tvBack.setOnClickListener(v -> {
            finish();
        });
        binding.toolbar.tvTitle.setText("订单列表");

        adapter = new OrderListAdapter(OrderListActivity.this);
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(OrderListActivity.this));
        binding.rvOrderList.setAdapter(adapter);

        dialogAlert = new DialogAlert(OrderListActivity.this, DialogAlert.DIALOG_NOT_TITLE2);
    }


    /**
     * Opens the order list with request code 0 and no extras.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(OrderListActivity.class)
                .requestCode(0)
                .launch();
    }


    @Override
    public OrderListPresent newP() {
        return new OrderListPresent(OrderListActivity.this);
    }

    /**
     * Called with each loaded page of orders. It replaces the list contents and reattaches every
     * tab, refresh and item listener, so none of these respond until the first result arrives.
     */
    public void updateOrderListData(List<OrderListResults.Records> list) {

        binding.svOrderState.setHorizontalScrollBarEnabled(false);
        // Each tab follows the same four steps: show loading, request its filter, store the filter
        // in menuStatus, and colour itself badge_color while the other five get dialog_cancel.
        binding.tvOrderAll.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            getP().getOrderList("");
            menuStatus = "";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.badge_color));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        });
        binding.tvOrderPay.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            getP().getOrderList("0");
            menuStatus = "0";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.badge_color));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        });
        binding.tvOrderSend.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            // A filter can hold several codes joined by commas, here statuses 1 and 2 together.
            getP().getOrderList("1,2");
            menuStatus = "1,2";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.badge_color));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        });
        binding.tvOrderReceive.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            getP().getOrderList("3");
            menuStatus = "3";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.badge_color));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        });
        binding.tvOrderComment.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            getP().getOrderList("4");
            menuStatus = "4";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.badge_color));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.dialog_cancel));
        });
        binding.tvOrderCancel.setOnClickListener(v -> {
            viewLoading(true, "加载中...");
            // This tab groups the cancel and refund related statuses 5, 6, 9 and 10.
            getP().getOrderList("5,6,9,10");
            menuStatus = "5,6,9,10";
            binding.tvOrderAll.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderPay.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderSend.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderReceive.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderComment.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.tvOrderCancel.setTextColor(getResources().getColor(R.color.badge_color));
        });

        // The data is cleared before adding, so each response replaces the list rather than
        // appending to it.
        adapter.clearData();
        // An empty result shows the placeholder image and background; a non-empty one removes
        // both.
        if (list.size() == 0) {
            binding.ivListBg.setVisibility(View.VISIBLE);
            binding.rvOrderList.setBackground(getDrawable(R.mipmap.ic_address_ph));
        } else {
            binding.ivListBg.setVisibility(View.GONE);
            binding.rvOrderList.setBackground(null);
        }
        adapter.addData(list);

        // The load-more footer and the refresh listener are set again on every update.
        binding.rvOrderList.loadMoreFooterView(new CustomLoadMoreFooter(context));
        binding.rvOrderList.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                viewLoading(true, "加载中...");
                // Reloads with the current tab's filter.
                getP().getOrderList(menuStatus);
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        // The lambda captures this call's list, so a position indexes the same records the adapter
        // was just given. The action codes 1 to 6 select the branch.
        adapter.setOnItemClickListener((position, action) -> {
            switch (action) {
                //查看详情
                case 1:
                    OrderDetailActivity.launch(OrderListActivity.this, list.get(position).getOrderId());
                    break;
                // 取消订单
                case 2:
                    ShopBottomSheet bottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_CANCEL_ORDER,
                            null,
                            null, null);
                    // The reason chosen in the sheet is sent with the tapped order's id. reasonPosition
                    // is not used.
                    bottomSheet.setOnItemClickListener((reasonPosition, reason) -> {
                        bottomSheet.dismiss();
                        getP().cancelOrder(list.get(position).getOrderId(), reason);
                    });
                    bottomSheet.show(getSupportFragmentManager(), "");
                    break;
                // 重新购买
                case 3:
                    // The product id is passed as is, while the SKU value id and buy count are
                    // converted to strings.
                    getP().buyAgain(list.get(position).getProductBuyDetail().getProductId(),
                            String.valueOf(list.get(position).getProductBuyDetail().getValueId()),
                            String.valueOf(list.get(position).getProductBuyDetail().getBuyNum()));
                    break;
                // 确认收货
                case 4:
                    if (dialogAlert == null) {
                        dialogAlert = new DialogAlert(OrderListActivity.this, DialogAlert.DIALOG_NOT_TITLE2);
                    }
                    dialogAlert.setMsg("确定要确认收货吗？");
                    dialogAlert.setSubmitText("确认");
                    dialogAlert.setCancelText("取消");
                    dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                        @Override
                        public void onSubmitClick(DialogAlert alert) {
                            viewLoading(true, "确认收货中...");
                            // The dialog is not dismissed here; it is handed to confirmReceipt
                            // together with the tapped order's id.
                            getP().confirmReceipt(list.get(position).getOrderId(), alert);
                        }

                        @Override
                        public void onCancelClick(DialogAlert alert) {
                            alert.dismiss();
                        }
                    });
                    dialogAlert.show();
                    break;
                // 评价
                case 5:
                    SubEvaluateActivity.launch(OrderListActivity.this, list.get(position).getOrderId());
                    break;
                // 退款详情
                case 6:
                    RefundDetailActivity.launch(OrderListActivity.this, list.get(position).getOrderId());
                    break;
            }
        });
    }

    /**
     * Launches SubOrderActivity with the given product id, from the list screen.
     */
    public void updateSubOrder(String productId) {
        SubOrderActivity.launch(OrderListActivity.this, productId);
    }
}
