/*
 * Lists orders with id, status text, price, product title, size and count, and a rounded product
 * image. For each row, the order status decides which of two buttons appear, their labels, and the
 * action code each sends. The listener receives the row position together with that code. A tap on
 * the row itself sends code 1.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.OrderListResults;

/**
 * 订单列表
 */
public class OrderListAdapter extends SimpleRecAdapter<OrderListResults.Records, OrderListAdapter.ViewHolder> {

    /**
     * Called without a null check by every click lambda, so setOnItemClickListener must run before
     * rows can be tapped.
     */
    private OnItemClickListener listener;
    public OrderListAdapter(Context context) {
        super(context);
    }

    /**
     * type is the action code. Across the buttons it means 1 pay, order details or row tap, 2
     * cancel, 3 buy again, 4 confirm receipt, 5 review and 6 refund details.
     */
    public interface  OnItemClickListener{
        void onItemClick(int position,int type);
    }

    @Override
    public OrderListAdapter.ViewHolder newViewHolder(View view) {
        return new OrderListAdapter.ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_order_list_item;
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.ViewHolder holder, int position) {
        // Both buttons are hidden first because rows are recycled. A status the switch does not
        // list leaves both hidden.
        holder.tv_submit.setVisibility(View.GONE);
        holder.tv_cancel.setVisibility(View.GONE);
        holder.tv_order_id.setText(data.get(position).getProductBuyDetail().getOrderId());
        holder.tv_order_status.setText(RulesUtils.getOrderStatus(data.get(position).getOrderStatus()));
        holder.tv_order_price.setText(RulesUtils.textPrice(context, "￥" +
                data.get(position).getOrderPrice(), 0 ,1));
        holder.tv_good_name.setText(data.get(position).getProductBuyDetail().getTitle());
        // Shows the SKU value, a comma and the count with the unit 件. For example, SKU "M" and
        // count 2 give "M,2件".
        holder.tv_order_size.setText(data.get(position).getProductBuyDetail().getProductAttrValue().getValueSku() + "," +
                data.get(position).getProductBuyDetail().getBuyNum() + "件");
        // The same fixed service text is shown for every order.
        holder.tv_order_service.setText("七天无理由退货");
        // The corner radius is 6dp converted to pixels for the current screen density.
        ILFactory.getLoader().loadCorner(data.get(position).getProductBuyDetail().getMainImage(),holder.iv_order_img, Tools.dip2px(context,6),null
        );
        switch (data.get(position).getOrderStatus()){
            // Status 0: pay sends 1 and cancel sends 2.
            case 0:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("去付款");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,1);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText("取消订单");
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,2);
                });
                break;
            // Statuses 1 and 2: buy again sends 3 and cancel sends 2.
            case 1:
            case 2:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("再次购买");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText("取消订单");
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,2);
                });
                break;
            // Status 3: only confirm receipt appears, sending 4. The cancel button stays hidden.
            case 3:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("确认收货");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,4);
                });
                holder.tv_cancel.setVisibility(View.GONE);
                break;
            // Status 4: review sends 5, and the second button becomes buy again, sending 3.
            case 4:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("去评价");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,5);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText("再次购买");
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                break;
            // Statuses 5, 6, 9 and 10: refund details sends 6, buy again sends 3.
            case 5:
            case 6:
            case 9:
            case 10:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("退款详情");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,6);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText("再次购买");
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                break;
            // Statuses 7 and 8: buy again sends 3, and the second button opens order details with
            // code 1.
            case 7:
            case 8:
                holder.tv_submit.setVisibility(View.VISIBLE);
                holder.tv_submit.setText("再次购买");
                holder.tv_submit.setOnClickListener(view -> {
                    listener.onItemClick(position,3);
                });
                holder.tv_cancel.setVisibility(View.VISIBLE);
                holder.tv_cancel.setText("订单详情");
                holder.tv_cancel.setOnClickListener(view -> {
                    listener.onItemClick(position,1);
                });
                break;
        }
        // Sends code 1, the same code as the pay button in status 0 and the details button in
        // statuses 7 and 8. The listener cannot tell these taps apart by type alone.
        holder.itemView.setOnClickListener(view -> {
            listener.onItemClick(position,1);
        });
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_order_id;
        TextView tv_order_status;
        TextView tv_order_price;
        TextView tv_good_name;
        TextView tv_order_size;
        TextView tv_order_service;
        ImageView iv_order_img;
        TextView tv_submit;
        TextView tv_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            // The order id is shown in the view whose id is tv_shop_name.
            tv_order_id = itemView.findViewById(R.id.tv_shop_name);
            tv_order_status = itemView.findViewById(R.id.tv_order_state);
            tv_order_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_name = itemView.findViewById(R.id.tv_good_name);
            tv_order_size = itemView.findViewById(R.id.tv_size);
            tv_order_service = itemView.findViewById(R.id.tv_good_service);
            iv_order_img = itemView.findViewById(R.id.iv_good_pic);
            tv_submit = itemView.findViewById(R.id.tv_submit);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
        }

    }
}
