/*
 * Exposes the views of activity_real as typed fields: the agree button and text, an image, a
 * content LinearLayout, two EditText inputs and the included realToolbar binding. The inflate
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which inflate R.layout.activity_real through inflateInternal. bind instead
 * wraps a hierarchy that has already been inflated. A concrete subclass locates the views and
 * calls the constructor, which assigns each field exactly once.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final LinearLayout liContent;

  @NonNull
  public final DetailToolbarBinding realToolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final EditText tvCardid;

  @NonNull
  public final EditText tvName;

  /**
   * The view parameters follow the alphabetical field order, from btnAgree through tvName, after
   * _localFieldCount.
   */
  protected ActivityRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, ImageView ivReal, LinearLayout liContent, DetailToolbarBinding realToolbar,
      TextView tvAgree, EditText tvCardid, EditText tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.ivReal = ivReal;
    this.liContent = liContent;
    this.realToolbar = realToolbar;
    this.tvAgree = tvAgree;
    this.tvCardid = tvCardid;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root is returned unattached and no container generates
    // layout params for it.
    return inflateInternal(inflater, R.layout.activity_real, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root before the
    // binding is returned.
    return inflateInternal(inflater, R.layout.activity_real, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRealBinding bind(@NonNull View view) {
    // Binds an already inflated hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for activity_real on view and casts it to ActivityRealBinding.
    return (ActivityRealBinding)bind(bindingComponent, view, R.layout.activity_real);
  }
}
