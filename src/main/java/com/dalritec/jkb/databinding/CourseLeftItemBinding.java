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
 * Typed holder for the views of the course_left_item layout.
 */
public abstract class CourseLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClass;

  protected CourseLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClass = tvClass;
  }

  @NonNull
  public static CourseLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLeftItemBinding>inflateInternal(inflater, R.layout.course_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseLeftItemBinding>inflateInternal(inflater, R.layout.course_left_item, null, false, component);
  }

  public static CourseLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseLeftItemBinding)bind(component, view, R.layout.course_left_item);
  }
}
