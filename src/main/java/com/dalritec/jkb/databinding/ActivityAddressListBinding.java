/*
 * Gives typed access to the address-list screen's views and the static methods that create it. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads and bind give this layout's id to ViewDataBinding, and the registered
 * mappers supply the concrete subclass, which sets every field once through the protected
 * constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Typed references to the views of activity_address_list: the pull-to-refresh address list and
 * the add button.
 */
public abstract class ActivityAddressListBinding extends ViewDataBinding {
    /**
     * This is the nested binding for the included toolbar, not a view; the toolbar's root is
     * available from its getRoot().
     */
    @NonNull
    public final DetailToolbarBinding addressListToolbar;
    @NonNull
    public final RecyclerView addressRecyclerview;
    @NonNull
    public final Button btAddressAdd;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding addressListToolbar
        , RecyclerView addressRecyclerview
        , Button btAddressAdd
        , SwipeRefreshLayout swipeLayout
    ) {
        // The superclass keeps the component and root view and sizes its observed-field table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressListToolbar = addressListToolbar;
        this.addressRecyclerview = addressRecyclerview;
        this.btAddressAdd = btAddressAdd;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_address_list and returns the binding that the mappers create for that
        // layout id.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_address_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false means the root's layout params are ignored, and the returned
        // root view is left for the caller to attach.
        return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_address_list, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_address_list, since that layout id is used for the lookup.
     */
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mappers returning a subclass of this type for this layout id.
        return (ActivityAddressListBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_address_list);
    }
}
