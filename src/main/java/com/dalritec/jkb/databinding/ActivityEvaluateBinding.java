/*
 * Declares the typed fields for the evaluation screen, which has a toolbar, a tag flow layout and
 * a review list, plus the static inflate and bind entry points. The inflate overloads call
 * inflateInternal with activity_evaluate, supplying the default component when none is passed. The
 * bind overloads build the binding for an existing view with that layout id. A concrete subclass
 * fills the fields via the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed references to the views of activity_evaluate: the label flow layout, the review list
 * and the included toolbar.
 */
public abstract class ActivityEvaluateBinding extends ViewDataBinding {
    /**
     * A nested binding for the included detail_toolbar layout rather than a view.
     */
    @NonNull
    public final DetailToolbarBinding evaluateToolbar;
    /**
     * A TagFlowLayout from the zhy flowlayout library, which lays its tags out in wrapping rows.
     */
    @NonNull
    public final TagFlowLayout flowLayout;
    /**
     * An XRecyclerView from the droidlover library rather than the plain androidx RecyclerView.
     */
    @NonNull
    public final XRecyclerView rcEvaluate;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding evaluateToolbar
        , TagFlowLayout flowLayout
        , XRecyclerView rcEvaluate
    ) {
        // The local field count sizes the base class's observer table for whatever the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateToolbar = evaluateToolbar;
        this.flowLayout = flowLayout;
        this.rcEvaluate = rcEvaluate;
    }

    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the root to the parent itself.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_evaluate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout params are not resolved until it is
        // attached.
        return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_evaluate, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_evaluate, since that layout id is used for the lookup.
     */
    public static ActivityEvaluateBinding bind(@NonNull View view) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEvaluateBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_evaluate);
    }
}
