package com.dalritec.jkb.main.adapter.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.ClassListResults;

/**
 * 商品分类
 */
public class ShopClassAdapter extends SimpleRecAdapter<ClassListResults.DataDTO.RecordsDTO, ShopClassAdapter.ViewHolder> {
    
    /**
     * Only 0 and 1 are handled: 0 inflates view_shop_class_item, 1 inflates view_shop_class_item2.
     * The same value is used as the view type.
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
     * This does not notify the adapter. The caller must refresh for existing rows to switch
     * layouts.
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
        return  0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }



}
