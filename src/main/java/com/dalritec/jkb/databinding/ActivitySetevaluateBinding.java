/*
 * Holds the evaluation screen's views as public final fields and offers static ways to obtain
 * them. The inflate overloads build activity_setevaluate through ViewDataBinding.inflateInternal,
 * and bind attaches to a view tree already inflated from that layout. The shorter forms of each
 * fill in DataBindingUtil's default component and defer to the deprecated forms that take an
 * explicit one. Which found view goes to which field is decided by the concrete subclass through
 * the protected constructor.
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

import com.dalritec.jkb.main.widget.StarBarView;

/**
 * Typed references to the views of activity_setevaluate: the three star bars, the review text,
 * the picture slot with its view and delete icons, the submit text and the included toolbar.
 */
public abstract class ActivitySetevaluateBinding extends ViewDataBinding {
    @NonNull
    public final DetailToolbarBinding SubToolbar;
    @NonNull
    public final StarBarView barExpressRating;
    @NonNull
    public final StarBarView barGoodRating;
    @NonNull
    public final StarBarView barServiceRating;
    @NonNull
    public final EditText etGoodContent;
    @NonNull
    public final ImageView ivGoodCheck1;
    @NonNull
    public final ImageView ivGoodDelete1;
    @NonNull
    public final ImageView ivGoodPic1;
    @NonNull
    public final TextView tvSubmit;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivitySetevaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding SubToolbar
        , StarBarView barExpressRating
        , StarBarView barGoodRating
        , StarBarView barServiceRating
        , EditText etGoodContent
        , ImageView ivGoodCheck1
        , ImageView ivGoodDelete1
        , ImageView ivGoodPic1
        , TextView tvSubmit
    ) {
        // Passes the count of locally observed fields to the parent. Each field below is assigned
        // only here and is final, so the views stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.SubToolbar = SubToolbar;
        this.barExpressRating = barExpressRating;
        this.barGoodRating = barGoodRating;
        this.barServiceRating = barServiceRating;
        this.etGoodContent = etGoodContent;
        this.ivGoodCheck1 = ivGoodCheck1;
        this.ivGoodDelete1 = ivGoodDelete1;
        this.ivGoodPic1 = ivGoodPic1;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go unchanged to inflateInternal, so they keep LayoutInflater's
        // meaning: with attachToRoot false, root only supplies layout parameters and the tree is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties this inflate path to activity_setevaluate.
        return ViewDataBinding.<ActivitySetevaluateBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_setevaluate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: there is no parent, so the caller must add the returned root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetevaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned tree detached.
        return ViewDataBinding.<ActivitySetevaluateBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_setevaluate, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_setevaluate, since that layout id is used for the lookup.
     */
    public static ActivitySetevaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetevaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so both paths resolve to the same
        // binding type before the cast.
        return (ActivitySetevaluateBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_setevaluate);
    }
}
