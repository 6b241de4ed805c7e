/*
 * Shows resources as image-and-title cards whose size follows type. Type 1 uses res_item at two
 * cards across the screen minus 45 dp. Type 2 uses res2_item at three across the screen minus 27
 * dp. Each bind recomputes the image size at 4:3, gives the li_item container the same width,
 * loads the main address with ic_banner_ph as the placeholder and forwards taps by position.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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
import com.dalritec.jkb.main.model.ResourceListResults;

public class MyResAdapter extends SimpleRecAdapter<ResourceListResults.DataDTO, MyResAdapter.ViewHolder> {
    private final Context context;
    /**
     * Fixed at construction. It picks both the layout in onCreateViewHolder and the width formula
     * in setImageViewWidth.
     */
    private final int type;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private OnItemClickListener onItemClickListener;

    public MyResAdapter(Context ctx, int type) {
        super(ctx);
        // The check runs after super(ctx) because the super call must come first.
        if (ctx == null) throw new IllegalArgumentException("Context must not be null");
        this.context = ctx;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            throw new IllegalStateException("Context is null in onCreateViewHolder");
        }
        View view;
        // Any type other than 1 inflates res2_item.
        if (type == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.res_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.res2_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Sizing runs on every bind, so a recycled holder is always resized to this adapter's
        // type.
        setImageViewWidth(type, holder);
        holder.textView.setText(data.get(position).getResName());
        ILFactory.getLoader().loadCorner(data.get(position).getMainUrl(), holder.imageView, 16, new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });

    }

    private void setImageViewWidth(int type, ViewHolder holder) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // width stays 0 for any type other than 1 or 2, which makes both the image and its
        // container zero wide.
        int width = 0;
        switch (type) {
            case 1:
                // 计算图片的宽度
                width = (screenWidth - ScreenUtils.dip2px(context, 45)) / 2;
                break;
            case 2:
                // 计算图片的宽度
                width = (screenWidth - Math.round(27 * density)) / 3;
                break;
        }

        // Dividing before multiplying truncates. 472 gives 118 × 3 = 354, and 333 gives 83 × 3 =
        // 249, just under the exact 249.75.
        int height = width / 4 * 3;
        layoutParams.width = width;
        layoutParams.height = height;
        // 设置图片的宽度
        holder.imageView.setLayoutParams(layoutParams);
        // The li_item container is set to the image's width, so the card is no wider than its
        // picture.
        ViewGroup.LayoutParams linearLayoutParams = holder.linearLayout.getLayoutParams();
        linearLayoutParams.width = width;
        holder.linearLayout.setLayoutParams(linearLayoutParams);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public LinearLayout linearLayout;


        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_item);
            imageView = view.findViewById(R.id.iv_item);
            linearLayout = view.findViewById(R.id.li_item);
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
