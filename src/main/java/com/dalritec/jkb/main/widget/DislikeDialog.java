/*
 * Builds its content in code in onCreate: one padded TextView for each filter word of the
 * DislikeInfo given to the constructor. A tap passes that word to the listener, if one is set, and
 * then dismisses the dialog. The listener is read at tap time, so it can be set before or after
 * the dialog is shown.
 */
package com.dalritec.jkb.main.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

/**
 * The ad's "not interested" reasons as a list; tapping one reports it and closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;

    public DislikeDialog(Activity activity, DislikeInfo dislikeInfo) {
        super(activity);
        this.dislikeInfo = dislikeInfo;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 14dp of padding on every side of each row, which gives rows a comfortable touch height.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Rows keep the order of the filter words; an empty list leaves an empty white panel.
        for (FilterWord word : dislikeInfo.getFilterWords()) {
            TextView item = new TextView(getContext());
            item.setText(word.getName());
            item.setTextColor(0xFF333333);
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            // Each lambda captures its own word, so a row always reports the word it shows.
            item.setOnClickListener(v -> {
                if (onDislikeItemClick != null) {
                    onDislikeItemClick.onItemClick(word);
                }
                // Dismisses even when no listener is set, so a tap always closes the dialog.
                dismiss();
            });
            layout.addView(item);
        }
        setContentView(layout);
    }

    /**
     * Receives the chosen FilterWord; the dialog is dismissed right after the call.
     */
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
