/*
 * Exposes the settings screen's views as public final fields and gives static entry points that
 * either inflate activity_setting or bind to a tree already inflated from it. The short inflate
 * and bind forms supply DataBindingUtil's default component and delegate to the deprecated forms
 * that take one. Field values arrive only through the protected constructor, whose argument order
 * the concrete subclass must follow.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of activity_setting: the settings rows (about, server switch,
 * cache, push switch, version) and the logout text.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout because the row itself is the id'd view, not a text inside it.
     */
    @NonNull
    public final LinearLayout liDebugMode;
    @NonNull
    public final Switch mySwitch;
    /**
     * This is a nested binding for the included toolbar, not a view. Its views are reached through
     * its own fields.
     */
    @NonNull
    public final DetailToolbarBinding settingToolbar;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvVersion;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout liDebugMode
        , Switch mySwitch
        , DetailToolbarBinding settingToolbar
        , TextView tvAboutUs
        , TextView tvChange
        , TextView tvClear
        , TextView tvLogout
        , TextView tvVersion
    ) {
        // Hands the count of locally observed fields to the parent before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.liDebugMode = liDebugMode;
        this.mySwitch = mySwitch;
        this.settingToolbar = settingToolbar;
        this.tvAboutUs = tvAboutUs;
        this.tvChange = tvChange;
        this.tvClear = tvClear;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass unchanged to inflateInternal, where they keep
        // LayoutInflater's meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what makes this overload produce a settings binding.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_setting, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_setting, since that layout id is used for the lookup.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up by the activity_setting layout id, the same id the inflate overloads use, so
        // the cast matches either path.
        return (ActivitySettingBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_setting);
    }
}
