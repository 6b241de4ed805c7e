/*
 * Lists course records as course_right_item rows with a corner-rounded image, a title and an
 * introduction. When type is 1, each holder is sized once at creation: the image gets one third of
 * the screen minus 45 dp at 4:3, and the text area gets two thirds. Taps go to the inherited
 * getRecItemClick callback with the position, the record, the adapter's type and the holder, and
 * only when a callback is set.
 */
package com.dalritec.jkb.main.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.droidlover.xdroidmvp.base.SimpleRecAdapter;
import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CourseResults;

public class MyRightAdapter extends SimpleRecAdapter<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder> {
    /**
     * Read when each holder is created, so changing it later only affects holders created
     * afterwards.
     */
    public int type;
    public Context context;


    public MyRightAdapter(Context ctx, int type) {
        super(ctx);
        this.context = ctx;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ILFactory.getLoader().loadCorner(data.get(position).getMainUrl(), holder.imageView,10, new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
        holder.tvTitle.setText(data.get(position).getResName());
        holder.tvSubtitle.setText(data.get(position).getResIntroduce());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                // type is passed as the callback's int argument, so the listener can tell which
                // list the tap came from.
                getRecItemClick().onItemClick(position, data.get(position), type, holder);
            }
        });
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    /**
     * A non-static inner class, so its constructor can read type and call the outer sizing
     * methods.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvSubtitle;
        public LinearLayout textItem;


        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_right_item);
            tvTitle = view.findViewById(R.id.tv_right_item_title);
            tvSubtitle = view.findViewById(R.id.tv_right_item_subtitle);
            textItem = view.findViewById(R.id.ll_right_item);
            // Sizing depends only on the screen and type, so it is done once here rather than on
            // each bind, and recycled holders keep it.
            if (type == 1) {
                setImageViewWidth(this);
                setTextViewWidth(this);
            }
        }
    }

    private void setTextViewWidth(MyViewHolder holder) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Example: 1080 px at density 3 leaves 1080 − 135 = 945, and 945 / 3 × 2 = 630 px. The
        // division runs first, so the remainder is dropped before doubling.
        int width = (screenWidth - Math.round(45 * density)) / 3 * 2;
        ViewGroup.LayoutParams layoutParams = holder.textItem.getLayoutParams();
        layoutParams.width = width;
        // 设置文字区域的宽度
        holder.textItem.setLayoutParams(layoutParams);

    }

    private void setImageViewWidth(MyViewHolder holder) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // 计算图片的宽度
        int width = (screenWidth - Math.round(45 * density)) / 3;
        int height = width / 4 * 3;
        layoutParams.width = width;
        layoutParams.height = height;
        // 设置图片的宽度
        holder.imageView.setLayoutParams(layoutParams);

    }

    @Override
    public int getLayoutId() {
        // The holder looks up its views in course_right_item, and this adapter does not override
        // onCreateViewHolder.
        return R.layout.course_right_item;
    }

}
