/*
 * Binds the activity_normal layout and exposes three FrameLayout containers and six Buttons that
 * come in add/show pairs for banner, draw and message, plus a nested toolbar binding. The
 * protected constructor only stores what a subclass passes in. All static inflate and bind
 * overloads go through ViewDataBinding with R.layout.activity_normal, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityNormalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final FrameLayout adDraw;

  @NonNull
  public final FrameLayout adMess;

  @NonNull
  public final Button addBanner;

  @NonNull
  public final Button addDraw;

  @NonNull
  public final Button addMess;

  /**
   * Nested binding of an included toolbar layout; it has the same type as the toolbar in the
   * feedback-list binding.
   */
  @NonNull
  public final DetailToolbarBinding normalToolbar;

  @NonNull
  public final Button showBanner;

  @NonNull
  public final Button showDraw;

  @NonNull
  public final Button showMess;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, FrameLayout adDraw, FrameLayout adMess, Button addBanner,
      Button addDraw, Button addMess, DetailToolbarBinding normalToolbar, Button showBanner,
      Button showDraw, Button showMess) {
    // The base class must be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.adDraw = adDraw;
    this.adMess = adMess;
    this.addBanner = addBanner;
    this.addDraw = addDraw;
    this.addMess = addMess;
    this.normalToolbar = normalToolbar;
    this.showBanner = showBanner;
    this.showDraw = showDraw;
    this.showMess = showMess;
  }

  @NonNull
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not attached.
    return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityNormalBinding>inflateInternal(inflater, R.layout.activity_normal, null, false, component);
  }

  public static ActivityNormalBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a general ViewDataBinding for the layout id.
    return (ActivityNormalBinding)bind(component, view, R.layout.activity_normal);
  }
}
