/*
 * Binds mine_ry_item rows in which a TextViewWithPoint shows the menu name and an ImageView with
 * id icon, found beneath it, gets the selected icon address. Taps on the text view report the
 * position to OnItemClickListener, which is called without a null check, so it must be set before
 * any tap.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.widget.TextViewWithPoint;

public class MyMineMenuAdapter extends SimpleRecAdapter<TabListResult.DataDTO, MyMineMenuAdapter.MineViewHolder> {

    public MyMineMenuAdapter(Context ctx) {
        super(ctx);
    }

    @NonNull
    @Override
    public MineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_ry_item, parent, false);
        return new MineViewHolder(view);
    }

    @Override
    public MineViewHolder newViewHolder(View view) {
        return new MineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineViewHolder holder, int position) {
        holder.tv_content.setText(data.get(position).getMenuName());
        // The lookup searches only tv_content's own view tree, not the whole row.
        ImageView icon = holder.tv_content.findViewById(R.id.icon);
        ILFactory.getLoader().loadNet(icon,
                data.get(position).getSelectedMenuIcon(), new ILoader.Options(1));
        // Only tv_content takes the tap, and the listener is called unchecked.
        holder.tv_content.setOnClickListener(v -> onItemClickListener.onItemClick(position));
    }

    private MyMineMenuAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MyMineMenuAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class MineViewHolder extends RecyclerView.ViewHolder {

        /**
         * The only view held. The icon is looked up again on each bind.
         */
        public TextViewWithPoint tv_content;

        public MineViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_mine_item);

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
