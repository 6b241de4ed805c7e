/*
 * Holds the twelve id'd views of the view_good_title layout, among them a TagFlowLayout, three
 * ImageViews and eight TextViews, and creates instances by inflating or binding that layout. All
 * inflate and bind overloads route through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_good_title, defaulting to DataBindingUtil's default component. The root
 * LinearLayout is not exposed here and is kept only by the subclass.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed holder for the views of the view_good_title layout.
 */
public abstract class ViewGoodTitleBinding extends ViewDataBinding {
  /**
   * Tag flow layout from the flowlayout library, filled from slot 6 of the mapped bindings.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  /**
   * ivGoto1, ivGoto2 and ivGoto3 come from slots 8, 10 and 12.
   */
  @NonNull
  public final ImageView ivGoto1;

  @NonNull
  public final ImageView ivGoto2;

  @NonNull
  public final ImageView ivGoto3;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpressTitle;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTagPrice;

  /**
   * Parameters arrive in name order, not slot order, so the subclass must cast each slot into the
   * matching position; for example tvCoin, sixth, receives slot 11.
   */
  protected ViewGoodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout idFlowlayout, ImageView ivGoto1, ImageView ivGoto2, ImageView ivGoto3,
      TextView tvBuyPrice, TextView tvCoin, TextView tvDiscount, TextView tvExpressTitle,
      TextView tvGoodName, TextView tvOrderCount, TextView tvRefund, TextView tvTagPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFlowlayout = idFlowlayout;
    this.ivGoto1 = ivGoto1;
    this.ivGoto2 = ivGoto2;
    this.ivGoto3 = ivGoto3;
    this.tvBuyPrice = tvBuyPrice;
    this.tvCoin = tvCoin;
    this.tvDiscount = tvDiscount;
    this.tvExpressTitle = tvExpressTitle;
    this.tvGoodName = tvGoodName;
    this.tvOrderCount = tvOrderCount;
    this.tvRefund = tvRefund;
    this.tvTagPrice = tvTagPrice;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodTitleBinding>inflateInternal(inflater, R.layout.view_good_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGoodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodTitleBinding>inflateInternal(inflater, R.layout.view_good_title, null, false, component);
  }

  /**
   * Binds an already inflated view_good_title root instead of inflating a new tree.
   */
  public static ViewGoodTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGoodTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoodTitleBinding)bind(component, view, R.layout.view_good_title);
  }
}
