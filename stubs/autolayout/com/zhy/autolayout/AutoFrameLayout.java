/*
 * Working replacement of the AutoLayout library (com.zhy.autolayout, served by no registry), written
 * from the app's callers. The app only swaps the plain layout tags for these classes; they lay out as the
 * framework layouts do, without scaling sizes to a design size.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
