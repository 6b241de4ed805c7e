/*
 * Binds the activity_main layout, exposing the login row, its text, a bottom navigation tab view
 * and a pager, plus a bindable user variable. mUser is stored here, setUser is left to the
 * subclass, and getUser returns whatever was last stored. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.activity_main, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.User;
import com.dalritec.jkb.main.widget.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final NoTouchViewPager viewPager;

  /**
   * Backing field for the layout's user variable; it stays null until setUser is called.
   */
  @Bindable
  protected User mUser;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 1, for the user
   * variable.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLogin, PageNavigationView tab, TextView tvLogin, NoTouchViewPager viewPager) {
    // The base class must be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLogin = llLogin;
    this.tab = tab;
    this.tvLogin = tvLogin;
    this.viewPager = viewPager;
  }

  /**
   * Subclasses decide how storing a new user affects rebinding.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last value stored by setUser, or null if none was set.
    return mUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a general ViewDataBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
