/*
 * Answers the list library's load-more callbacks by changing its own visibility and that of a
 * small spinner beside a gray label. It starts hidden; onLoading shows the spinner and loading
 * text, and onLoadFinish either hides the footer or leaves only the end text.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.droidlover.xrecyclerview.LoadMoreUIHandler;

/**
 * Footer of the paged lists (XRecyclerView.loadMoreFooterView): a spinner with "loading" while the
 * next page loads, "no more data" after the last page, nothing while more pages remain.
 */
public class CustomLoadMoreFooter extends LinearLayout implements LoadMoreUIHandler {

    private final ProgressBar progressBar;
    private final TextView tvMsg;

    public CustomLoadMoreFooter(Context context) {
        this(context, null);
    }

    public CustomLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp, used for the vertical padding and for the gap between the spinner and the text.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.GRAY);
        tvMsg.setTextSize(13);
        tvMsg.setPadding(padding, 0, 0, 0);
        addView(tvMsg);
        setVisibility(GONE);
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        // The spinner has to be shown again here because onLoadFinish(false) hides it; without
        // this a later load would show the text alone.
        progressBar.setVisibility(VISIBLE);
        tvMsg.setText("加载中…");
    }

    @Override
    public void onLoadFinish(boolean hasMore) {
        if (hasMore) {
            // Hiding the whole footer leaves the spinner as it was; the next onLoading sets it
            // again.
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            progressBar.setVisibility(View.GONE);
            tvMsg.setText("没有更多数据了");
        }
    }
}
