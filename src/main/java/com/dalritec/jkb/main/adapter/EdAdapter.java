/*
 * Shows a fixed nine-row profile editor in which each string in data takes its meaning from its
 * position. Row 0 is an avatar address loaded as a circle. Rows 1 and 3–7 show a label, the value
 * and an arrow icon, and row 2 shows the user id, which is copied to the clipboard when tapped.
 * Row 8 uses its value as its label. Taps on every row except 2 go to the OnItemClickListener, and
 * updateData swaps one value and rebinds only that row.
 */
package com.dalritec.jkb.main.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppKit;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

/**
 * data is indexed by row. Positions past 8 reach the empty default branch and are left unbound.
 */
public class EdAdapter extends SimpleRecAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Kept as the activity type and used for resources, label strings and the clipboard copy on
     * row 2.
     */
    private final EditInfoActivity context;

    public EdAdapter(EditInfoActivity ctx) {
        super(ctx);
        this.context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Each row is its own view type, so a holder is reused only for the row that set its icon,
     * size, padding and listeners.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // data.get(position) runs here for logging before the switch, so position must be inside
        // data even when the row would hit the default branch.
        XLog.e("position=" + position + "data===" + data.get(position));
        switch (position) {
            case 0:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.logo));
                viewHolder.tvContent.setVisibility(View.GONE);
                // Row 0's value is treated as an image address, and the same placeholder drawable
                // is given for both Options slots.
                ILFactory.getLoader().loadCircle(data.get(position), viewHolder.ivHead, new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_XY));
                // 120×120 raw pixels, not dp. The params are LinearLayout ones, so ivHead's parent
                // is expected to be a LinearLayout.
                viewHolder.ivHead.setLayoutParams(new LinearLayout.LayoutParams(120, 120));
                // On row 0 only the avatar image takes the tap, not the whole row.
                viewHolder.ivHead.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 1:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.nickname));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                // The arrow is drawn as ivHead's background, not its image, on every row that has
                // one.
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 2:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.USER_id));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                // The arrow is hidden on this row, and 16 px of right padding stands in for its
                // space.
                viewHolder.tvContent.setPadding(0, 0, 16, 0);
                viewHolder.ivHead.setVisibility(View.GONE);
                // data.get runs inside the lambda, so the copied text is the list value at tap
                // time, including any later updateData on row 2.
                viewHolder.tvContent.setOnClickListener(v -> AppKit.copyToClipBoard(context, data.get(position)));


                break;
            case 3:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.sex));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 4:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.addressInfo));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 5:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.phone_num));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;

            case 6:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.real_title));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                // The raw status string goes through getSsb. BufferType.SPANNABLE keeps the
                // colored asterisk span.
                viewHolder.tvContent.setText(getSsb(data.get(position)), TextView.BufferType.SPANNABLE);
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 7:
                viewHolder.tvHead.setText(context.getResources().getString(R.string.set_pwd));
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                viewHolder.tvContent.setText(data.get(position));
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            case 8:
                // Row 8 has no fixed label: its data string becomes the title and the content view
                // is hidden.
                viewHolder.tvHead.setText(data.get(position));
                viewHolder.tvContent.setVisibility(View.GONE);
                viewHolder.ivHead.setBackground(context.getResources().getDrawable(R.mipmap.rightback));
                viewHolder.ll_item.setOnClickListener(v -> listener.onItemClick(position));
                break;
            default:
        }
    }

    /**
     * One builder is shared by every getSsb call and cleared at the start of each, so each result
     * is used before the next call rebuilds it.
     */
    SpannableStringBuilder ssb = new SpannableStringBuilder();

    /**
     * Turns the real-name status into display text. "0" gives an asterisk in badge_color followed
     * by real_name_off, and any other value gives real_name_on. str must not be null, since equals
     * is called on it.
     */
    private SpannableStringBuilder getSsb(String str) {
        ssb.clear();
        if (str.equals("0")) {
            ssb.append("*");
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.badge_color));
            // The span covers index 0 to 1, exactly the asterisk. EXCLUSIVE_EXCLUSIVE keeps the
            // text appended after it uncolored.
            ssb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(context.getResources().getString(R.string.real_name_off));
        } else {
            ssb.append(context.getResources().getString(R.string.real_name_on));
        }
        return ssb;
    }

    /**
     * List.set throws if pos is outside data. notifyItemChanged rebinds only that row, for example
     * pos 6 reformats the status through getSsb.
     */
    public void updateData(int pos, String newData) {
        XLog.e("updateData", "pos=" + pos + "  value=" + newData);
        data.set(pos, newData);
        XLog.e("updateData", "pos=" + pos + "  value=" + data.get(pos));
        notifyItemChanged(pos);
    }

    /**
     * ll_item is bound to the view with id li_click. Rows 1 and 3–8 attach their tap listener to
     * it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHead;
        public TextView tvContent;
        public ImageView ivHead;
        public LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHead = itemView.findViewById(R.id.tv_head);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivHead = itemView.findViewById(R.id.iv_head);
            ll_item = itemView.findViewById(R.id.li_click);
        }


    }


    /**
     * Returns 0. Rows are inflated from view_info_item in onCreateViewHolder instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * The bind lambdas call this without a null check, so it must be set before the user taps a
     * row.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
