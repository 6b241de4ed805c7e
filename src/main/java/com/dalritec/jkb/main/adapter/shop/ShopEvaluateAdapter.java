/*
 * Shows user evaluations (EvaluateResults.Records) in one of two row layouts chosen by the
 * constructor's type. Every row shows the user id as the name, the comment text and a placeholder
 * avatar. With TYPE_EVALUATE_2 the row also shows the time, a star grade, the SKU text and any
 * merchant reply. ViewHolder looks up every view when it is created, but the extra views are only
 * written when type is TYPE_EVALUATE_2.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.widget.StarBarView;

public class ShopEvaluateAdapter extends SimpleRecAdapter<EvaluateResults.Records, ShopEvaluateAdapter.ViewHolder> {
    /**
     * Fixed at construction and read by both getLayoutId and onBindViewHolder, so the inflated
     * layout and the fields that get bound always follow the same choice.
     */
    private int type = 0;
    public final static int TYPE_EVALUATE = 0;
    public final static int TYPE_EVALUATE_2 = 1;

    public ShopEvaluateAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // TYPE_EVALUATE picks view_evaluate_item; any other value, not only TYPE_EVALUATE_2, picks
        // view_evaluate_item2, but only TYPE_EVALUATE_2 fills the extra fields in
        // onBindViewHolder.
        if (type == TYPE_EVALUATE) {
            return R.layout.view_evaluate_item;
        } else {
            return R.layout.view_evaluate_item2;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.userName.setText(data.get(position).getUserId());
        holder.content.setText(data.get(position).getAppraiseComment());
        // The avatar is always the placeholder drawable, set as the background; no per-user image
        // is loaded here.
        holder.userIcon.setBackground(context.getDrawable(R.mipmap.ic_place_holder));
        if (type == TYPE_EVALUATE_2) {
            holder.evaluateTime.setText(data.get(position).getAppraiseTime());
            // A null grade hides the stars with INVISIBLE, which keeps their space in the row;
            // otherwise the grade string is parsed as a decimal integer, e.g. "4" is passed to
            // setStar as 4.
            if (data.get(position).getAppraiseGrade() == null) {
                holder.starBarView.setVisibility(View.INVISIBLE);
            } else {
                holder.starBarView.setVisibility(View.VISIBLE);
                holder.starBarView.setStar(Integer.parseInt(data.get(position).getAppraiseGrade()));
            }

            holder.goodSize.setText(data.get(position).getValueSku());

            // The reply appears only when isReply is exactly "1". A null value or any other value
            // empties it.
            if (data.get(position).getIsReply() != null && data.get(position).getIsReply().equals("1")) {
                holder.callBack_title.setText(String.format("商家回复：%s", data.get(position).getMerchantReplyTime()));
                holder.callBack_content.setText(data.get(position).getMerchantReplyContent());
            } else {
                holder.callBack_title.setText("");
                holder.callBack_content.setText("");
            }

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView content;
        TextView evaluateTime;
        XRecyclerView goodPic;
        StarBarView starBarView;
        TextView goodSize;
        TextView callBack_title;
        TextView callBack_content;

        public ViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_logo);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_user_evaluate);
            // Adds 10dp of bottom padding, converted to pixels by Tools.dip2px, to each row once,
            // when the holder is created, rather than on every bind.
            itemView.setPadding(0, 0, 0, Tools.dip2px(App.getContext(), 10));

            evaluateTime = itemView.findViewById(R.id.tv_time);
            starBarView = itemView.findViewById(R.id.RatingBar);
            goodSize = itemView.findViewById(R.id.tv_size);
            goodPic = itemView.findViewById(R.id.rv_evaluate);

            callBack_title = itemView.findViewById(R.id.tv_callback_title);
            callBack_content = itemView.findViewById(R.id.tv_callback_content);
        }
    }
}
