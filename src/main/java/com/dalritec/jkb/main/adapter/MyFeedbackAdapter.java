/*
 * Binds feedback records to feedback_item rows showing content, creation time and a status badge.
 * Status 0 shows feedback_off on shape_def_btn, and any other status shows feedback_on on
 * shape_dialog_btn. Row taps go through the inherited getRecItemClick callback with the position,
 * the record, a tag of 0 and the holder, and only when a callback is set.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.FeedbackListResults;

public class MyFeedbackAdapter extends SimpleRecAdapter<FeedbackListResults.recordsDTO, MyFeedbackAdapter.ViewHolder> {
    private final Context context;

    public MyFeedbackAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvContent.setText(data.get(position).getContent());
        holder.tvTime.setText(data.get(position).getCreateTime());
        // Both branches set the text and the background, so a recycled row never keeps the other
        // status's look.
        if (data.get(position).getStatus() == 0) {
            holder.tvStatus.setText(context.getResources().getString(R.string.feedback_off));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_def_btn));
        } else {
            holder.tvStatus.setText(context.getResources().getString(R.string.feedback_on));
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_dialog_btn));
        }
        // position is captured at bind time, so the click reports the row as it was when last
        // bound.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, data.get(position), 0, holder);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.feedback_item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvStatus;


        public ViewHolder(View view) {
            super(view);
            // tvContent reads from the view whose id is tv_title.
            tvContent = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvStatus = view.findViewById(R.id.tv_state);


        }

    }
}
