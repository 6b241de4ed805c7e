/*
 * Shows a list of image URLs as square thumbnails with rounded corners and opens PreviewActivity
 * for the image that is tapped. ViewHolder is an inner class, so its constructor can call
 * setImageView and read the adapter's context. setImageView sizes each thumbnail once, from the
 * screen width, when the holder is created, and onBindViewHolder then only loads the image and
 * sets the click.
 */
package com.dalritec.jkb.main.adapter.shop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;

public class ShopShowPicAdapter extends SimpleRecAdapter<String, ShopShowPicAdapter.ViewHolder> {
    private final BaseActivity activity;

    public ShopShowPicAdapter(Context context, BaseActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_showpic_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loads the URL with 4dp rounded corners, passing ic_banner_ph as both Options drawables
        // and FIT_XY so the image is stretched to fill the square view.
        ILFactory.getLoader().loadCorner(data.get(position),
                holder.imageView, Tools.dip2px(context, 4),
                new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph)
                        .scaleType(ImageView.ScaleType.FIT_XY));

        // The tapped URL and the activity given to the constructor are handed to
        // PreviewActivity.launch.
        holder.imageView.setOnClickListener(view -> PreviewActivity.launch(activity, data.get(position)));
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_showPic);
            setImageView(this);
        }
    }

    private void setImageView(ViewHolder holder) {
        int width = ScreenUtils.getScreenWidth(context);

        ViewGroup.LayoutParams lp = holder.imageView.getLayoutParams();

        // Four thumbnails share the screen width minus 75dp; e.g. on a 1080px screen where dip2px
        // turns 75dp into 225px, each side is (1080 - 225) / 4 = 213px after integer division.
        lp.width = (width - Tools.dip2px(context, 75)) / 4;
        // The height uses the same formula, so the thumbnail stays square.
        lp.height = (width -  Tools.dip2px(context, 75)) / 4;

        holder.imageView.setLayoutParams(lp);

        // The 10dp bottom padding is set on the image view itself, so it falls inside the computed
        // square.
        holder.imageView.setPadding(0, 0, 0, Tools.dip2px(context, 10));
    }
}
