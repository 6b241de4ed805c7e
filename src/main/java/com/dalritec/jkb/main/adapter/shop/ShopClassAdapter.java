/*
 * Shows product records in one of two row layouts. layoutType selects the layout: 0 inflates
 * view_shop_class_item and 1 inflates view_shop_class_item2. Every row reports layoutType as its
 * view type, so all rows share one layout at a time. Binding fills the image, title, price and
 * sold count. A tap goes to the base adapter's item-click callback together with the current
 * layoutType.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.model.ClassListResults;

/**
 * 商品分类
 */
public class ShopClassAdapter extends SimpleRecAdapter<ClassListResults.DataDTO.RecordsDTO, ShopClassAdapter.ViewHolder> {
    
    /**
     * Only 0 and 1 are handled by onCreateViewHolder. Any other value leaves the holder null.
     */
    int layoutType = 0;
    public ShopClassAdapter(Context context,int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @SuppressLint("NonConstantResourceId")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Overrides the base adapter's creation and inflates the layout directly, so getLayoutId
        // is not consulted here.
        ViewHolder viewHolder = null;
        View view;
        switch (layoutType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.view_shop_class_item, viewGroup, false);
                viewHolder = new ViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.view_shop_class_item2, viewGroup, false);
                viewHolder = new ViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Changes only the value that later creation and getItemViewType use. Rows that already exist
     * keep their old layout until the data set is redrawn.
     */
    public void setLayoutType(int layoutType){
        this.layoutType = layoutType;
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    public int getLayoutType(){
        return layoutType;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder in this class inflates its own layouts.
        return  0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The radius 10 is passed as given, with no dp conversion. The image is center-cropped,
        // with the banner placeholder for both options.
        ILFactory.getLoader().loadCorner(data.get(position).getMainImage(), holder.ivGoodPic, 10, new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
        holder.tvGoodName.setText(data.get(position).getTitle());
        holder.tvGoodPrice.setText(RulesUtils.textPrice(context, "￥" + data.get(position).getSellPrice(), 0, 1));
        // For example, productSell 100 gives "已售100+件".
        holder.tvGoodSell.setText(String.format("已售%s+件", data.get(position).getProductSell()));
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // The position was captured at bind time. The third argument is the current
                // layoutType.
                getRecItemClick().onItemClick(position, data.get(position), layoutType, holder);
            }
        });
    }

    /**
     * Both item layouts must contain all four ids, or binding fails on a missing view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodPic;
        TextView tvGoodName;
        TextView tvGoodPrice;
        TextView tvGoodSell;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodPic = itemView.findViewById(R.id.iv_good_pic);
            tvGoodName = itemView.findViewById(R.id.tv_good_name);
            tvGoodPrice = itemView.findViewById(R.id.tv_good_price);
            tvGoodSell = itemView.findViewById(R.id.tv_good_sell);
        }
    }



}
