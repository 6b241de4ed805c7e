/*
 * A compound view that inflates the textview_withpoint layout into itself and looks up its
 * children once, in setupView. Its methods set the main text and colour, show or hide a right
 * icon, and show a status label that is hidden for an empty string.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;

public class TextViewWithPoint extends RelativeLayout {

    private Context context;
    private TextView tv_content, tv_notice, status;
    private ImageView icon_left, icon_right;

    public TextViewWithPoint(Context context) {
        super(context);
        this.context = context;
        setupView();
    }

    public TextViewWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupView();
    }

    private void setupView() {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below find them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.textview_withpoint, this);
        tv_content = findViewById(R.id.tv_content);
        tv_notice = findViewById(R.id.tv_notice);
        status = findViewById(R.id.status);
        icon_right = findViewById(R.id.icon_right);
        icon_left = findViewById(R.id.icon);
    }

    public void setText(String str) {
        tv_content.setText(str);
    }

    public void setTextColor(int color) {
        tv_content.setTextColor(color);
    }

    public void showRightIcon(boolean show) {
        icon_right.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showStatusAndInfo(String info) {
        // The empty string hides the label, but its text is still set, so getStatusText then
        // returns the empty string.
        status.setVisibility(info.equals("") ? View.GONE : View.VISIBLE);
        status.setText(info);
    }

    public String getStatusText() {
        // Returns the label's current text whether or not the label is visible.
        return status.getText().toString();
    }
}
