/*
 * Declares the view holders of the activity_order_list layout and the static methods that inflate
 * or bind it. The holders include an XRecyclerView list, a HorizontalScrollView, six TextViews and
 * a nested binding for an included toolbar. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * R.layout.activity_order_list.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  public final ImageView ivListBg;

  /**
   * Typed as XRecyclerView from cn.droidlover.xrecyclerview, not a platform view.
   */
  public final XRecyclerView rvOrderList;

  public final HorizontalScrollView svOrderState;

  /**
   * A nested binding for the included toolbar, not a view; its views are reached through its
   * fields.
   */
  public final DetailToolbarBinding toolbar;

  public final TextView tvOrderAll;

  public final TextView tvOrderCancel;

  public final TextView tvOrderComment;

  public final TextView tvOrderPay;

  public final TextView tvOrderReceive;

  public final TextView tvOrderSend;

  /**
   * Views arrive in alphabetical field order and are stored unchanged; the subclass decides which
   * inflated view fills each parameter.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListBg, XRecyclerView rvOrderList, HorizontalScrollView svOrderState,
      DetailToolbarBinding toolbar, TextView tvOrderAll, TextView tvOrderCancel,
      TextView tvOrderComment, TextView tvOrderPay, TextView tvOrderReceive, TextView tvOrderSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListBg = ivListBg;
    this.rvOrderList = rvOrderList;
    this.svOrderState = svOrderState;
    this.toolbar = toolbar;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderComment = tvOrderComment;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderReceive = tvOrderReceive;
    this.tvOrderSend = tvOrderSend;
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned tree.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  public static ActivityOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent yields a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_order_list.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
