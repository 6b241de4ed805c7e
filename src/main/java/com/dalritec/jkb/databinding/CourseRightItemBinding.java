/*
 * Gives typed access to four views of course_right_item: an ImageView, a LinearLayout and two
 * TextViews. The static factories all reduce to ViewDataBinding.inflateInternal or bind, keyed by
 * the course_right_item layout id, which picks the binding class to instantiate. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated overload. The fields are set only in the constructor and then never change.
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
 * Typed holder for the views of the course_right_item layout.
 */
public abstract class CourseRightItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1, under the id iv_right_item.
   */
  @NonNull
  public final ImageView ivRightItem;

  /**
   * The subclass fills this from slot 2, under the id ll_right_item. It is a view inside the
   * layout, separate from the root LinearLayout that the subclass keeps.
   */
  @NonNull
  public final LinearLayout llRightItem;

  /**
   * The subclass fills this from slot 4, under the id tv_right_item_subtitle.
   */
  @NonNull
  public final TextView tvRightItemSubtitle;

  /**
   * The subclass fills this from slot 3, under the id tv_right_item_title.
   */
  @NonNull
  public final TextView tvRightItemTitle;

  /**
   * The subclass passes casts of its bindings array in this parameter order, so both classes have
   * to change together.
   */
  protected CourseRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightItem, LinearLayout llRightItem, TextView tvRightItemSubtitle,
      TextView tvRightItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightItem = ivRightItem;
    this.llRightItem = llRightItem;
    this.tvRightItemSubtitle = tvRightItemSubtitle;
    this.tvRightItemTitle = tvRightItemTitle;
  }

  @NonNull
  public static CourseRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class inflateInternal creates.
    return ViewDataBinding.<CourseRightItemBinding>inflateInternal(inflater, R.layout.course_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CourseRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot leave the inflated tree detached.
    return ViewDataBinding.<CourseRightItemBinding>inflateInternal(inflater, R.layout.course_right_item, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static CourseRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CourseRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base class bind is cast to this type; the layout id chooses which class it
    // builds.
    return (CourseRightItemBinding)bind(component, view, R.layout.course_right_item);
  }
}
