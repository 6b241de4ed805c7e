/*
 * Shows a list of plain strings, one per row, in the dialog item layout. A tap on a row passes its
 * current position and text to the registered listener. updateData swaps the whole list and
 * redraws every row.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;

import java.util.List;

/**
 * 弹出框内的 Adapter
 *
 */
public class ShopBottomAdapter extends SimpleRecAdapter<String, ShopBottomAdapter.ViewHolder> {

    /**
     * Used by the row lambda without a null check, so it must be set before any row is tapped.
     */
    public OnItemClickListener onItemClickListener;

    public ShopBottomAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dialog_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Logs the list size and the bound item at error level on every bind.
        XLog.e(data.size() + "==onBindViewHolder:== " + data.get(position));
        holder.textView.setText(data.get(position));
        // The position is read when the tap happens, not when the row was bound. The reported
        // position and text therefore follow later moves of the row.
        holder.constraintLayout.setOnClickListener(v ->
                onItemClickListener.onItemClick(holder.getAdapterPosition(), data.get(holder.getAdapterPosition())));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<String> list) {
        // The adapter's own list is emptied and refilled with the items, so the caller's list is
        // never changed and may be passed again.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole cl_item container takes the tap, not only the text.
            constraintLayout = itemView.findViewById(R.id.cl_item);
            textView = itemView.findViewById(R.id.tv_item);
        }
    }
}
