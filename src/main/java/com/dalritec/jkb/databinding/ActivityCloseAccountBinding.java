/*
 * Gives typed access to the close-account screen's views and the static methods that create it.
 * The inflate calls without a component use DataBindingUtil's default and delegate to the
 * component-taking overloads. Those overloads and bind pass activity_close_account's id to
 * ViewDataBinding, and the registered mappers return the concrete subclass. That subclass fills
 * the final fields once, through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of activity_close_account: the back icon, the agreement box and
 * the submit and cancel texts.
 */
public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CheckBox rbAgree;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSub;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , CheckBox rbAgree
        , TextView tvCancel
        , TextView tvSub
    ) {
        // The superclass stores the component and root and uses _localFieldCount to size its table
        // of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rbAgree = rbAgree;
        this.tvCancel = tvCancel;
        this.tvSub = tvSub;
    }

    @NonNull
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_close_account and returns the binding that the mappers create for that
        // id; the type argument fixes only the declared return type.
        return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_close_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout params are not applied, and
        // attaching the returned view falls to the caller.
        return ViewDataBinding.<ActivityCloseAccountBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_close_account, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_close_account, since that layout id is used for the lookup.
     */
    public static ActivityCloseAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the mappers map this layout id to a subclass of this type.
        return (ActivityCloseAccountBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_close_account);
    }
}
