package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.TextViewWithPoint;

/**
 * Typed holder for the views of the mine_ry_item layout.
 */
public abstract class MineRyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithPoint tvMineItem;

  protected MineRyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWithPoint tvMineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMineItem = tvMineItem;
  }

  @NonNull
  public static MineRyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineRyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineRyItemBinding>inflateInternal(inflater, R.layout.mine_ry_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MineRyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineRyItemBinding>inflateInternal(inflater, R.layout.mine_ry_item, null, false, component);
  }

  public static MineRyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineRyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineRyItemBinding)bind(component, view, R.layout.mine_ry_item);
  }
}
