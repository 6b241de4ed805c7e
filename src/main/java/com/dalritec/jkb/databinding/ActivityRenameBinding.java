/*
 * Exposes the activity_rename layout as a Button, an EditText, a TextView and an included detail
 * toolbar binding, all set once through the protected constructor. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.activity_rename, using DataBindingUtil's default component
 * when none is passed.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRenameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final DetailToolbarBinding renameToolbar;

  @NonNull
  public final TextView tvRenum;

  /**
   * The view parameters are in alphabetical field order, so a caller must pass its views by
   * position in this order.
   */
  protected ActivityRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etText, DetailToolbarBinding renameToolbar, TextView tvRenum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etText = etText;
    this.renameToolbar = renameToolbar;
    this.tvRenum = tvRenum;
  }

  /**
   * When root is null or attachToRoot is false, the inflated view is returned without being
   * attached to root.
   */
  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameBinding>inflateInternal(inflater, R.layout.activity_rename, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenameBinding>inflateInternal(inflater, R.layout.activity_rename, null, false, component);
  }

  /**
   * Binds a view that already holds this layout; nothing is inflated.
   */
  public static ActivityRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result of bind to this type.
    return (ActivityRenameBinding)bind(component, view, R.layout.activity_rename);
  }
}
