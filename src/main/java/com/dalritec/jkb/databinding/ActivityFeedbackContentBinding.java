/*
 * Declares the typed views of the activity_feedback_content layout and the inflate and bind
 * factories for its binding. Alongside the included toolbar it exposes an ImageView, a
 * LinearLayout, a RadioGroup, three RadioButtons and four TextViews, which the subclass fills
 * through the protected constructor. Overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated overloads, which name R.layout.activity_feedback_content.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackContentBinding extends ViewDataBinding {
    @NonNull
    public final DetailToolbarBinding feedbackToolbar;
    @NonNull
    public final ImageView ivSendPic;
    /**
     * Typed as LinearLayout, so its layout methods are available without a cast.
     */
    @NonNull
    public final LinearLayout liPic;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioGroup rgModes;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvSystem;
    /**
     * Parameters are in field-name order, and the concrete binding must follow that order when it
     * passes its slots.
     */
    protected ActivityFeedbackContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DetailToolbarBinding feedbackToolbar
        , ImageView ivSendPic
        , LinearLayout liPic
        , RadioButton rb1
        , RadioButton rb2
        , RadioButton rb3
        , RadioGroup rgModes
        , TextView tvContent
        , TextView tvPic
        , TextView tvSubmit
        , TextView tvSystem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackToolbar = feedbackToolbar;
        this.ivSendPic = ivSendPic;
        this.liPic = liPic;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgModes = rgModes;
        this.tvContent = tvContent;
        this.tvPic = tvPic;
        this.tvSubmit = tvSubmit;
        this.tvSystem = tvSystem;
    }

    @NonNull
    public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the tree is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityFeedbackContentBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_feedback_content, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent and nothing is attached.
        return ViewDataBinding.<ActivityFeedbackContentBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_feedback_content, null, false, component);
    }
    public static ActivityFeedbackContentBinding bind(@NonNull View view) {
        // Uses the default component and the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the helper makes for this view and layout id, cast to this type.
        return (ActivityFeedbackContentBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_feedback_content);
    }
}
