package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.CustomEdittextBinding;

/**
 * Input row built from the custom_edittext layout: its EditText, a clear icon (its ImageView,
 * shown through setClose) and a "get code" text button (its other TextView, shown when the
 * showCode attribute is true). android:hint, android:inputType and android:maxLength set on this
 * view go to the EditText.
 */
public class CustomEditText extends LinearLayout {

    private EditText editText;
    private ImageView ivClose;
    private TextView textviewVCode;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomEdittextBinding binding = CustomEdittextBinding.inflate(LayoutInflater.from(context), this, true);
        findViews(binding.getRoot());

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        boolean showCode = a.getBoolean(R.styleable.CustomEditText_showCode, false);
        if (a.hasValue(R.styleable.CustomEditText_android_hint)) {
            editText.setHint(a.getText(R.styleable.CustomEditText_android_hint));
        }
        if (a.hasValue(R.styleable.CustomEditText_android_inputType)) {
            editText.setInputType(a.getInt(R.styleable.CustomEditText_android_inputType, 0));
        }
        if (a.hasValue(R.styleable.CustomEditText_android_maxLength)) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(a.getInt(R.styleable.CustomEditText_android_maxLength, 0))});
        }
        a.recycle();

        if (textviewVCode != null) {
            textviewVCode.setVisibility(showCode ? VISIBLE : GONE);
            if (textviewVCode.getText().length() == 0) {
                textviewVCode.setText(R.string.verification_code);
            }
        }
        if (ivClose != null) {
            ivClose.setVisibility(GONE);
            ivClose.setOnClickListener(v -> editText.setText(""));
        }
    }

    /**
     * Takes the first EditText, the first ImageView and the first other TextView of the layout.
     */
    private void findViews(View view) {
        if (view instanceof EditText) {
            if (editText == null) editText = (EditText) view;
        } else if (view instanceof TextView) {
            if (textviewVCode == null) textviewVCode = (TextView) view;
        } else if (view instanceof ImageView) {
            if (ivClose == null) ivClose = (ImageView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findViews(group.getChildAt(i));
            }
        }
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
        if (ivClose != null) {
            ivClose.setVisibility(close == 1 ? VISIBLE : GONE);
        }
    }

    public TextView getTextviewVCode() {
        return textviewVCode;
    }
}
