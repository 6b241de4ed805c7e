/*
 * Holds the tvBack, tvRight and tvTitle text views and the vBaseStatus View of the detail_toolbar
 * layout as public final fields, which a subclass constructor fills once. Callers get an instance
 * either from an inflate overload, which builds new views from the layout, or from bind, which
 * wraps a view tree that is already inflated. The overloads without a component argument pass the
 * library's default component to the deprecated overloads, which do the actual work.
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

/**
 * Typed holder for the views of the detail_toolbar layout.
 */
public abstract class DetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBaseStatus;

  /**
   * _localFieldCount is the number of observable fields the base class watches for change
   * callbacks. The view arguments are stored as given and never reassigned.
   */
  protected DetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack, TextView tvRight, TextView tvTitle, View vBaseStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBaseStatus = vBaseStatus;
  }

  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not set one. Null is accepted by the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters, and
    // the new views are not added to it.
    return ViewDataBinding.<DetailToolbarBinding>inflateInternal(inflater, R.layout.detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DetailToolbarBinding>inflateInternal(inflater, R.layout.detail_toolbar, null, false, component);
  }

  public static DetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast holds when the
    // view was inflated from detail_toolbar.
    return (DetailToolbarBinding)bind(component, view, R.layout.detail_toolbar);
  }
}
