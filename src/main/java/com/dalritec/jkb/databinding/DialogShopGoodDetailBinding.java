/*
 * Holds the ivClose ImageView and the serviceRecyclerView, an XRecyclerView from the cn.droidlover
 * library, of the dialog_shop_good_detail layout as public final fields, which a subclass
 * constructor sets once. An instance comes from an inflate overload, which creates new views from
 * that layout, or from bind, which wraps views already inflated from it. The overloads without a
 * component argument supply the library's default component and delegate to the deprecated forms,
 * which call ViewDataBinding.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the dialog_shop_good_detail layout.
 */
public abstract class DialogShopGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XRecyclerView serviceRecyclerView;

  /**
   * _localFieldCount is how many observable fields the base class tracks. Both views are stored as
   * given and never replaced.
   */
  protected DialogShopGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, XRecyclerView serviceRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.serviceRecyclerView = serviceRecyclerView;
  }

  @NonNull
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<DialogShopGoodDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached, without parent layout
    // parameters.
    return ViewDataBinding.<DialogShopGoodDetailBinding>inflateInternal(inflater, R.layout.dialog_shop_good_detail, null, false, component);
  }

  public static DialogShopGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogShopGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create. The cast is valid for views
    // inflated from dialog_shop_good_detail.
    return (DialogShopGoodDetailBinding)bind(component, view, R.layout.dialog_shop_good_detail);
  }
}
