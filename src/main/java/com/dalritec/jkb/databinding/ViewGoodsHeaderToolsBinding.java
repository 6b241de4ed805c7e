/*
 * Holds the six views of the view_goods_header_tools layout: one ImageView, the root LinearLayout
 * and four TextViews. The inflate and bind overloads pass R.layout.view_goods_header_tools to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given. The subclass supplies the views through the protected constructor.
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

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the view_goods_header_tools layout.
 */
public abstract class ViewGoodsHeaderToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolBack;

  /**
   * The root of the layout, taken from slot 0 rather than from an id mapping.
   */
  @NonNull
  public final LinearLayout llGoodsHeaderTools;

  /**
   * The four TextViews come from slots 2 to 5: rbGoods 2, rbEvaluate 3, rbShowPic 4, rbGoodsDetail
   * 5.
   */
  @NonNull
  public final TextView rbEvaluate;

  @NonNull
  public final TextView rbGoods;

  @NonNull
  public final TextView rbGoodsDetail;

  @NonNull
  public final TextView rbShowPic;

  /**
   * The subclass passes views in this name order, so slot 1 goes first, then the root from slot 0,
   * then slots 3, 2, 5 and 4.
   */
  protected ViewGoodsHeaderToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolBack, LinearLayout llGoodsHeaderTools, TextView rbEvaluate, TextView rbGoods,
      TextView rbGoodsDetail, TextView rbShowPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolBack = ivToolBack;
    this.llGoodsHeaderTools = llGoodsHeaderTools;
    this.rbEvaluate = rbEvaluate;
    this.rbGoods = rbGoods;
    this.rbGoodsDetail = rbGoodsDetail;
    this.rbShowPic = rbShowPic;
  }

  /**
   * Passing a parent with attachToRoot false still lets the parent supply layout parameters
   * without adding the view to it.
   */
  @NonNull
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodsHeaderToolsBinding>inflateInternal(inflater, R.layout.view_goods_header_tools, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller must add the root to a container itself.
   */
  @NonNull
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewGoodsHeaderToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewGoodsHeaderToolsBinding>inflateInternal(inflater, R.layout.view_goods_header_tools, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new one.
   */
  public static ViewGoodsHeaderToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewGoodsHeaderToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoodsHeaderToolsBinding)bind(component, view, R.layout.view_goods_header_tools);
  }
}
