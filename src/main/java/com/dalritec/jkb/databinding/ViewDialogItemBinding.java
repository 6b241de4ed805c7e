/*
 * Exposes the three views of the view_dialog_item layout, whose root is a ConstraintLayout,
 * together with static factories for inflating it or binding an existing view. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one. Those then pass R.layout.view_dialog_item to ViewDataBinding. The concrete subclass
 * supplies the views, and after construction the final fields never change.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ViewDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * The views arrive already cast by the subclass, and clItem is the layout's root view itself
   * rather than a child of it.
   */
  protected ViewDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root; otherwise root, when not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and handed unchanged to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<ViewDialogItemBinding>inflateInternal(inflater, R.layout.view_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from any container.
    return ViewDataBinding.<ViewDialogItemBinding>inflateInternal(inflater, R.layout.view_dialog_item, null, false, component);
  }

  public static ViewDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view that was not inflated from view_dialog_item would make this cast fail.
    return (ViewDialogItemBinding)bind(component, view, R.layout.view_dialog_item);
  }
}
