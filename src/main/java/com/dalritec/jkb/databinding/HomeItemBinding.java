/*
 * Holds typed, final references to the three views of the home_item layout, an ImageView, a
 * TextView and their LinearLayout container, plus static factories to inflate or bind it. Inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.home_item, and bind overloads call
 * ViewDataBinding.bind. HomeItemBindingImpl passes the views in, and in that subclass llHomeItem
 * is the layout's root view itself.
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
 * Typed holder for the views of the home_item layout.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  /**
   * HomeItemBindingImpl fills this from slot 0, so it is the same view as the binding's root.
   */
  @NonNull
  public final LinearLayout llHomeItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Parameters are in alphabetical field order, which the subclass follows when it passes its
   * slots.
   */
  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, LinearLayout llHomeItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.llHomeItem = llHomeItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated item is returned
    // unattached.
    return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, R.layout.home_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, R.layout.home_item, null, false, component);
  }

  /**
   * view should be the root of an inflated home_item layout.
   */
  public static HomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding to this type.
    return (HomeItemBinding)bind(component, view, R.layout.home_item);
  }
}
