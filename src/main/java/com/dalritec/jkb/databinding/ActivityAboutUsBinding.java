/*
 * Gives typed access to the about-us layout's views and the static entry points that create that
 * access. The inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those overloads, like bind, pass this layout's id to
 * ViewDataBinding, and the registered mappers choose the concrete subclass. The subclass fills
 * every field once, through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the views of activity_about_us: the logo, app name, version, the two
 * agreement links, the company text and the included toolbar.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutUsAppname;
    @NonNull
    public final TextView aboutUsAppversion;
    @NonNull
    public final TextView aboutUsCompany;
    @NonNull
    public final ImageView aboutUsLogo;
    @NonNull
    public final TextView aboutUsPrivatePolicy;
    @NonNull
    public final TextView aboutUsProtocol;
    /**
     * This is not a view but the nested binding of the included toolbar layout; the toolbar's own
     * root view comes from its getRoot().
     */
    @NonNull
    public final DetailToolbarBinding usToolbar;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutUsAppname
        , TextView aboutUsAppversion
        , TextView aboutUsCompany
        , ImageView aboutUsLogo
        , TextView aboutUsPrivatePolicy
        , TextView aboutUsProtocol
        , DetailToolbarBinding usToolbar
    ) {
        // The superclass keeps the component and root and sizes its table of observed local fields
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUsAppname = aboutUsAppname;
        this.aboutUsAppversion = aboutUsAppversion;
        this.aboutUsCompany = aboutUsCompany;
        this.aboutUsLogo = aboutUsLogo;
        this.aboutUsPrivatePolicy = aboutUsPrivatePolicy;
        this.aboutUsProtocol = aboutUsProtocol;
        this.usToolbar = usToolbar;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the registered mappers for a binding of
        // this layout id; the type argument only fixes the declared return type.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the root element's layout params are not
        // applied, and the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_about_us, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_about_us, since that layout id is used for the lookup.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper maps this layout id to a subclass of this type.
        return (ActivityAboutUsBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_about_us);
    }
}
