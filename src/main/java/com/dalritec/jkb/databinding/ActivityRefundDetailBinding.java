/*
 * Declares a typed holder for the views of the activity_refund_detail layout: two
 * ConstraintLayouts, eight ImageViews and eighteen TextViews, held as public final fields. Static
 * factories either inflate the layout or bind a view that has already been inflated. Every factory
 * ends in ViewDataBinding with R.layout.activity_refund_detail. The protected constructor is the
 * only place the fields are set. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * ivOn1 to ivOn4 and ivOn12, ivOn23 and ivOn34 are separate views, named after the layout ids
   * iv_on1, iv_on_12 and so on.
   */
  @NonNull
  public final ImageView ivOn1;

  @NonNull
  public final ImageView ivOn12;

  @NonNull
  public final ImageView ivOn2;

  @NonNull
  public final ImageView ivOn23;

  @NonNull
  public final ImageView ivOn3;

  @NonNull
  public final ImageView ivOn34;

  @NonNull
  public final ImageView ivOn4;

  /**
   * The two ConstraintLayouts are passed in as containers; their children are also exposed as
   * separate fields.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView tvOn1;

  @NonNull
  public final TextView tvOn2;

  @NonNull
  public final TextView tvOn3;

  @NonNull
  public final TextView tvOn4;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRefundContent;

  @NonNull
  public final TextView tvRefundId;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundSetId;

  @NonNull
  public final TextView tvRefundSetInfo;

  @NonNull
  public final TextView tvRefundSetNum;

  @NonNull
  public final TextView tvRefundSetPrice;

  @NonNull
  public final TextView tvRefundSetTime;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields ViewDataBinding tracks; the subclass passes
   * 0. The view parameters are in alphabetical field order, so a caller must match them by
   * position, not by their order in the layout.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivOn1, ImageView ivOn12, ImageView ivOn2, ImageView ivOn23,
      ImageView ivOn3, ImageView ivOn34, ImageView ivOn4, ConstraintLayout layoutBottom,
      ConstraintLayout layoutHead, TextView tvOn1, TextView tvOn2, TextView tvOn3, TextView tvOn4,
      TextView tvQuestion, TextView tvRefundContent, TextView tvRefundId, TextView tvRefundInfo,
      TextView tvRefundNum, TextView tvRefundPrice, TextView tvRefundSetId,
      TextView tvRefundSetInfo, TextView tvRefundSetNum, TextView tvRefundSetPrice,
      TextView tvRefundSetTime, TextView tvRefundTime, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOn1 = ivOn1;
    this.ivOn12 = ivOn12;
    this.ivOn2 = ivOn2;
    this.ivOn23 = ivOn23;
    this.ivOn3 = ivOn3;
    this.ivOn34 = ivOn34;
    this.ivOn4 = ivOn4;
    this.layoutBottom = layoutBottom;
    this.layoutHead = layoutHead;
    this.tvOn1 = tvOn1;
    this.tvOn2 = tvOn2;
    this.tvOn3 = tvOn3;
    this.tvOn4 = tvOn4;
    this.tvQuestion = tvQuestion;
    this.tvRefundContent = tvRefundContent;
    this.tvRefundId = tvRefundId;
    this.tvRefundInfo = tvRefundInfo;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundSetId = tvRefundSetId;
    this.tvRefundSetInfo = tvRefundSetInfo;
    this.tvRefundSetNum = tvRefundSetNum;
    this.tvRefundSetPrice = tvRefundSetPrice;
    this.tvRefundSetTime = tvRefundSetTime;
    this.tvRefundTime = tvRefundTime;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is null or attachToRoot is false, the inflated view is returned without being
   * attached to root.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload, together with the two-argument one below, is the only path to
   * inflateInternal; the other overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }

  /**
   * Same as inflating with root null and attachToRoot false, using the default component.
   */
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }

  /**
   * Binds a view that already holds this layout; nothing is inflated.
   */
  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result of bind to this type.
    return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
  }
}
