/*
 * Bottom sheet that shows the user's badge count and pre-fills an input with the amount to use,
 * capped at what the user holds. The caller passes both counts as strings and registers a
 * listener, which on submit receives only this sheet.
 */
package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;

public class BadgeBottomSheet extends BottomSheetDialogFragment {
    private View view;
    /**
     * Both counts must be numeric strings; onCreateView parses them and throws
     * NumberFormatException otherwise.
     */
    private String myBadge;
    private String useBadge;

    public BadgeBottomSheet(String myBadge, String useBadge) {
        this.myBadge = myBadge;
        this.useBadge = useBadge;
    }

    /**
     * For the system, which recreates a shown sheet after rotation or a restored process. It keeps
     * no badge counts or listener, so onCreate closes such a sheet.
     */
    public BadgeBottomSheet() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    private BadgeBottomSheetClickListener badgeBottomSheetClickListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_badge, container, false);

        TextView tv_myBadge = view.findViewById(R.id.tv_myBadge);
        tv_myBadge.setText(String.format(getString(R.string.myBadge), myBadge));

        EditText et_setBadge = view.findViewById(R.id.et_setBadge);
        // Pre-fills the smaller of the two counts: myBadge "50" with useBadge "20" gives 20, while
        // "10" with "20" gives 10, so the suggestion never exceeds the held count.
        if (Integer.parseInt(myBadge) >= Integer.parseInt(useBadge)) {
            et_setBadge.setText(useBadge);
        } else {
            et_setBadge.setText(myBadge);
        }

        TextView tv_submit = view.findViewById(R.id.tv_submit);
        // Submit calls the listener without dismissing, so closing is left to it; the listener
        // must be set before this button is tapped.
        tv_submit.setOnClickListener(v -> badgeBottomSheetClickListener.onSubmitClick(BadgeBottomSheet.this));

        return view;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    public interface BadgeBottomSheetClickListener {
        void onSubmitClick(BadgeBottomSheet dialog);
    }

    public void setOnDialogAlertClickListener(BadgeBottomSheetClickListener badgeBottomSheetClickListener) {
        this.badgeBottomSheetClickListener = badgeBottomSheetClickListener;
    }
}
