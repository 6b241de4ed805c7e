/*
 * Shows logistics trace entries, one row per entry, each with its description and a short time
 * stamp. Only the time and text views are filled during binding.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.LogisticsResults;

import java.util.Date;

/**
 * 物流信息
 */
public class ExpressAdapter extends SimpleRecAdapter<LogisticsResults.LogisticsTraceDetailsDTO, ExpressAdapter.ViewHolder> {

    public ExpressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ExpressAdapter.ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_express_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView_content.setText(data.get(position).getDesc());
        // getTime is taken as milliseconds since the epoch for new Date(long). The pattern MM-dd
        // HH:mm keeps month, day, hour and minute and drops the year and seconds.
        holder.textView_time.setText(Tools.date2Str(new Date(data.get(position).getTime()),"MM-dd HH:mm"));
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView_icon;
        ImageView imageView_line;
        TextView textView_time;
        TextView textView_content;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView_icon = itemView.findViewById(R.id.iv_express_icon);
            imageView_line = itemView.findViewById(R.id.iv_express_line);
            textView_time = itemView.findViewById(R.id.tv_express_time);
            textView_content = itemView.findViewById(R.id.tv_express_desc);
        }

    }
}
