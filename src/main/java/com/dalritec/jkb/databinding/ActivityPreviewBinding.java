/*
 * Holds the preview layout's image view, VideoView and included previewToolbar binding, and
 * provides static factories that inflate R.layout.activity_preview or bind an existing view.
 * Overloads that lack a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which make the actual inflateInternal or bind call. The constructor is called by the
 * concrete subclass and sets each field once.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final DetailToolbarBinding previewToolbar;

  @NonNull
  public final VideoView vvDetail;

  /**
   * The three views arrive in field-name order, after the count of observed local fields that
   * ViewDataBinding keeps.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDetailImg, DetailToolbarBinding previewToolbar, VideoView vvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailImg = ivDetailImg;
    this.previewToolbar = previewToolbar;
    this.vvDetail = vvDetail;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stands in for the bindingComponent the caller did not supply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the root comes back detached and no container generates layout
    // params for it.
    return inflateInternal(inflater, R.layout.activity_preview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root before
    // the binding is returned.
    return inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding looked up on view for activity_preview to this type.
    return (ActivityPreviewBinding)bind(bindingComponent, view, R.layout.activity_preview);
  }
}
