/*
 * Holds typed, final references to fifteen views of the fragment_mine layout, along with static
 * factories that inflate or bind it. The views are five TextViews for names and counts, three
 * ImageViews, three LinearLayouts, a RecyclerView, a FrameLayout and two level TextViews. Each
 * inflate overload calls ViewDataBinding.inflateInternal with R.layout.fragment_mine, and each
 * bind overload calls ViewDataBinding.bind. FragmentMineBindingImpl fills the fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

/**
 * Typed holder for the views of the fragment_mine layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adview;

  /**
   * allCoin, expireCoin and todayCoin are all TextViews, told apart only by their ids.
   */
  @NonNull
  public final TextView allCoin;

  @NonNull
  public final TextView expireCoin;

  /**
   * ivNotice, ivSetting and ivUserlogo are the three ImageViews, matched by id.
   */
  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivUserlogo;

  /**
   * liCoin, liLevel and liUser are LinearLayouts with ids of their own; none of them is the root,
   * which is a separate view.
   */
  @NonNull
  public final LinearLayout liCoin;

  @NonNull
  public final LinearLayout liLevel;

  @NonNull
  public final LinearLayout liUser;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView todayCoin;

  @NonNull
  public final TextView tvLevelhint;

  @NonNull
  public final TextView tvLevelname;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  /**
   * Fifteen views arrive in alphabetical field order (adview first, tvUsername last), and the
   * subclass's slot list must follow exactly that order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adview, TextView allCoin, TextView expireCoin, ImageView ivNotice,
      ImageView ivSetting, ImageView ivUserlogo, LinearLayout liCoin, LinearLayout liLevel,
      LinearLayout liUser, RecyclerView rvMenu, TextView todayCoin, TextView tvLevelhint,
      TextView tvLevelname, TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adview = adview;
    this.allCoin = allCoin;
    this.expireCoin = expireCoin;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.ivUserlogo = ivUserlogo;
    this.liCoin = liCoin;
    this.liLevel = liLevel;
    this.liUser = liUser;
    this.rvMenu = rvMenu;
    this.todayCoin = todayCoin;
    this.tvLevelhint = tvLevelhint;
    this.tvLevelname = tvLevelname;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false the result is returned unattached, and root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_mine layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
