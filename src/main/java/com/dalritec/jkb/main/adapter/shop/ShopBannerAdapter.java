/*
 * Feeds a banner with image addresses. Each page loads its image from the network and shows a
 * one-based counter such as "3/5". The list starts empty, and updateData replaces its contents and
 * redraws every page.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品购物Adapter
 */
public class ShopBannerAdapter extends BannerAdapter<String, ShopBannerAdapter.BannerViewHolder> {

    public ShopBannerAdapter() {
        // Begins with an empty list, so the banner has no pages until updateData is called.
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_num, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The same placeholder resource is passed for both image options.
        ILFactory.getLoader().loadNet(
                holder.imageView,
                data,
                new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph));
        // position is zero-based, so position 2 of 5 is shown as "3/5".
        holder.numIndicator.setText((position + 1) + "/" + size);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<String> list) {
        // Clears and refills the banner's existing list instead of replacing it. The caller's list
        // is only copied from.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView numIndicator;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}
