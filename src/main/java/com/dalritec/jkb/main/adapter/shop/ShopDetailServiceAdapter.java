/*
 * Shows product service entries in the review item layout. Each entry's title, text and picture
 * are placed in the views meant for a reviewer's name, review text and avatar.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.GoodsDetailResults;

/**
 * 商品服务
 */
public class ShopDetailServiceAdapter extends SimpleRecAdapter<GoodsDetailResults.BottomDataDtO,ShopDetailServiceAdapter.ViewHolder> {
    public ShopDetailServiceAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // Reuses the review row layout rather than a layout of its own.
        return R.layout.view_evaluate_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry's title goes into the name view, its content into the review text view, and
        // its picture into the avatar image.
        holder.userName.setText(data.get(position).getTitle());
        holder.content.setText(data.get(position).getContent());
        ILFactory.getLoader().loadNet(
                holder.userIcon,
                data.get(position).getPic(),
                new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView userIcon;
        TextView userName, content;
        public ViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.iv_user_logo);
            userName = itemView.findViewById(R.id.tv_user_name);
            content = itemView.findViewById(R.id.tv_user_evaluate);
            // Sets a 10dp bottom padding using the application context. Left, top and right are
            // set to 0, replacing any padding from the layout.
            itemView.setPadding(0,0,0, Tools.dip2px(App.getContext(),10));
        }

    }
}
