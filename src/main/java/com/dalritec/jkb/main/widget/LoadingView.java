/*
 * A RelativeLayout whose only work is that every constructor inflates view_loading into it. It
 * adds no behaviour of its own, so the host that holds it shows or hides it.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalritec.jkb.R;

public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context);
    }

    private void setupView(Context context) {

        inflate(context, R.layout.view_loading, this);
    }
}
