/*
 * Inflates the dialog item layout once per string item. Binding sets nothing, so every row shows
 * the layout exactly as inflated.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.dalritec.jkb.R;

/**
 * Dialog内部适配器
 */
public class ShopDialogAdapter extends SimpleRecAdapter<String,ShopDialogAdapter.ViewHolder> {


    public ShopDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dialog_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Keeps no view references, since nothing is bound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
