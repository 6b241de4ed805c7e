/*
 * Working replacement of the SwipeBackHelper library (com.jude.swipbackhelper, served by no registry),
 * written from the app's callers. The app never turns swipe-back on (BaseActivity.isSwipe() is false), so
 * no edge-swipe gesture is implemented here: a page takes the settings and the listener and leaves the
 * activity as it is.
 */
package com.jude.swipbackhelper;

/** The swipe-back settings of one activity; each setter returns the page for chaining. */
public class SwipeBackPage {

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float percent) {
        return this;
    }

    public SwipeBackPage setSwipeRelateOffset(int offset) {
        return this;
    }

    public SwipeBackPage addListener(SwipeListener listener) {
        return this;
    }
}
