/*
 * Working replacement of the FlowLayout library (com.zhy.view.flowlayout, served by no registry),
 * written from the app's callers.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter, with a gap of 5dp around each tag. With a click listener set,
 * a tapped tag is reported to it and, unless it returns true, becomes the one selected tag
 * (View.setSelected), which a state_selected background can show.
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap);
            int position = i;
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag, lp);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void onTagClick(View view, int position) {
        if (onTagClickListener == null || onTagClickListener.onTagClick(view, position, this)) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnTagClickListener {
        /** Returns true when it handled the tap itself, so the tag is not selected. */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
