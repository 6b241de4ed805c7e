/*
 * Declares the typed view fields for the course detail screen and the static entry points that
 * produce them. Each inflate overload either supplies the default binding component or passes on
 * the one given, and then calls inflateInternal with activity_detail_course. Each bind overload
 * builds the binding for an existing view with that same layout id. The concrete subclass fills
 * the fields through the protected constructor, in the order it takes them.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

/**
 * Typed references to the views of activity_detail_course: the content block with its cover
 * image, introduction and web view, and the included toolbar.
 */
public abstract class ActivityDetailCourseBinding extends ViewDataBinding {
    /**
     * A nested binding for the included detail_toolbar layout rather than a view, so the toolbar's
     * own views are reached through it.
     */
    @NonNull
    public final DetailToolbarBinding dcToolbar;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout liContent;
    /**
     * Typed as the WebView from the Tencent SDK, so it loads web content rather than taking plain
     * text.
     */
    @NonNull
    public final WebView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityDetailCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding dcToolbar
        , ImageView ivTitle
        , LinearLayout liContent
        , WebView tvContent
        , TextView tvTitle
    ) {
        // The local field count sizes the base class's table of observed fields. The subclass
        // passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.dcToolbar = dcToolbar;
        this.ivTitle = ivTitle;
        this.liContent = liContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityDetailCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params and the caller must add
        // the root view itself.
        return ViewDataBinding.<ActivityDetailCourseBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_detail_course, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout params are not resolved against one until the
        // view is added to a container.
        return ViewDataBinding.<ActivityDetailCourseBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_detail_course, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_detail_course, since that layout id is used for the lookup.
     */
    public static ActivityDetailCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailCourseBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_detail_course);
    }
}
