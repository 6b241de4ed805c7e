/*
 * Gives typed access to the address form's views and the factory methods that produce it. Calls
 * without a component use DataBindingUtil's default one and forward to the component-taking
 * overloads. Those overloads and bind hand this layout's id to ViewDataBinding, which looks up the
 * concrete class through the registered mappers. The fields are final and are set only once, by
 * the protected constructor a subclass calls.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of activity_address: the consignee, phone and street inputs,
 * the region picker text, the default-address box and the save bar.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
    /**
     * This holds the included toolbar's own binding rather than a view; its root view is reached
     * through getRoot().
     */
    @NonNull
    public final DetailToolbarBinding addressToolbar;
    @NonNull
    public final CheckBox cbIsDefault;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSendAddress;
    @NonNull
    public final EditText etSendName;
    @NonNull
    public final TextView tvBottomBar;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvSendAddress;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding addressToolbar
        , CheckBox cbIsDefault
        , EditText etPhone
        , EditText etSendAddress
        , EditText etSendName
        , TextView tvBottomBar
        , TextView tvDetailAddress
        , TextView tvSendAddress
    ) {
        // The superclass stores the component and root and uses _localFieldCount to size the slots
        // for observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressToolbar = addressToolbar;
        this.cbIsDefault = cbIsDefault;
        this.etPhone = etPhone;
        this.etSendAddress = etSendAddress;
        this.etSendName = etSendName;
        this.tvBottomBar = tvBottomBar;
        this.tvDetailAddress = tvDetailAddress;
        this.tvSendAddress = tvSendAddress;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_address and returns whatever binding the mappers build
        // for that id; the type argument only sets the declared return type.
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root's layout params are dropped and the caller is
        // responsible for adding the returned view to a parent.
        return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_address, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_address, since that layout id is used for the lookup.
     */
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the mappers bind this layout id to a subclass of this type.
        return (ActivityAddressBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_address);
    }
}
