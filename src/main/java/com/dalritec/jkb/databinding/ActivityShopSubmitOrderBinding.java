/*
 * Holds typed references to the views of the shop order submission layout, so callers use fields
 * instead of looking views up by id. The static inflate methods build the view tree from
 * R.layout.activity_shop_submit_order, and the bind methods attach to a tree that already exists.
 * Both routes end in ViewDataBinding, which constructs the concrete subclass; that subclass
 * collects the views and passes them to the constructor here. The included toolbar is exposed as
 * its own DetailToolbarBinding rather than as a plain view.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

/**
 * Abstract, so instances come only from the static factories below. A subclass finds the views and
 * passes them in, and each field is final and set exactly once in the constructor.
 */
public abstract class ActivityShopSubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btOrderSubmit;

  @NonNull
  public final ImageView ivDefaultAddicon;

  @NonNull
  public final ImageView ivOrderImage;

  /**
   * The two payment RadioButtons are held as separate fields, and no field here refers to a group
   * around them. Code reading the chosen payment method checks each button.
   */
  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * This is the binding of the included detail_toolbar layout, not a View. The toolbar's own views
   * are reached through this binding's fields.
   */
  @NonNull
  public final DetailToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBadgeInfo;

  @NonNull
  public final TextView tvGoodPriceTotal;

  @NonNull
  public final TextView tvGoodTotal;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderH5;

  @NonNull
  public final TextView tvOrderNameMobile;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderProvince;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRedbag;

  @NonNull
  public final TextView tvRedbagInfo;

  @NonNull
  public final TextView tvSelectPayment;

  @NonNull
  public final TextView tvSubmitTotal;

  @NonNull
  public final TextView tvWechatPay;

  @NonNull
  public final TextView tvYunfei;

  @NonNull
  public final TextView tvYunfeiInfo;

  /**
   * Parameters come in the same order as the fields, which is alphabetical by name. The caller
   * passes them by position, so swapping two TextView arguments would still compile but would wire
   * the wrong views. _localFieldCount tells the base class how many observed slots the subclass
   * registers.
   */
  protected ActivityShopSubmitOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOrderSubmit, ImageView ivDefaultAddicon,
      ImageView ivOrderImage, RadioButton rbAlipay, RadioButton rbWechat,
      DetailToolbarBinding toolbar, TextView tvAddAddress, TextView tvAliPay, TextView tvBadge,
      TextView tvBadgeInfo, TextView tvGoodPriceTotal, TextView tvGoodTotal,
      TextView tvOrderAddress, TextView tvOrderDesc, TextView tvOrderDetail,
      TextView tvOrderH5, TextView tvOrderNameMobile, TextView tvOrderNum,
      TextView tvOrderNumber, TextView tvOrderPrice, TextView tvOrderProvince,
      TextView tvOrderTitle, TextView tvRedbag, TextView tvRedbagInfo,
      TextView tvSelectPayment, TextView tvSubmitTotal, TextView tvWechatPay, TextView tvYunfei,
      TextView tvYunfeiInfo) {
    // The base class stores the root view and the binding component used by the factory and rebind
    // machinery. The view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOrderSubmit = btOrderSubmit;
    this.ivDefaultAddicon = ivDefaultAddicon;
    this.ivOrderImage = ivOrderImage;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.toolbar = toolbar;
    this.tvAddAddress = tvAddAddress;
    this.tvAliPay = tvAliPay;
    this.tvBadge = tvBadge;
    this.tvBadgeInfo = tvBadgeInfo;
    this.tvGoodPriceTotal = tvGoodPriceTotal;
    this.tvGoodTotal = tvGoodTotal;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderH5 = tvOrderH5;
    this.tvOrderNameMobile = tvOrderNameMobile;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderProvince = tvOrderProvince;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRedbag = tvRedbag;
    this.tvRedbagInfo = tvRedbagInfo;
    this.tvSelectPayment = tvSelectPayment;
    this.tvSubmitTotal = tvSubmitTotal;
    this.tvWechatPay = tvWechatPay;
    this.tvYunfei = tvYunfei;
    this.tvYunfeiInfo = tvYunfeiInfo;
  }

  /**
   * Uses the default component from DataBindingUtil. That component is null unless one was
   * registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_submit_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout to inflate and which binding class to build. If
    // attachToRoot is true, the inflated tree is added to root. If root is given but attachToRoot
    // is false, root only supplies layout parameters for the XML root.
    return ViewDataBinding.<ActivityShopSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_shop_submit_order, root, attachToRoot, component);
  }

  /**
   * Convenience form for a detached tree, using the default component.
   */
  @NonNull
  public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_submit_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the layout_ attributes of the XML root are not resolved
    // against a parent. The caller must then place binding.getRoot() into a parent or use it as
    // content.
    return ViewDataBinding.<ActivityShopSubmitOrderBinding>inflateInternal(inflater, R.layout.activity_shop_submit_order, null, false, component);
  }

  /**
   * For a view already inflated from activity_shop_submit_order, for example one passed to
   * setContentView.
   */
  public static ActivityShopSubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopSubmitOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_shop_submit_order, and the layout id
    // tells the library which binding class to construct for it.
    return (ActivityShopSubmitOrderBinding)bind(component, view, R.layout.activity_shop_submit_order);
  }
}
