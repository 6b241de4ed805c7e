/*
 * Binds the activity_feedback_list layout and gives direct access to its toolbar include,
 * swipe-refresh container, list view and state controller. Every static inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.activity_feedback_list, so callers never pass the
 * layout id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * A concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public abstract class ActivityFeedbackListBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included toolbar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final DetailToolbarBinding feedbackToolbar;

  @NonNull
  public final SwipeRefreshLayout rightSr;

  @NonNull
  public final XRecyclerView rvFeedbackList;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 1,
   * for the toolbar include.
   */
  protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailToolbarBinding feedbackToolbar, SwipeRefreshLayout rightSr,
      XRecyclerView rvFeedbackList, XStateController xContentLayout) {
    // The base class must be set up before the final view fields are assigned, so this call comes
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackToolbar = feedbackToolbar;
    this.rightSr = rightSr;
    this.rvFeedbackList = rvFeedbackList;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityFeedbackListBinding>inflateInternal(inflater, R.layout.activity_feedback_list, null, false, component);
  }

  public static ActivityFeedbackListBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ActivityFeedbackListBinding)bind(component, view, R.layout.activity_feedback_list);
  }
}
