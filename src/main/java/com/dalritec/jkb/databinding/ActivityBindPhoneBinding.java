/*
 * Gives typed access to the phone-binding screen's views and the static factories that produce it.
 * The inflate overloads that take no component use DataBindingUtil's default and forward to the
 * overloads that take a component. Those overloads and bind pass activity_bind_phone's id to
 * ViewDataBinding, whose mappers create the concrete subclass. The fields are assigned once, in
 * the protected constructor.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.main.widget.CustomEditText;

/**
 * Typed references to the views of activity_bind_phone: the back icon, the phone and captcha
 * inputs and the next button.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CustomEditText etCaptcha;
    @NonNull
    public final CustomEditText etPhone;
    @NonNull
    public final ImageView ivBack;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , CustomEditText etCaptcha
        , CustomEditText etPhone
        , ImageView ivBack
    ) {
        // The superclass records the component and root and sizes its observed local fields from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etCaptcha = etCaptcha;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_bind_phone and returns the binding that the mappers
        // build for it; the type argument only sets the declared return type.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_bind_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching leaves the root's layout params unapplied, and the
        // caller must add the returned view to a parent.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_bind_phone, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_bind_phone, since that layout id is used for the lookup.
     */
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if this layout id maps to a subclass of this type in the registered
        // mappers.
        return (ActivityBindPhoneBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_bind_phone);
    }
}
