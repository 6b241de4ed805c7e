/*
 * Reserves room below each row in getItemOffsets and paints a filled rectangle in that room in
 * onDraw. Both compare the adapter position with the last index, so the final row gets neither
 * space nor line.
 */
package com.dalritec.jkb.main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of one colour between the rows of a vertical list; none after the last item.
 * Its one caller passes orientation LinearLayoutManager.VERTICAL.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    /**
     * 分割线宽度（px）
     */
    private final int dividerSize;

    public CustomDividerItemDecoration(int color, int dividerSize, int orientation) {
        this.dividerSize = dividerSize;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports position -1, which matches the last index only when the
        // item count is 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        outRect.bottom = dividerSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            // Spans the list's width inside its horizontal padding, from the row's bottom edge
            // down by dividerSize. onDraw paints beneath the rows, so the line shows only in the
            // reserved gap.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerSize, paint);
        }
    }
}
