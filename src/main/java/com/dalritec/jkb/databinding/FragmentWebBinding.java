/*
 * Holds typed, final references to three views of the fragment_web layout: a WebView, a
 * SwipeRefreshLayout and an XStateController. It also offers static factories that inflate or bind
 * the layout. Inflate overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_web,
 * and bind overloads reach ViewDataBinding.bind. FragmentWebBindingImpl supplies the views. Forms
 * without a component use DataBindingUtil.getDefaultComponent().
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

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed holder for the views of the fragment_web layout.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so the API available on
   * this field is that library's.
   */
  @NonNull
  public final WebView defaultWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final XStateController xContentLayout;

  /**
   * Parameters are in alphabetical field order; _localFieldCount is passed through to the base
   * class.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView defaultWebView, SwipeRefreshLayout swipeRefreshLayout,
      XStateController xContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultWebView = defaultWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.xContentLayout = xContentLayout;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_web layout.
   */
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this binding type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
