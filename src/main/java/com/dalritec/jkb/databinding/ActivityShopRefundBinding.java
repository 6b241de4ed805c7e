/*
 * Exposes the refund screen's six views as public final fields and offers static factories that
 * inflate activity_shop_refund or bind to a tree already inflated from it. The short inflate and
 * bind forms supply DataBindingUtil's default component and delegate to the deprecated forms that
 * take a component. Unlike the other screens here, this layout has no included toolbar binding
 * among its fields, only plain views.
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

/**
 * Typed references to the views of activity_shop_refund: the goods-state and reason choices,
 * the amount and remark inputs, the proof picture and the submit text.
 */
public abstract class ActivityShopRefundBinding extends ViewDataBinding {
    /**
     * Two EditText fields hold free input: the remark here and the amount below. Reading and
     * checking their text is left to callers.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etRefundPrice;
    @NonNull
    public final ImageView ivContentPic;
    @NonNull
    public final TextView tvGetGoodGoto;
    @NonNull
    public final TextView tvRefundInfoCheck;
    @NonNull
    public final TextView tvRefundSubmit;
    /**
     * The parameter order must match the casts the subclass makes from its bindings array.
     */
    protected ActivityShopRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , EditText etRefundPrice
        , ImageView ivContentPic
        , TextView tvGetGoodGoto
        , TextView tvRefundInfoCheck
        , TextView tvRefundSubmit
    ) {
        // Passes the count of locally observed fields to the parent before the six view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etRefundPrice = etRefundPrice;
        this.ivContentPic = ivContentPic;
        this.tvGetGoodGoto = tvGetGoodGoto;
        this.tvRefundInfoCheck = tvRefundInfoCheck;
        this.tvRefundSubmit = tvRefundSubmit;
    }

    @NonNull
    public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged, so with attachToRoot false the
        // tree is built but not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what makes this overload produce a refund binding.
        return ViewDataBinding.<ActivityShopRefundBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_shop_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShopRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached tree.
        return ViewDataBinding.<ActivityShopRefundBinding>inflateInternal(inflater, com.dalritec.jkb.R.layout.activity_shop_refund, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_shop_refund, since that layout id is used for the lookup.
     */
    public static ActivityShopRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShopRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same activity_shop_refund layout id as the inflate overloads, so the cast
        // matches the binding either path creates.
        return (ActivityShopRefundBinding)bind(component, view, com.dalritec.jkb.R.layout.activity_shop_refund);
    }
}
