package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.CustomEdittextBinding;

/**
 * Input row built from the custom_edittext layout: the EditText, a clear icon (shown through
 * setClose, a tap empties the input) and a "get code" text button (shown when the showCode
 * attribute is true). android:inputType set on this view goes to the EditText.
 */
public class CustomEditText extends LinearLayout {

    private final EditText editText;
    private final ImageView ivClose;
    private final TextView textviewVCode;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomEdittextBinding binding = CustomEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.etInput;
        ivClose = binding.ivClear;
        textviewVCode = binding.tvVcode;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        boolean showCode = a.getBoolean(R.styleable.CustomEditText_showCode, false);
        if (a.hasValue(R.styleable.CustomEditText_android_inputType)) {
            editText.setInputType(a.getInt(R.styleable.CustomEditText_android_inputType, 0));
        }
        a.recycle();

        textviewVCode.setVisibility(showCode ? VISIBLE : GONE);
        ivClose.setVisibility(GONE);
        ivClose.setOnClickListener(v -> editText.setText(""));
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * 1 shows the clear icon, any other value hides it.
     */
    public void setClose(int close) {
        ivClose.setVisibility(close == 1 ? VISIBLE : GONE);
    }

    public TextView getTextviewVCode() {
        return textviewVCode;
    }
}
