/*
 * Declares the typed fields for the edit-info screen, which has a list and an included toolbar,
 * along with the static inflate and bind entry points. The inflate overloads pass
 * activity_edit_info to inflateInternal, defaulting the component when none is given. The bind
 * overloads build the binding for an existing view with that layout id. The concrete subclass
 * fills the fields through the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to the views of activity_edit_info: the profile rows list and the included
 * toolbar.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView infoRecycler;
    /**
     * A nested binding for the included detail_toolbar layout rather than a view.
     */
    @NonNull
    public final DetailToolbarBinding infoToolbar;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView infoRecycler
        , DetailToolbarBinding infoToolbar
    ) {
        // The local field count sizes the base class's observer table. The subclass passes 1, for
        // the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoRecycler = infoRecycler;
        this.infoToolbar = infoToolbar;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root to the parent.
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_edit_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params stay unresolved until it is added
        // somewhere.
        return ViewDataBinding.<ActivityEditInfoBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_edit_info, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_edit_info, since that layout id is used for the lookup.
     */
    public static ActivityEditInfoBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditInfoBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_edit_info);
    }
}
