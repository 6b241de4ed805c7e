/*
 * Gives typed access to the seven TextViews of the view_discount_item layout and the static
 * factories that produce a binding for it. No-component overloads take DataBindingUtil's default
 * component and call the overloads that accept one. Those pass R.layout.view_discount_item to
 * ViewDataBinding to inflate or bind. The root view is not exposed here; it is held privately by
 * the concrete subclass. Callers fill the TextViews themselves, since the layout binds no data.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscountDesc;

  @NonNull
  public final TextView tvDiscountEnd;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountStart;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSub;

  /**
   * Parameters are in name order, while the subclass takes each from its own mapped slot, so order
   * here and slot numbers differ.
   */
  protected ViewDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDiscountDesc, TextView tvDiscountEnd, TextView tvDiscountName,
      TextView tvDiscountPrice, TextView tvDiscountStart, TextView tvLabel, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvDiscountEnd = tvDiscountEnd;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountStart = tvDiscountStart;
    this.tvLabel = tvLabel;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root is used only for layout parameters, and the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal return the binding type for view_discount_item.
    return ViewDataBinding.<ViewDiscountItemBinding>inflateInternal(inflater, R.layout.view_discount_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ViewDiscountItemBinding>inflateInternal(inflater, R.layout.view_discount_item, null, false, component);
  }

  public static ViewDiscountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from view_discount_item, since the returned binding is
    // cast to this type.
    return (ViewDiscountItemBinding)bind(component, view, R.layout.view_discount_item);
  }
}
