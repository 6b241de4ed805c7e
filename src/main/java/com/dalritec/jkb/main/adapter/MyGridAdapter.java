/*
 * Shows menu categories as tiles that share the screen width four ways. Each bind resizes the tile
 * through setImageViewWidth, sets the menu name and loads the selected icon address with
 * ic_banner_ph as the placeholder. Taps pass only the position to OnItemClickListener, when one is
 * set.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.model.CategoryListResults;

public class MyGridAdapter extends SimpleRecAdapter<CategoryListResults.DataDTO, MyGridAdapter.ViewHolder> {
    private final Context context;


    public MyGridAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the views keep layout params that
        // setImageViewWidth can edit.
        View view = LayoutInflater.from(context).inflate(R.layout.home_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    private OnItemClickListener listener;

    /**
     * Example: on a 1080 px screen where dip2px(130) gives 390, the width is (1080 − 390) / 4 =
     * 172 px. Integer division drops the remainder of 2.
     */
    private void setImageViewWidth(ViewHolder holder) {
        int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 130)) / 4;
        ViewGroup.LayoutParams layoutParams = holder.llItemView.getLayoutParams();
        // The existing params object is edited so that its other fields are kept, which requires
        // ll_home_item to have params already.
        layoutParams.width = width;
        holder.llItemView.setLayoutParams(layoutParams);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 四列平分屏幕宽度（减去 130dp）
        setImageViewWidth(holder);
        holder.textView.setText(data.get(position).getMenuName());
        ILFactory.getLoader().loadNet(holder.imageView, data.get(position).getSelectedMenuIcon(), new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
        // Does nothing when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public LinearLayout llItemView;


        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_item);
            imageView = view.findViewById(R.id.iv_item);
            llItemView = view.findViewById(R.id.ll_home_item);
        }

    }


    @Override
    public int getLayoutId() {
        // Returns 0. Rows come from home_item in onCreateViewHolder.
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
