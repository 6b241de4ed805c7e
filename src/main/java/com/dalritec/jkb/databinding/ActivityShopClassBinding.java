/*
 * Exposes the shop category screen's views as public final fields, along with static factories
 * that inflate activity_shop_class or bind to a tree already inflated from it. The short factory
 * forms supply DataBindingUtil's default component and delegate to the deprecated forms that take
 * one. The fields are fixed once the protected constructor has run; the concrete subclass decides
 * which found view fills each of them.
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
 * Typed references to the views of activity_shop_class: the search field, the list/grid toggle,
 * the three sort texts and the goods list.
 */
public abstract class ActivityShopClassBinding extends ViewDataBinding {
    /**
     * An XRecyclerView from the cn.droidlover library, not the platform RecyclerView.
     */
    @NonNull
    public final XRecyclerView classRecyclerview;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivChangePic;
    /**
     * This is a nested binding for the included toolbar, not a view; the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final DetailToolbarBinding showClassToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvRecommend;
    /**
     * An XStateController from the cn.droidlover library; this binding only holds the reference.
     */
    @NonNull
    public final XStateController xContentLayout;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityShopClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView classRecyclerview
        , EditText etSearch
        , ImageView ivChangePic
        , DetailToolbarBinding showClassToolbar
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvOrderNumber
        , TextView tvOrderPrice
        , TextView tvRecommend
        , XStateController xContentLayout
    ) {
        // Gives the parent the count of locally observed fields before the nine fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRecyclerview = classRecyclerview;
        this.etSearch = etSearch;
        this.ivChangePic = ivChangePic;
        this.showClassToolbar = showClassToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderPrice = tvOrderPrice;
        this.tvRecommend = tvRecommend;
        this.xContentLayout = xContentLayout;
    }

    @NonNull
    public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go unchanged to inflateInternal, where they keep LayoutInflater's
        // meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what makes this overload produce a shop category binding.
        return ViewDataBinding.<ActivityShopClassBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_shop_class, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree.
        return ViewDataBinding.<ActivityShopClassBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_shop_class, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_shop_class, since that layout id is used for the lookup.
     */
    public static ActivityShopClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up by the same activity_shop_class layout id the inflate overloads use, so the
        // cast matches either path.
        return (ActivityShopClassBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_shop_class);
    }
}
