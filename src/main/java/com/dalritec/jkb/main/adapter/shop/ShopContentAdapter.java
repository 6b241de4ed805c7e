/*
 * onCreateViewHolder builds each row in code and wraps it in ViewHolder. onBindViewHolder then
 * passes the URL at the row's position, taken from the base adapter's data list, to the xdroidmvp
 * image loader.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;

/**
 * The product-detail pictures, one under the other at full width, each as tall as its aspect ratio
 * asks. The rows are plain ImageViews made here, so there is no item layout.
 */
public class ShopContentAdapter extends SimpleRecAdapter<String, ShopContentAdapter.ViewHolder> {

    public ShopContentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Width fills the list and height wraps. With adjustViewBounds the view takes the height
        // that keeps the picture's proportions, so a picture twice as tall as it is wide gets a
        // row twice the list's width in height.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ViewHolder(imageView);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        // No layout is inflated for these rows; onCreateViewHolder builds them.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same banner placeholder image is passed as both Options arguments.
        ILFactory.getLoader().loadNet(holder.imageView, data.get(position),
                new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast needs every item view to be an ImageView, which onCreateViewHolder
            // provides.
            imageView = (ImageView) itemView;
        }
    }
}
