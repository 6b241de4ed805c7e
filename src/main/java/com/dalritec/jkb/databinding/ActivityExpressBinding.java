/*
 * Holds the typed view handles of the activity_express layout and the static factories that create
 * or attach its binding. A subclass fills every final field through the protected constructor.
 * Callers get an instance through inflate, which builds a new view tree, or bind, which wraps an
 * existing one. Overloads without a component look up DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.activity_express to the
 * ViewDataBinding helpers.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

public abstract class ActivityExpressBinding extends ViewDataBinding {
    /**
     * A binding of the included detail_toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final DetailToolbarBinding expressToolbar;
    @NonNull
    public final XRecyclerView rvExpressDetail;
    @NonNull
    public final TextView tvExpressCompany;
    @NonNull
    public final TextView tvExpressCopyId;
    @NonNull
    public final TextView tvExpressId;
    @NonNull
    public final TextView tvExpressSendCompany;
    @NonNull
    public final TextView tvExpressSendId;
    @NonNull
    public final TextView tvExpressSendState;
    @NonNull
    public final TextView tvExpressState;
    /**
     * Typed as plain View, so only View methods are available on the three background handles.
     */
    @NonNull
    public final View viewBg1;
    @NonNull
    public final View viewBg1Bottom;
    @NonNull
    public final View viewBg2;
    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
     * each view argument is stored in the field of the same name.
     */
    protected ActivityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding expressToolbar
        , XRecyclerView rvExpressDetail
        , TextView tvExpressCompany
        , TextView tvExpressCopyId
        , TextView tvExpressId
        , TextView tvExpressSendCompany
        , TextView tvExpressSendId
        , TextView tvExpressSendState
        , TextView tvExpressState
        , View viewBg1
        , View viewBg1Bottom
        , View viewBg2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressToolbar = expressToolbar;
        this.rvExpressDetail = rvExpressDetail;
        this.tvExpressCompany = tvExpressCompany;
        this.tvExpressCopyId = tvExpressCopyId;
        this.tvExpressId = tvExpressId;
        this.tvExpressSendCompany = tvExpressSendCompany;
        this.tvExpressSendId = tvExpressSendId;
        this.tvExpressSendState = tvExpressSendState;
        this.tvExpressState = tvExpressState;
        this.viewBg1 = viewBg1;
        this.viewBg1Bottom = viewBg1Bottom;
        this.viewBg2 = viewBg2;
    }

    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_express, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not resolved against one
        // and nothing is attached.
        return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_express, null, false, component);
    }
    public static ActivityExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the helper which binding to build for the view; the result is cast
        // to this type.
        return (ActivityExpressBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_express);
    }
}
