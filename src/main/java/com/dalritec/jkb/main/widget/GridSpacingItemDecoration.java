/*
 * Spaces the items of a RecyclerView grid by giving each item offsets based on its column and row.
 */
package com.dalritec.jkb.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 跨列数量
     */
    private int spanCount;

    /**
     * 网格间隔
     */
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // With spanCount 3 and spacing 20, column 0 gets left 0 and right 10, column 1 gets 10 and
        // 10, and column 2 gets 10 and 0. Neighbours are 20 apart, and the outer edges get none;
        // an odd spacing such as 15 halves to 7, giving gaps of 14.
        int column = position % spanCount;
        if (column == 0) {
            outRect.left = 0;
        } else {
            outRect.left = spacing / 2;
        }
        if (column == spanCount - 1) {
            outRect.right = 0;
        } else {
            outRect.right = spacing / 2;
        }
        // Only the first row gets top spacing, while every item gets bottom spacing, so rows end
        // up one spacing apart.
        if (position < spanCount) {
            //顶端表格
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
