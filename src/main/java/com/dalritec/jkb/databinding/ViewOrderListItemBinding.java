/*
 * Holds the nine id'd views of the view_order_list_item layout, one ImageView and eight TextViews,
 * and creates instances by inflating or binding that layout. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_order_list_item,
 * using DataBindingUtil's default component unless a component is passed. The root LinearLayout is
 * held only by the subclass.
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
 * Typed holder for the views of the view_order_list_item layout.
 */
public abstract class ViewOrderListItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped bindings.
   */
  @NonNull
  public final ImageView ivGoodPic;

  /**
   * tvCancel and tvSubmit come from slots 8 and 9, the last two ids mapped.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodService;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are in name order; the subclass passes slots 3, 8, 4, 7, 6, 2, 1, 5 and 9 to fill
   * them, so tvShopName, seventh, gets slot 1.
   */
  protected ViewOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodPic, TextView tvCancel, TextView tvGoodName, TextView tvGoodPrice,
      TextView tvGoodService, TextView tvOrderState, TextView tvShopName, TextView tvSize,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodPic = ivGoodPic;
    this.tvCancel = tvCancel;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodService = tvGoodService;
    this.tvOrderState = tvOrderState;
    this.tvShopName = tvShopName;
    this.tvSize = tvSize;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot decides whether the new root is added to the parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderListItemBinding>inflateInternal(inflater, R.layout.view_order_list_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the root where needed.
   */
  @NonNull
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderListItemBinding>inflateInternal(inflater, R.layout.view_order_list_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static ViewOrderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderListItemBinding)bind(component, view, R.layout.view_order_list_item);
  }
}
