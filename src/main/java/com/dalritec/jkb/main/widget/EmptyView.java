/*
 * A placeholder layout that inflates view_empty into itself and reports taps on its image to an
 * optional callback.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;

public class EmptyView extends RelativeLayout {

    private TextView tvEmpty;
    private ImageView ivEmpty;

    /**
     * May be set or replaced at any time, since it is read when the tap happens; while it is null,
     * taps do nothing.
     */
    private CustomCallBack customCallBack;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context);
    }

    public void setCustomCallBack(CustomCallBack customCallBack) {
        this.customCallBack = customCallBack;
    }

    private void setupView(Context context) {

        // Attaches the inflated children directly to this RelativeLayout.
        inflate(context, R.layout.view_empty, this);

        ivEmpty = findViewById(R.id.iv_empty);
        ivEmpty.setOnClickListener(view -> {
            if (customCallBack != null) {
                customCallBack.onclick(view);
            }
        });
    }


    /**
     * Receives the tapped image view.
     */
    public interface CustomCallBack {
        void onclick(View view);
    }

}
