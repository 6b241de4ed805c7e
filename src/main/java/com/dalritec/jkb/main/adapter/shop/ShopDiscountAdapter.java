/*
 * Shows a list of coupons, one row per GoodsDetailResults.CouponList item, using the data list and
 * context held by the SimpleRecAdapter base. The type passed to the constructor fixes the action
 * button for every row: TYPE_DISCOUNT_GET shows a claim button and TYPE_DISCOUNT_USE a use button.
 * Either way, a tap reports the row position and the coupon id to the OnItemClickListener, which
 * must be set through setOnItemClickListener before any row button is tapped. ViewHolder looks up
 * the six text views of view_discount_item once, when the holder is created.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.model.GoodsDetailResults;

public class ShopDiscountAdapter extends SimpleRecAdapter<GoodsDetailResults.CouponList, ShopDiscountAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;
    /**
     * Set once in the constructor; any value other than the two constants below leaves the button
     * text and its click handling untouched in onBindViewHolder.
     */
    int type;
    public final static int TYPE_DISCOUNT_GET = 1;
    public final static int TYPE_DISCOUNT_USE = 6;

    public ShopDiscountAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Coupon type 1 gets the goods-coupon label and type 2 the all-goods label; any other type
        // sets nothing, so a recycled holder keeps the label it showed for its earlier row.
        if (data.get(position).getCouponType() == 1) {
            holder.tv_type.setText("商品券");
        } else if (data.get(position).getCouponType() == 2) {
            holder.tv_type.setText("全品券");
        }
        // The price is prefixed with the yuan sign before RulesUtils.textPrice formats it, so a
        // price of 25 is passed in as "￥25".
        holder.tv_price.setText(RulesUtils.textPrice(context, "￥" + data.get(position).getPrice(), 0, 1));
        holder.tv_name.setText(data.get(position).getCouponName());
        holder.tv_discount_get_time_start.setText(data.get(position).getIndateStart());
        holder.tv_discount_get_time_end.setText(data.get(position).getIndateEnd());

        switch (type) {
            case TYPE_DISCOUNT_GET:
                holder.tv_sub.setText("立即领取");
                // The lambda captures the position at bind time and turns the coupon id into text
                // with String.valueOf, so the listener always receives the id as a String.
                holder.tv_sub.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(position, String.valueOf(data.get(position).getCouponId()));
                });
                break;
            case TYPE_DISCOUNT_USE:
                holder.tv_sub.setText("立即使用");
                holder.tv_sub.setOnClickListener(view -> {
                    onItemClickListener.onItemClick(position, String.valueOf(data.get(position).getCouponId()));
                });
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_discount_item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_price;
        TextView tv_name;
        TextView tv_sub;
        TextView tv_discount_get_time_start;
        TextView tv_discount_get_time_end;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_label);
            tv_price = itemView.findViewById(R.id.tv_discount_price);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            tv_discount_get_time_start = itemView.findViewById(R.id.tv_discount_start);
            tv_discount_get_time_end = itemView.findViewById(R.id.tv_discount_end);
        }
    }

    /**
     * Callback for the row button; couponId is the item's getCouponId() converted by
     * String.valueOf.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String couponId);
    }
}
