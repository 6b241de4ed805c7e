/*
 * Exposes the views of activity_re_pwd as typed fields: three CustomEditText inputs (editUser,
 * editVcode, newPwd), the title and tvSub text views, and the included rePwdToolbar binding.
 * Static inflate overloads without a component use DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, which inflate the layout through inflateInternal. bind wraps an
 * already inflated view. The constructor is called by a concrete subclass that has already located
 * each view, and it assigns each field once.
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

public abstract class ActivityRePwdBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText editUser;

  @NonNull
  public final CustomEditText editVcode;

  @NonNull
  public final CustomEditText newPwd;

  @NonNull
  public final DetailToolbarBinding rePwdToolbar;

  @NonNull
  public final TextView resetPwdTitle;

  @NonNull
  public final TextView tvSub;

  /**
   * The view parameters are in alphabetical field order, following _localFieldCount, which
   * ViewDataBinding keeps.
   */
  protected ActivityRePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editUser, CustomEditText editVcode, CustomEditText newPwd,
      DetailToolbarBinding rePwdToolbar, TextView resetPwdTitle, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUser = editUser;
    this.editVcode = editVcode;
    this.newPwd = newPwd;
    this.rePwdToolbar = rePwdToolbar;
    this.resetPwdTitle = resetPwdTitle;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers do not need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return inflateInternal(inflater, R.layout.activity_re_pwd, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is attached to root.
    return inflateInternal(inflater, R.layout.activity_re_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRePwdBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRePwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Retrieves the binding for activity_re_pwd on view and casts it to ActivityRePwdBinding.
    return (ActivityRePwdBinding)bind(bindingComponent, view, R.layout.activity_re_pwd);
  }
}
