/*
 * Holds typed references to the two ImageViews and two TextViews of the view_express_item layout
 * and supplies static factories for building the binding. Overloads without a component use
 * DataBindingUtil's default component and call the overloads that take one. Those pass
 * R.layout.view_express_item to ViewDataBinding. The root view has no field here; the concrete
 * subclass holds it. The fields are set once by the constructor and stay fixed.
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

public abstract class ViewExpressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpressIcon;

  @NonNull
  public final ImageView ivExpressLine;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvExpressTime;

  /**
   * Called by the concrete subclass with views already cast from the mapped slots, in name order
   * rather than slot order.
   */
  protected ViewExpressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpressIcon, ImageView ivExpressLine, TextView tvExpressDesc,
      TextView tvExpressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressIcon = ivExpressIcon;
    this.ivExpressLine = ivExpressLine;
    this.tvExpressDesc = tvExpressDesc;
    this.tvExpressTime = tvExpressTime;
  }

  @NonNull
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed unchanged to inflateInternal with the layout id.
    return ViewDataBinding.<ViewExpressItemBinding>inflateInternal(inflater, R.layout.view_express_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ViewExpressItemBinding>inflateInternal(inflater, R.layout.view_express_item, null, false, component);
  }

  public static ViewExpressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewExpressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast succeeds only for a view inflated from view_express_item.
    return (ViewExpressItemBinding)bind(component, view, R.layout.view_express_item);
  }
}
