/*
 * Holds the etSetBadge EditText and the tvMyBadge and tvSubmit text views of the dialog_badge
 * layout as public final fields, which a subclass constructor sets once. An instance comes from
 * inflate, which creates fresh views from dialog_badge, or from bind, which wraps a view tree
 * already inflated from it. The shorter overloads add the library's default component and forward
 * to the deprecated overloads, which call into ViewDataBinding.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the dialog_badge layout.
 */
public abstract class DialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSetBadge;

  @NonNull
  public final TextView tvMyBadge;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The three views are
   * kept exactly as passed.
   */
  protected DialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSetBadge, TextView tvMyBadge, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetBadge = etSetBadge;
    this.tvMyBadge = tvMyBadge;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and false, so the root view comes back detached, with default layout
    // parameters.
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, component);
  }

  public static DialogBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds. The cast holds only for a view
    // inflated from dialog_badge.
    return (DialogBadgeBinding)bind(component, view, R.layout.dialog_badge);
  }
}
