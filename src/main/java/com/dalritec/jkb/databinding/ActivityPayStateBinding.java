/*
 * Declares typed references to the pay-state layout's views: an image, the included
 * paystateToolbar binding, four text views and a background view. It also offers static factories
 * that produce those references. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.activity_pay_state through inflateInternal, while bind wraps a view that has already
 * been inflated. A concrete subclass passes in views it has already located, and the constructor
 * sets each field once.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityPayStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final DetailToolbarBinding paystateToolbar;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvGoOdderDetail;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPayStateMsg;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views arrive in alphabetical order
   * of field name, the same order as the fields above.
   */
  protected ActivityPayStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayState, DetailToolbarBinding paystateToolbar, TextView tvGoHome,
      TextView tvGoOdderDetail, TextView tvPayState, TextView tvPayStateMsg, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayState = ivPayState;
    this.paystateToolbar = paystateToolbar;
    this.tvGoHome = tvGoHome;
    this.tvGoOdderDetail = tvGoOdderDetail;
    this.tvPayState = tvPayState;
    this.tvPayStateMsg = tvPayStateMsg;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root unattached, and no container
    // generates layout params for it.
    return inflateInternal(inflater, R.layout.activity_pay_state, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; the
    // binding returned still wraps the inflated layout.
    return inflateInternal(inflater, R.layout.activity_pay_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for activity_pay_state on the given view and casts it to this type.
    return (ActivityPayStateBinding)bind(bindingComponent, view, R.layout.activity_pay_state);
  }
}
