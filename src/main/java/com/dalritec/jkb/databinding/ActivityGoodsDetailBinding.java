/*
 * Binds the activity_goods_detail layout and gives access to its many parts: image banner, tag
 * flow, three recycler lists, scroll container, header views, bottom action texts, the back, share
 * and go-top icons, and two nested bindings for included layouts. Every inflate and bind overload
 * goes through ViewDataBinding with R.layout.activity_goods_detail. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). A subclass resolves all 21 references and passes
 * them to the protected constructor in its parameter order.
 */
package com.dalritec.jkb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View evaluateHead;

  @NonNull
  public final FrameLayout footView;

  @NonNull
  public final Banner goodBanner;

  /**
   * Also a plain View, like evaluateHead and showPcHead.
   */
  @NonNull
  public final View goodContentHead;

  /**
   * Nested binding for the included view_goods_header_tools layout; reach its views through it.
   */
  @NonNull
  public final ViewGoodsHeaderToolsBinding goodsToolbar;

  @NonNull
  public final TagFlowLayout idEvaluateLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final XRecyclerView rvEvaluate;

  @NonNull
  public final XRecyclerView rvGoodContent;

  @NonNull
  public final XRecyclerView rvShowPic;

  @NonNull
  public final NestedScrollView scrollViewGoodsDetail;

  /**
   * Plain View, like the other two head fields.
   */
  @NonNull
  public final View showPcHead;

  /**
   * Nested binding for the included view_good_title layout.
   */
  @NonNull
  public final ViewGoodTitleBinding titleHead;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodContentDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShopCar;

  @NonNull
  public final TextView tvSubmitOrder;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 2, one for each
   * included binding.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolbar, View evaluateHead, FrameLayout footView, Banner goodBanner,
      View goodContentHead, ViewGoodsHeaderToolsBinding goodsToolbar,
      TagFlowLayout idEvaluateLabel, ImageView ivBack, ImageView ivGoTop, ImageView ivShare,
      XRecyclerView rvEvaluate, XRecyclerView rvGoodContent, XRecyclerView rvShowPic,
      NestedScrollView scrollViewGoodsDetail, View showPcHead, ViewGoodTitleBinding titleHead,
      TextView tvCollect, TextView tvGoodContentDesc, TextView tvQuestion, TextView tvShopCar,
      TextView tvSubmitOrder) {
    // The base class must be set up before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.evaluateHead = evaluateHead;
    this.footView = footView;
    this.goodBanner = goodBanner;
    this.goodContentHead = goodContentHead;
    this.goodsToolbar = goodsToolbar;
    this.idEvaluateLabel = idEvaluateLabel;
    this.ivBack = ivBack;
    this.ivGoTop = ivGoTop;
    this.ivShare = ivShare;
    this.rvEvaluate = rvEvaluate;
    this.rvGoodContent = rvGoodContent;
    this.rvShowPic = rvShowPic;
    this.scrollViewGoodsDetail = scrollViewGoodsDetail;
    this.showPcHead = showPcHead;
    this.titleHead = titleHead;
    this.tvCollect = tvCollect;
    this.tvGoodContentDesc = tvGoodContentDesc;
    this.tvQuestion = tvQuestion;
    this.tvShopCar = tvShopCar;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // attached.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns a general ViewDataBinding for the layout id.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
