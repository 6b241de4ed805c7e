/*
 * Working replacement of the XStateController library (cn.droidlover.xstatecontroller, served by no
 * registry), written from the app's callers.
 */
package cn.droidlover.xstatecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows one state at a time: its own children from XML (the content), the loading
 * view, the empty view, or the error state. The app sets no error view, so the error state shows
 * none of the others.
 */
public class XStateController extends FrameLayout {

    private static final int CONTENT = 0;
    private static final int LOADING = 1;
    private static final int EMPTY = 2;
    private static final int ERROR = 3;

    private View loadingView;
    private View emptyView;

    public XStateController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadingView(View view) {
        loadingView = replace(loadingView, view);
    }

    public void emptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
        return view;
    }

    private void show(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int shownIn = child == loadingView ? LOADING : child == emptyView ? EMPTY : CONTENT;
            child.setVisibility(shownIn == state ? VISIBLE : GONE);
        }
    }
}
