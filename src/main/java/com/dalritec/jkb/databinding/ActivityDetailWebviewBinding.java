/*
 * Declares the typed view fields for the web detail screen and the static ways to obtain them. The
 * inflate overloads all end in inflateInternal with activity_detail_webview, the component-less
 * ones passing the default component. The bind overloads build the binding for an existing view
 * with that layout id. A concrete subclass fills the three fields through the protected
 * constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * Typed references to the views of activity_detail_webview: the web view inside its refresh
 * layout and the included toolbar.
 */
public abstract class ActivityDetailWebviewBinding extends ViewDataBinding {
    /**
     * The Tencent SDK WebView, held inside webSw.
     */
    @NonNull
    public final WebView webDetail;
    /**
     * The refresh layout that wraps webDetail, giving the page pull-to-refresh.
     */
    @NonNull
    public final SwipeRefreshLayout webSw;
    /**
     * A nested binding for the included detail_toolbar layout rather than a view.
     */
    @NonNull
    public final DetailToolbarBinding webToolbar;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webDetail
        , SwipeRefreshLayout webSw
        , DetailToolbarBinding webToolbar
    ) {
        // The local field count sizes the base class's observer table. The subclass passes 1, for
        // the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.webDetail = webDetail;
        this.webSw = webSw;
        this.webToolbar = webToolbar;
    }

    @NonNull
    public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the view itself.
        return ViewDataBinding.<ActivityDetailWebviewBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_detail_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout params are not resolved until it is
        // added to a container.
        return ViewDataBinding.<ActivityDetailWebviewBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_detail_webview, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_detail_webview, since that layout id is used for the lookup.
     */
    public static ActivityDetailWebviewBinding bind(@NonNull View view) {
        // Falls back to the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailWebviewBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_detail_webview);
    }
}
