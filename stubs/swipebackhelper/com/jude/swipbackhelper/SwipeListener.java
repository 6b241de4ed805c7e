/*
 * Working replacement of the SwipeBackHelper library (com.jude.swipbackhelper, served by no registry),
 * written from the app's callers. The app never turns swipe-back on (BaseActivity.isSwipe() is false), so
 * no edge-swipe gesture is implemented here: a page takes the settings and the listener and leaves the
 * activity as it is.
 */
package com.jude.swipbackhelper;

/** Hears of a swipe-back gesture on a page. */
public interface SwipeListener {
    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
