/*
 * Holds the ivClose ImageView, the serviceRecyclerView XRecyclerView and the tvServiceTitle
 * TextView of the dialog_shop_mode layout as public final fields, assigned once by a subclass
 * constructor. Callers obtain an instance through inflate, which builds new views from
 * dialog_shop_mode, or through bind, which wraps an existing view tree from that layout. The
 * overloads without a component argument pass the library's default component to the deprecated
 * overloads that perform the work.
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

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the dialog_shop_mode layout.
 */
public abstract class DialogShopModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XRecyclerView serviceRecyclerView;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The three views
   * are stored as passed and are final afterwards.
   */
  protected DialogShopModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, XRecyclerView serviceRecyclerView, TextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.serviceRecyclerView = serviceRecyclerView;
    this.tvServiceTitle = tvServiceTitle;
  }

  @NonNull
  public static DialogShopModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShopModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views join root. With false, root only supplies layout
    // parameters for the returned root.
    return ViewDataBinding.<DialogShopModeBinding>inflateInternal(inflater, R.layout.dialog_shop_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogShopModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is returned unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogShopModeBinding>inflateInternal(inflater, R.layout.dialog_shop_mode, null, false, component);
  }

  public static DialogShopModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogShopModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id. The cast succeeds for a view inflated from
    // dialog_shop_mode.
    return (DialogShopModeBinding)bind(component, view, R.layout.dialog_shop_mode);
  }
}
