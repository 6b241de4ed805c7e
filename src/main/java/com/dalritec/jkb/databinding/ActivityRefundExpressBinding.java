/*
 * Exposes the activity_refund_express layout as typed final fields: three EditTexts, an ImageView,
 * seven TextViews, eight plain Views and the binding of an included detail toolbar. The protected
 * constructor is the only place these fields are set. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_refund_express, using DataBindingUtil's default
 * component when none is given.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityRefundExpressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etExpressId;

  @NonNull
  public final ImageView ivContentPic;

  /**
   * The included toolbar is held as its own binding, not as a view; reach its views through this
   * field.
   */
  @NonNull
  public final DetailToolbarBinding refundExpressToolbar;

  @NonNull
  public final TextView tvCheckExpressCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressId;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvRefundContent;

  @NonNull
  public final TextView tvRefundSubmit;

  /**
   * The view* fields are typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg4;

  @NonNull
  public final View viewBg4Bom;

  @NonNull
  public final View viewBgBom;

  @NonNull
  public final View viewBgTip3Bom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTips3;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar as its one observed field. The view
   * parameters are in alphabetical field order, and callers must match them by position.
   */
  protected ActivityRefundExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etContent, EditText etExpressId, ImageView ivContentPic,
      DetailToolbarBinding refundExpressToolbar, TextView tvCheckExpressCompany, TextView tvContact,
      TextView tvExpressCompany, TextView tvExpressId, TextView tvNumText, TextView tvRefundContent,
      TextView tvRefundSubmit, View viewBg, View viewBg4, View viewBg4Bom, View viewBgBom,
      View viewBgTip3Bom, View viewLine1, View viewLine2, View viewTips3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etContent = etContent;
    this.etExpressId = etExpressId;
    this.ivContentPic = ivContentPic;
    this.refundExpressToolbar = refundExpressToolbar;
    this.tvCheckExpressCompany = tvCheckExpressCompany;
    this.tvContact = tvContact;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressId = tvExpressId;
    this.tvNumText = tvNumText;
    this.tvRefundContent = tvRefundContent;
    this.tvRefundSubmit = tvRefundSubmit;
    this.viewBg = viewBg;
    this.viewBg4 = viewBg4;
    this.viewBg4Bom = viewBg4Bom;
    this.viewBgBom = viewBgBom;
    this.viewBgTip3Bom = viewBgTip3Bom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewTips3 = viewTips3;
  }

  /**
   * When root is null or attachToRoot is false, the inflated view is returned without being
   * attached to root.
   */
  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload, with the two-argument one below, is the only path to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundExpressBinding>inflateInternal(inflater, R.layout.activity_refund_express, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundExpressBinding>inflateInternal(inflater, R.layout.activity_refund_express, null, false, component);
  }

  /**
   * Binds a view that already holds this layout; nothing is inflated.
   */
  public static ActivityRefundExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding result of bind to this type.
    return (ActivityRefundExpressBinding)bind(component, view, R.layout.activity_refund_express);
  }
}
