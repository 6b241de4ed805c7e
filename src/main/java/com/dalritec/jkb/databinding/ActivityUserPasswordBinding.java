/*
 * Holds typed references to the views of the user password layout: two CustomEditText inputs, a
 * TextView, and the included toolbar as a DetailToolbarBinding. The inflate methods build
 * R.layout.activity_user_password, and the bind methods attach to an existing tree. Both go
 * through ViewDataBinding, which constructs the concrete subclass that fills these final fields.
 */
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
import com.dalritec.jkb.main.widget.CustomEditText;

public abstract class ActivityUserPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText checkPwd;

  /**
   * This is the binding of the included detail_toolbar layout, whose fields reach the toolbar's
   * views.
   */
  @NonNull
  public final DetailToolbarBinding loginToolbar;

  @NonNull
  public final CustomEditText pwd;

  @NonNull
  public final TextView tvSub;

  /**
   * Arguments must come in field order. checkPwd and pwd share a type, so swapping them compiles
   * but wires each field to the other input.
   */
  protected ActivityUserPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText checkPwd, DetailToolbarBinding loginToolbar, CustomEditText pwd,
      TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPwd = checkPwd;
    this.loginToolbar = loginToolbar;
    this.pwd = pwd;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise a non-null root only
    // supplies layout parameters for the XML root.
    return ViewDataBinding.<ActivityUserPasswordBinding>inflateInternal(inflater, R.layout.activity_user_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the caller places binding.getRoot() into a parent or uses it as content.
    return ViewDataBinding.<ActivityUserPasswordBinding>inflateInternal(inflater, R.layout.activity_user_password, null, false, component);
  }

  public static ActivityUserPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_user_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_user_password, and the layout id picks
    // the binding class.
    return (ActivityUserPasswordBinding)bind(component, view, R.layout.activity_user_password);
  }
}
