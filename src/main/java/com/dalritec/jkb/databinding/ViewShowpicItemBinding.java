package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the view_showpic_item layout.
 */
public abstract class ViewShowpicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowPic;

  protected ViewShowpicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShowPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowPic = ivShowPic;
  }

  @NonNull
  public static ViewShowpicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShowpicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShowpicItemBinding>inflateInternal(inflater, R.layout.view_showpic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShowpicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewShowpicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShowpicItemBinding>inflateInternal(inflater, R.layout.view_showpic_item, null, false, component);
  }

  public static ViewShowpicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewShowpicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShowpicItemBinding)bind(component, view, R.layout.view_showpic_item);
  }
}
