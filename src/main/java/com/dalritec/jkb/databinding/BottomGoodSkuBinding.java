/*
 * Gives typed access to the seven views of the bottom_good_sku layout, among them a TagFlowLayout,
 * an EditText and two ImageViews. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the bottom_good_sku layout id, and that id selects
 * which binding subclass is built. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. The subclass fills the fields
 * once, through the constructor.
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

import com.dalritec.jkb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed holder for the views of the bottom_good_sku layout.
 */
public abstract class BottomGoodSkuBinding extends ViewDataBinding {
  /**
   * Holds the view that the subclass maps from slot 5, under the id et_setNum.
   */
  @NonNull
  public final EditText etSetNum;

  /**
   * Holds the view from slot 3, under the id id_flowlayout.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  /**
   * Holds the view from slot 1, under the id iv_good_pic.
   */
  @NonNull
  public final ImageView ivGoodPic;

  /**
   * Holds the view from slot 4, under the id iv_use_lose.
   */
  @NonNull
  public final ImageView ivUseLose;

  /**
   * Holds the view from slot 6, under the id iv_use_plus.
   */
  @NonNull
  public final ImageView ivUsePlus;

  /**
   * Holds the view from slot 2, under the id tv_good_price.
   */
  @NonNull
  public final TextView tvGoodPrice;

  /**
   * Holds the view from slot 7, under the id tv_subDialog.
   */
  @NonNull
  public final TextView tvSubDialog;

  /**
   * The subclass casts its bindings array into these parameters in exactly this order, so adding
   * or reordering a parameter means changing both classes.
   */
  protected BottomGoodSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSetNum, TagFlowLayout idFlowlayout, ImageView ivGoodPic, ImageView ivUseLose,
      ImageView ivUsePlus, TextView tvGoodPrice, TextView tvSubDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetNum = etSetNum;
    this.idFlowlayout = idFlowlayout;
    this.ivGoodPic = ivGoodPic;
    this.ivUseLose = ivUseLose;
    this.ivUsePlus = ivUsePlus;
    this.tvGoodPrice = tvGoodPrice;
    this.tvSubDialog = tvSubDialog;
  }

  /**
   * As with LayoutInflater, when attachToRoot is true the inflated layout is added to root.
   */
  @NonNull
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal creates and returns.
    return ViewDataBinding.<BottomGoodSkuBinding>inflateInternal(inflater, R.layout.bottom_good_sku, root, attachToRoot, component);
  }

  @NonNull
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomGoodSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view tree.
    return ViewDataBinding.<BottomGoodSkuBinding>inflateInternal(inflater, R.layout.bottom_good_sku, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static BottomGoodSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BottomGoodSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type; the layout id tells it which binding
    // class to build.
    return (BottomGoodSkuBinding)bind(component, view, R.layout.bottom_good_sku);
  }
}
