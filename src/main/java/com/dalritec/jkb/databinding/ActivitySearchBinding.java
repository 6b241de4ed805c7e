/*
 * Declares the typed fields for the search screen and the static entry points that create them.
 * The screen has no included layout, so every field is a plain view: back button, input, search
 * button, and a result list wrapped in a refresh layout and a state controller. The inflate
 * overloads call inflateInternal with activity_search, defaulting the component when none is
 * given. The bind overloads build the binding for an existing view with that layout id. A concrete
 * subclass fills the fields through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

/**
 * Typed references to the views of activity_search: the search bar and the result list inside
 * its state controller and refresh layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * An XRecyclerView from the droidlover library, holding the search results.
     */
    @NonNull
    public final XRecyclerView classRecyclerview;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    /**
     * The pull-to-refresh container around the result list.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvSearch;
    /**
     * The droidlover XStateController that hosts the result area.
     */
    @NonNull
    public final XStateController xContentLayout;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView classRecyclerview
        , EditText etSearch
        , ImageView ivBack
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvSearch
        , XStateController xContentLayout
    ) {
        // The local field count sizes the base class's observer table for whatever the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRecyclerview = classRecyclerview;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvSearch = tvSearch;
        this.xContentLayout = xContentLayout;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the root to the parent.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params stay unresolved until it is added to a
        // container.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_search, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_search, since that layout id is used for the lookup.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_search);
    }
}
