/*
 * Holds typed, final references to six views of the fragment_course layout, plus static factories
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_course. Every bind overload ends in
 * ViewDataBinding.bind. The fields are filled by the subclass FragmentCourseBindingImpl, which
 * passes the views it finds to the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the fragment_course layout.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final FrameLayout adCourse;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final LinearLayout llSearchContainer;

  /**
   * rightRv is declared as XRecyclerView, while leftRv is a plain RecyclerView, so the two sides
   * are not interchangeable in code.
   */
  @NonNull
  public final XRecyclerView rightRv;

  @NonNull
  public final SwipeRefreshLayout rightSr;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it; the subclass passes 0.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adCourse, RecyclerView leftRv, LinearLayout llSearchContainer,
      XRecyclerView rightRv, SwipeRefreshLayout rightSr, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCourse = adCourse;
    this.leftRv = leftRv;
    this.llSearchContainer = llSearchContainer;
    this.rightRv = rightRv;
    this.rightSr = rightSr;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers of the common form never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_course layout.
   */
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, and the cast narrows it to this type.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
