/*
 * Holds typed, final references to nine views of the fragment_home layout: a banner, three
 * RecyclerViews, a refresh layout, two TextViews, an ad container and an XStateController. It also
 * offers static factories. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_home, and each bind overload reaches ViewDataBinding.bind.
 * FragmentHomeBindingImpl supplies the views through the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Typed holder for the views of the fragment_home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHome;

  /**
   * courseRecyclerview and courseRecyclerview2 have the same type and differ only by their layout
   * ids, course_recyclerview and course_recyclerview2.
   */
  @NonNull
  public final RecyclerView courseRecyclerview;

  @NonNull
  public final RecyclerView courseRecyclerview2;

  /**
   * Typed as MZBannerView, so banner-specific calls need no cast.
   */
  @NonNull
  public final MZBannerView homeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * tvClass1 and tvClass2 are likewise told apart only by their ids, tv_class1 and tv_class2.
   */
  @NonNull
  public final TextView tvClass1;

  @NonNull
  public final TextView tvClass2;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * Parameters run in alphabetical field order, and the subclass must pass its slots in that same
   * order; _localFieldCount is 0 from the subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHome, RecyclerView courseRecyclerview, RecyclerView courseRecyclerview2,
      MZBannerView homeBanner, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvClass1, TextView tvClass2, XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHome = adHome;
    this.courseRecyclerview = courseRecyclerview;
    this.courseRecyclerview2 = courseRecyclerview2;
    this.homeBanner = homeBanner;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClass1 = tvClass1;
    this.tvClass2 = tvClass2;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root view has no parent layout parameters
    // until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base call to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
