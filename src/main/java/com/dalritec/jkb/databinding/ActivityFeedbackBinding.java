/*
 * Exposes the views of the activity_feedback layout as final fields and provides inflate and bind
 * factories that return its binding. Besides the included toolbar, the layout holds two EditTexts,
 * a RadioGroup, three RadioButtons, an ImageView and a TextView, all inside a ScrollView root that
 * is itself a field. Overloads without a component fill in DataBindingUtil's default and call the
 * deprecated ones, which pass R.layout.activity_feedback to ViewDataBinding.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edPhone;
    /**
     * The layout's root view, kept as a public handle instead of a private field in the subclass.
     */
    @NonNull
    public final ScrollView fbSv;
    /**
     * Binding of the included toolbar layout; its own views are reached through this object.
     */
    @NonNull
    public final DetailToolbarBinding feedbackToolbar;
    @NonNull
    public final ImageView ivSendPic;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioGroup rgModes;
    @NonNull
    public final TextView tvSendfeedback;
    /**
     * Stores each view argument unchanged; _localFieldCount is handed to the parent as is.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edContent
        , EditText edPhone
        , ScrollView fbSv
        , DetailToolbarBinding feedbackToolbar
        , ImageView ivSendPic
        , RadioButton rb1
        , RadioButton rb2
        , RadioButton rb3
        , RadioGroup rgModes
        , TextView tvSendfeedback
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.edPhone = edPhone;
        this.fbSv = fbSv;
        this.feedbackToolbar = feedbackToolbar;
        this.ivSendPic = ivSendPic;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgModes = rgModes;
        this.tvSendfeedback = tvSendfeedback;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_feedback under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the tree is returned detached from any parent.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_feedback, null, false, component);
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        // Looks up the default component and delegates to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the helper returns for this view and layout id.
        return (ActivityFeedbackBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_feedback);
    }
}
