/*
 * Left-hand category list with single selection. The row at selectedPosition gets the ic_left_on2
 * background and dialog_version text color, and every other row gets no background and
 * dia_color_title. A tap only reports its position to OnItemClickListener. The caller moves the
 * highlight with setSelectedPosition, which rebinds the whole list.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CourseListResults;

public class MyLeftAdapter extends SimpleRecAdapter<CourseListResults.DataDTO, MyLeftAdapter.MyViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    public Context context;


    public MyLeftAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.course_left_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textView.setText(data.get(position).getClassifyName());
        if (selectedPosition == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.ic_left_on2));
            holder.textView.setTextColor(context.getResources().getColor(R.color.dialog_version));

        } else {

            // The unselected branch clears the background and compound drawables, so a recycled
            // row that was once selected loses its highlight.
            holder.itemView.setBackground(null);
            holder.textView.setTextColor(context.getResources().getColor(R.color.dia_color_title));
            holder.textView.setCompoundDrawables(null, null, null, null);

        }

        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so both the old and the new selected row repaint. For example, a
        // move from 2 to 5 clears row 2 and highlights row 5.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_class);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
