/*
 * Holds the views of the res2_item layout and creates instances by inflating or binding it. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.res2_item, using DataBindingUtil's default component unless one is passed. The
 * subclass fills the three view fields through the protected constructor.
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
 * Typed holder for the views of the res2_item layout.
 */
public abstract class Res2ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  /**
   * The layout's root view; the subclass fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final LinearLayout liItem;

  @NonNull
  public final TextView tvItem;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order:
   * slot 1, then 0, then 2.
   */
  protected Res2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, LinearLayout liItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.liItem = liItem;
    this.tvItem = tvItem;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters and the result is not
   * added to it.
   */
  @NonNull
  public static Res2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Res2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Res2ItemBinding>inflateInternal(inflater, R.layout.res2_item, root, attachToRoot, component);
  }

  @NonNull
  public static Res2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static Res2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Res2ItemBinding>inflateInternal(inflater, R.layout.res2_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated res2_item layout for the lookup to yield this type.
   */
  public static Res2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static Res2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Res2ItemBinding)bind(component, view, R.layout.res2_item);
  }
}
