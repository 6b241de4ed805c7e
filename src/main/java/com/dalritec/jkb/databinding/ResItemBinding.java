/*
 * Holds typed references to the three views of the res_item layout and offers static factories
 * that build them: a LinearLayout root plus an ImageView and a TextView. Each inflate or bind
 * overload without a component argument forwards to its twin that takes one, passing
 * DataBindingUtil's default component. Those twins hand the res_item layout id to ViewDataBinding,
 * which creates the concrete binding. Callers read the public final fields once a factory returns.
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

public abstract class ResItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout liItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Subclasses call this with views already found in the inflated tree; the local field count
   * tells the base class how many observable fields it must watch.
   */
  protected ResItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, LinearLayout liItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.liItem = liItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object, and inflateInternal passes it on when it builds the binding
    // for R.layout.res_item.
    return ViewDataBinding.<ResItemBinding>inflateInternal(inflater, R.layout.res_item, root, attachToRoot, component);
  }

  @NonNull
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ResItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag inflate the view detached, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<ResItemBinding>inflateInternal(inflater, R.layout.res_item, null, false, component);
  }

  public static ResItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ResItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from res_item, since bind resolves the
    // binding class by that layout id.
    return (ResItemBinding)bind(component, view, R.layout.res_item);
  }
}
