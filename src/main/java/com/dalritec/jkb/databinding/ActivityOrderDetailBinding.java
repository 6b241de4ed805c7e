/*
 * Declares the view holders of the activity_order_detail layout and the static methods that
 * inflate or bind it. The protected constructor takes the binding component, the root, a local
 * field count and thirty views or bindings in alphabetical field order, and stores each in the
 * public final field of the same name. One of them, orderDetailToolbar, is a nested binding for
 * the included toolbar rather than a view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which call
 * ViewDataBinding with R.layout.activity_order_detail.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  public final ImageView ivExpressGoto;

  public final ImageView ivGoodPic;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View line;

  public final LinearLayout llBottomBar;

  public final LinearLayout llExpressBar;

  /**
   * A binding object for the included toolbar, not a view; the toolbar's own views are reached
   * through its fields.
   */
  public final DetailToolbarBinding orderDetailToolbar;

  public final TextView shopName;

  public final ScrollView svContent;

  public final TextView tvCheckOrder;

  public final TextView tvExpressInfo;

  public final TextView tvGoodDetail;

  public final TextView tvGoodService;

  public final TextView tvGoodSize;

  public final TextView tvLabelAddress;

  public final TextView tvLabelCheckTime;

  public final TextView tvLabelCoinNum;

  public final TextView tvLabelOrderId;

  public final TextView tvLabelPayMode;

  public final TextView tvLabelPayTime;

  public final TextView tvLabelPrice;

  public final TextView tvLabelRealPrice;

  public final TextView tvLabelSetAddress;

  public final TextView tvLabelSetCheckTime;

  public final TextView tvLabelSetCoinNum;

  public final TextView tvLabelSetOrderId;

  public final TextView tvLabelSetPayMode;

  public final TextView tvLabelSetPayTime;

  public final TextView tvLabelSetRealPrice;

  public final TextView tvRefundDetail;

  public final TextView tvSubmitAgain;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityOrderDetailBindingImpl passes 1, for the toolbar binding.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpressGoto, ImageView ivGoodPic, View line,
      LinearLayout llBottomBar, LinearLayout llExpressBar, DetailToolbarBinding orderDetailToolbar,
      TextView shopName, ScrollView svContent, TextView tvCheckOrder, TextView tvExpressInfo,
      TextView tvGoodDetail, TextView tvGoodService, TextView tvGoodSize, TextView tvLabelAddress,
      TextView tvLabelCheckTime, TextView tvLabelCoinNum, TextView tvLabelOrderId,
      TextView tvLabelPayMode, TextView tvLabelPayTime, TextView tvLabelPrice,
      TextView tvLabelRealPrice, TextView tvLabelSetAddress, TextView tvLabelSetCheckTime,
      TextView tvLabelSetCoinNum, TextView tvLabelSetOrderId, TextView tvLabelSetPayMode,
      TextView tvLabelSetPayTime, TextView tvLabelSetRealPrice, TextView tvRefundDetail,
      TextView tvSubmitAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressGoto = ivExpressGoto;
    this.ivGoodPic = ivGoodPic;
    this.line = line;
    this.llBottomBar = llBottomBar;
    this.llExpressBar = llExpressBar;
    this.orderDetailToolbar = orderDetailToolbar;
    this.shopName = shopName;
    this.svContent = svContent;
    this.tvCheckOrder = tvCheckOrder;
    this.tvExpressInfo = tvExpressInfo;
    this.tvGoodDetail = tvGoodDetail;
    this.tvGoodService = tvGoodService;
    this.tvGoodSize = tvGoodSize;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelCheckTime = tvLabelCheckTime;
    this.tvLabelCoinNum = tvLabelCoinNum;
    this.tvLabelOrderId = tvLabelOrderId;
    this.tvLabelPayMode = tvLabelPayMode;
    this.tvLabelPayTime = tvLabelPayTime;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelRealPrice = tvLabelRealPrice;
    this.tvLabelSetAddress = tvLabelSetAddress;
    this.tvLabelSetCheckTime = tvLabelSetCheckTime;
    this.tvLabelSetCoinNum = tvLabelSetCoinNum;
    this.tvLabelSetOrderId = tvLabelSetOrderId;
    this.tvLabelSetPayMode = tvLabelSetPayMode;
    this.tvLabelSetPayTime = tvLabelSetPayTime;
    this.tvLabelSetRealPrice = tvLabelSetRealPrice;
    this.tvRefundDetail = tvRefundDetail;
    this.tvSubmitAgain = tvSubmitAgain;
  }

  /**
   * Inflates activity_order_detail using root; with attachToRoot false, root only supplies layout
   * parameters and the caller attaches the result.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the overload below, both naming
    // R.layout.activity_order_detail.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned tree is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast holds only when that view came from
    // activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
