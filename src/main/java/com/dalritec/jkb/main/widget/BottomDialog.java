/*
 * Bottom sheet whose single layout becomes one of three choice menus, picked by the type given at
 * construction: a two-option sex picker with title, close icon and submit button; a three-option
 * image source menu; or a two-option upload menu with a cancel button. onResume hides the parts a
 * mode does not use and wires each option to the listener, which gets the option's displayed text
 * as its message. Submit, cancel and close only call back and never dismiss the sheet themselves.
 */
package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;

public class BottomDialog extends BottomSheetDialogFragment {
    private View view;
    TextView title_textView;
    RadioGroup radioGroup;
    private OnBottomDialogClickListener listener;
    /**
     * Selects the mode in onResume; only the three TYPE_ constants are handled, and any other
     * value throws IllegalStateException when the sheet resumes.
     */
    int type;
    public static final int TYPE_SEX_MODEL = 0;
    public static final int TYPE_LOGO_MODEL = 1;
    public static final int TYPE_PREVIEW_MODEL = 2;

    public BottomDialog(int type) {
        this.type = type;
    }

    /**
     * For the system, which recreates a shown sheet after rotation or a restored process. It keeps
     * no type or listener, so onCreate closes such a sheet.
     */
    public BottomDialog() {
        this(TYPE_SEX_MODEL);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_bottom, container, false);
        return view;
    }

    /**
     * Runs on every resume, so the same hiding and wiring is repeated; setting a listener again
     * replaces the earlier one rather than adding a second.
     */
    @Override
    public void onResume() {
        super.onResume();

        switch (type) {
            case TYPE_SEX_MODEL:

                view.findViewById(R.id.btn_line).setVisibility(View.GONE);
                view.findViewById(R.id.view_line).setVisibility(View.GONE);
                view.findViewById(R.id.rb_line).setVisibility(View.GONE);
                view.findViewById(R.id.rb_line2).setVisibility(View.GONE);

                title_textView = view.findViewById(R.id.tv_title);
                title_textView.setText(getResources().getString(R.string.sex));

                view.findViewById(R.id.iv_close).setOnClickListener(v -> listener.onCancelClick(BottomDialog.this));

                radioGroup = view.findViewById(R.id.li_content);

                view.findViewById(R.id.rb_3).setVisibility(View.GONE);

                // A check-change listener fires only when the selection changes, so tapping the
                // option already checked reports nothing; the message is the localized man or
                // woman string, which the listener must compare against the same resources.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb_1:
                            listener.onItemClick(BottomDialog.this, getResources().getString(R.string.man));
                            break;
                        case R.id.rb_2:
                            listener.onItemClick(BottomDialog.this, getResources().getString(R.string.woman));
                            break;
                    }
                });

                // Only submit stays in this mode; the close icon plays the cancel role.
                view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                view.findViewById(R.id.btn_submit).setOnClickListener(v -> listener.onSubmitClick(BottomDialog.this));

                break;
            case TYPE_LOGO_MODEL:

                // The menu modes drop the title, divider, close icon and bottom_view, leaving just
                // the options and the cancel button.
                view.findViewById(R.id.tv_title).setVisibility(View.GONE);
                view.findViewById(R.id.view_line).setVisibility(View.GONE);
                view.findViewById(R.id.iv_close).setVisibility(View.GONE);
                view.findViewById(R.id.bottom_view).setVisibility(View.GONE);

                radioGroup = view.findViewById(R.id.li_content);

                // These modes use click listeners instead of the group's check change, so every
                // tap reports, even on an option already checked.
                RadioButton rb_1 = view.findViewById(R.id.rb_1);
                rb_1.setText(getResources().getString(R.string.check_logo));
                rb_1.setOnClickListener(v -> listener.onItemClick(BottomDialog.this, getResources().getString(R.string.check_logo)));
                rb_1.setBackground(null);

                RadioButton rb_2 = view.findViewById(R.id.rb_2);
                rb_2.setText(getResources().getString(R.string.take_photo));
                rb_2.setOnClickListener(v -> listener.onItemClick(BottomDialog.this, getResources().getString(R.string.take_photo)));
                rb_2.setBackground(null);

                RadioButton rb_3 = view.findViewById(R.id.rb_3);
                rb_3.setText(getResources().getString(R.string.photo_check));
                rb_3.setOnClickListener(v -> listener.onItemClick(BottomDialog.this, getResources().getString(R.string.photo_check)));
                rb_3.setBackground(null);

                // Here the roles flip from the sex picker: submit is hidden and cancel is the only
                // way out.
                view.findViewById(R.id.btn_submit).setVisibility(View.GONE);
                view.findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.onCancelClick(BottomDialog.this));

                break;
            case TYPE_PREVIEW_MODEL:

                view.findViewById(R.id.tv_title).setVisibility(View.GONE);
                view.findViewById(R.id.view_line).setVisibility(View.GONE);
                view.findViewById(R.id.iv_close).setVisibility(View.GONE);
                view.findViewById(R.id.bottom_view).setVisibility(View.GONE);

                radioGroup = view.findViewById(R.id.li_content);

                RadioButton rb_1_1 = view.findViewById(R.id.rb_1);
                // The message is the same literal as the label, so the listener must match these
                // exact strings.
                rb_1_1.setText("选择上传截图");
                rb_1_1.setOnClickListener(v -> listener.onItemClick(BottomDialog.this, "选择上传截图"));
                rb_1_1.setBackground(null);

                RadioButton rb_2_2 = view.findViewById(R.id.rb_2);
                rb_2_2.setText("选择上传录屏");
                rb_2_2.setOnClickListener(v -> listener.onItemClick(BottomDialog.this, "选择上传录屏"));
                rb_2_2.setBackground(null);

                view.findViewById(R.id.rb_3).setVisibility(View.GONE);

                view.findViewById(R.id.btn_submit).setVisibility(View.GONE);
                view.findViewById(R.id.btn_cancel).setOnClickListener(v -> listener.onCancelClick(BottomDialog.this));

                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /**
     * Each callback receives this sheet so the caller can dismiss it; onItemClick carries the
     * chosen option's displayed text.
     */
    public interface OnBottomDialogClickListener {
        /**
         * 确定按钮被点击了
         */
        void onSubmitClick(BottomDialog dialog);

        void onCancelClick(BottomDialog dialog);

        void onItemClick(BottomDialog dialog, String message);
    }

    /**
     * Must be set before any option or button is tapped, since each handler calls the listener
     * without a null check.
     */
    public void setOnDialogAlertClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }
}
