/*
 * Declares the view holders of the activity_notice layout, an ImageView and an included toolbar
 * binding, and the static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_notice. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  public final ImageView ivRvEmpty;

  /**
   * A nested binding object for the included toolbar, not a view; the toolbar's views are reached
   * through its own fields.
   */
  public final DetailToolbarBinding noticeToolbar;

  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRvEmpty, DetailToolbarBinding noticeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRvEmpty = ivRvEmpty;
    this.noticeToolbar = noticeToolbar;
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, without parent
    // layout parameters.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
