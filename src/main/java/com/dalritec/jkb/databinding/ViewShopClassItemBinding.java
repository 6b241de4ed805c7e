/*
 * Declares the typed holder for the four views of view_shop_class_item, together with the static
 * entry points that create it. The inflate overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * inflate R.layout.view_shop_class_item through ViewDataBinding. bind wraps a view that is already
 * inflated instead of inflating a new one. The concrete binding assigns the four view fields once,
 * in this constructor, and never changes them.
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

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the view_shop_class_item layout.
 */
public abstract class ViewShopClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodSell;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ViewShopClassItemBindingImpl passes 0.
   */
  protected ViewShopClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodPic, TextView tvGoodName, TextView tvGoodPrice, TextView tvGoodSell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodPic = ivGoodPic;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodSell = tvGoodSell;
  }

  @NonNull
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewShopClassItemBinding>inflateInternal(inflater, R.layout.view_shop_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShopClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ViewShopClassItemBinding>inflateInternal(inflater, R.layout.view_shop_class_item, null, false, component);
  }

  public static ViewShopClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewShopClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_shop_class_item layout, because the cast relies on the
    // binding created for that layout id.
    return (ViewShopClassItemBinding)bind(component, view, R.layout.view_shop_class_item);
  }
}
