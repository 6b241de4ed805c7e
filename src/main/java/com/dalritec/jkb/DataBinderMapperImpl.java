/*
 * Resolves the Android data-binding object for an inflated layout. getDataBinder turns an R.layout
 * resource id into an internal number from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the exact string expected for that layout and constructs the
 * matching binding class. The internal numbers are split across two switch methods by (id-1)/50:
 * ids 1–50 go to internalGetViewDataBinding0 and 51–65 to internalGetViewDataBinding1. getLayoutId
 * does the reverse lookup from tag string to resource id, and convertBrIdToString names the ids 0
 * to 4. All tables are static and filled once, so an instance holds no state of its own.
 */
package com.dalritec.jkb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.databinding.ActivityAboutUsBindingImpl;
import com.dalritec.jkb.databinding.ActivityAddressBindingImpl;
import com.dalritec.jkb.databinding.ActivityAddressListBindingImpl;
import com.dalritec.jkb.databinding.ActivityBindPhoneBindingImpl;
import com.dalritec.jkb.databinding.ActivityCloseAccountBindingImpl;
import com.dalritec.jkb.databinding.ActivityDetailCourseBindingImpl;
import com.dalritec.jkb.databinding.ActivityDetailWebviewBindingImpl;
import com.dalritec.jkb.databinding.ActivityEditInfoBindingImpl;
import com.dalritec.jkb.databinding.ActivityEvaluateBindingImpl;
import com.dalritec.jkb.databinding.ActivityExpressBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackContentBindingImpl;
import com.dalritec.jkb.databinding.ActivityFeedbackListBindingImpl;
import com.dalritec.jkb.databinding.ActivityGoodsDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityMainBindingImpl;
import com.dalritec.jkb.databinding.ActivityNormalBindingImpl;
import com.dalritec.jkb.databinding.ActivityNoticeBindingImpl;
import com.dalritec.jkb.databinding.ActivityOrderDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityOrderListBindingImpl;
import com.dalritec.jkb.databinding.ActivityPayStateBindingImpl;
import com.dalritec.jkb.databinding.ActivityPreviewBindingImpl;
import com.dalritec.jkb.databinding.ActivityRePwdBindingImpl;
import com.dalritec.jkb.databinding.ActivityRealBindingImpl;
import com.dalritec.jkb.databinding.ActivityRefundDetailBindingImpl;
import com.dalritec.jkb.databinding.ActivityRefundExpressBindingImpl;
import com.dalritec.jkb.databinding.ActivityRenameBindingImpl;
import com.dalritec.jkb.databinding.ActivitySearchBindingImpl;
import com.dalritec.jkb.databinding.ActivitySetevaluateBindingImpl;
import com.dalritec.jkb.databinding.ActivitySettingBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopClassBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopRefundBindingImpl;
import com.dalritec.jkb.databinding.ActivityShopSubmitOrderBindingImpl;
import com.dalritec.jkb.databinding.ActivitySmsLoginBindingImpl;
import com.dalritec.jkb.databinding.ActivityUserPasswordBindingImpl;
import com.dalritec.jkb.databinding.ActivityWelcomeBindingImpl;
import com.dalritec.jkb.databinding.BottomGoodSkuBindingImpl;
import com.dalritec.jkb.databinding.BottomItemBindingImpl;
import com.dalritec.jkb.databinding.CourseLeftItemBindingImpl;
import com.dalritec.jkb.databinding.CourseRightItemBindingImpl;
import com.dalritec.jkb.databinding.CustomEdittextBindingImpl;
import com.dalritec.jkb.databinding.DetailToolbarBindingImpl;
import com.dalritec.jkb.databinding.DialogBadgeBindingImpl;
import com.dalritec.jkb.databinding.DialogShopGoodDetailBindingImpl;
import com.dalritec.jkb.databinding.DialogShopModeBindingImpl;
import com.dalritec.jkb.databinding.FeedbackItemBindingImpl;
import com.dalritec.jkb.databinding.FeedbackRadioButtonBindingImpl;
import com.dalritec.jkb.databinding.FragmentCourseBindingImpl;
import com.dalritec.jkb.databinding.FragmentHomeBindingImpl;
import com.dalritec.jkb.databinding.FragmentMineBindingImpl;
import com.dalritec.jkb.databinding.FragmentWebBindingImpl;
import com.dalritec.jkb.databinding.HomeItemBindingImpl;
import com.dalritec.jkb.databinding.MenuItemBindingImpl;
import com.dalritec.jkb.databinding.MineRyItemBindingImpl;
import com.dalritec.jkb.databinding.Res2ItemBindingImpl;
import com.dalritec.jkb.databinding.ResItemBindingImpl;
import com.dalritec.jkb.databinding.ViewDialogItemBindingImpl;
import com.dalritec.jkb.databinding.ViewDiscountItemBindingImpl;
import com.dalritec.jkb.databinding.ViewEvaluateItem2BindingImpl;
import com.dalritec.jkb.databinding.ViewExpressItemBindingImpl;
import com.dalritec.jkb.databinding.ViewGoodTitleBindingImpl;
import com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBindingImpl;
import com.dalritec.jkb.databinding.ViewOrderListItemBindingImpl;
import com.dalritec.jkb.databinding.ViewShopClassItem2BindingImpl;
import com.dalritec.jkb.databinding.ViewShopClassItemBindingImpl;
import com.dalritec.jkb.databinding.ViewShowpicItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 65 layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case with its tag string in one of the two switch methods,
 * and an InnerLayoutIdLookup entry with the same tag string. If the lookup entry or the case is
 * left out, getDataBinder returns null for that layout. If the tag strings disagree, it throws. If
 * the InnerLayoutIdLookup entry is left out, getLayoutId returns 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCLOSEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYDETAILCOURSE = 6;

  private static final int LAYOUT_ACTIVITYDETAILWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYEDITINFO = 8;

  private static final int LAYOUT_ACTIVITYEVALUATE = 9;

  private static final int LAYOUT_ACTIVITYEXPRESS = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACKCONTENT = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 13;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYNORMAL = 16;

  private static final int LAYOUT_ACTIVITYNOTICE = 17;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYORDERLIST = 19;

  private static final int LAYOUT_ACTIVITYPAYSTATE = 20;

  private static final int LAYOUT_ACTIVITYPREVIEW = 21;

  private static final int LAYOUT_ACTIVITYREPWD = 22;

  private static final int LAYOUT_ACTIVITYREAL = 23;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 24;

  private static final int LAYOUT_ACTIVITYREFUNDEXPRESS = 25;

  private static final int LAYOUT_ACTIVITYRENAME = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSETEVALUATE = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSHOPCLASS = 30;

  private static final int LAYOUT_ACTIVITYSHOPREFUND = 31;

  private static final int LAYOUT_ACTIVITYSHOPSUBMITORDER = 32;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 33;

  private static final int LAYOUT_ACTIVITYUSERPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYWELCOME = 35;

  /**
   * Numbering is one flat range from 1 to 65 across every kind of layout, not restarted per kind.
   * After the activity layouts end at 35, the sequence simply continues here at 36.
   */
  private static final int LAYOUT_BOTTOMGOODSKU = 36;

  private static final int LAYOUT_BOTTOMITEM = 37;

  private static final int LAYOUT_COURSELEFTITEM = 38;

  private static final int LAYOUT_COURSERIGHTITEM = 39;

  private static final int LAYOUT_CUSTOMEDITTEXT = 40;

  private static final int LAYOUT_DETAILTOOLBAR = 41;

  private static final int LAYOUT_DIALOGBADGE = 42;

  private static final int LAYOUT_DIALOGSHOPGOODDETAIL = 43;

  private static final int LAYOUT_DIALOGSHOPMODE = 44;

  private static final int LAYOUT_FEEDBACKITEM = 45;

  private static final int LAYOUT_FEEDBACKRADIOBUTTON = 46;

  /**
   * The fragment layouts start at 47. All four, 47 to 50, still fall in the first bucket, because
   * the bucket boundary comes after 50.
   */
  private static final int LAYOUT_FRAGMENTCOURSE = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTMINE = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTWEB = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, since (51-1)/50 = 1.
   */
  private static final int LAYOUT_HOMEITEM = 51;

  private static final int LAYOUT_MENUITEM = 52;

  private static final int LAYOUT_MINERYITEM = 53;

  private static final int LAYOUT_RES2ITEM = 54;

  private static final int LAYOUT_RESITEM = 55;

  private static final int LAYOUT_VIEWDIALOGITEM = 56;

  private static final int LAYOUT_VIEWDISCOUNTITEM = 57;

  private static final int LAYOUT_VIEWEVALUATEITEM2 = 58;

  private static final int LAYOUT_VIEWEXPRESSITEM = 59;

  private static final int LAYOUT_VIEWGOODTITLE = 60;

  private static final int LAYOUT_VIEWGOODSHEADERTOOLS = 61;

  private static final int LAYOUT_VIEWORDERLISTITEM = 62;

  private static final int LAYOUT_VIEWSHOPCLASSITEM = 63;

  private static final int LAYOUT_VIEWSHOPCLASSITEM2 = 64;

  /**
   * This is the highest id in use. Ids up to 100 would still land in internalGetViewDataBinding1
   * by the (id-1)/50 split. Id 101 would give bucket 2, which getDataBinder has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_VIEWSHOWPICITEM = 65;

  /**
   * Maps an R.layout resource id to its LAYOUT_ constant. The argument 65 is a capacity hint equal
   * to the number of entries put below; the array grows if more are added. A key that was never
   * put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // The table is filled in a static initializer, so it is complete before any method of this
    // class can read it. Keys are resource ids, which are distinct, so no put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    // activity_address_list is a separate resource from activity_address. It gets its own internal
    // id 3, its own case and its own tag, rather than sharing id 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_account, LAYOUT_ACTIVITYCLOSEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_course, LAYOUT_ACTIVITYDETAILCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_webview, LAYOUT_ACTIVITYDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate, LAYOUT_ACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express, LAYOUT_ACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_content, LAYOUT_ACTIVITYFEEDBACKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal, LAYOUT_ACTIVITYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_state, LAYOUT_ACTIVITYPAYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_pwd, LAYOUT_ACTIVITYREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real, LAYOUT_ACTIVITYREAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_express, LAYOUT_ACTIVITYREFUNDEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename, LAYOUT_ACTIVITYRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // activity_setevaluate (28) and activity_evaluate (9) are different resources. Each has its
    // own internal id, tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setevaluate, LAYOUT_ACTIVITYSETEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_class, LAYOUT_ACTIVITYSHOPCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_refund, LAYOUT_ACTIVITYSHOPREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_submit_order, LAYOUT_ACTIVITYSHOPSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_password, LAYOUT_ACTIVITYUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_good_sku, LAYOUT_BOTTOMGOODSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_item, LAYOUT_BOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_left_item, LAYOUT_COURSELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_right_item, LAYOUT_COURSERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edittext, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_toolbar, LAYOUT_DETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge, LAYOUT_DIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_good_detail, LAYOUT_DIALOGSHOPGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_mode, LAYOUT_DIALOGSHOPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_item, LAYOUT_FEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_radio_button, LAYOUT_FEEDBACKRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item, LAYOUT_HOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_ry_item, LAYOUT_MINERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res2_item, LAYOUT_RES2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_item, LAYOUT_RESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_item, LAYOUT_VIEWDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_discount_item, LAYOUT_VIEWDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_evaluate_item2, LAYOUT_VIEWEVALUATEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_express_item, LAYOUT_VIEWEXPRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_title, LAYOUT_VIEWGOODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_goods_header_tools, LAYOUT_VIEWGOODSHEADERTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_list_item, LAYOUT_VIEWORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_class_item, LAYOUT_VIEWSHOPCLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shop_class_item2, LAYOUT_VIEWSHOPCLASSITEM2);
    // This is the last entry, internal id 65. A new layout would take 66, which the (id-1)/50
    // split still routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_showpic_item, LAYOUT_VIEWSHOWPICITEM);
  }

  /**
   * Handles internal ids 1 to 50. For a known id it compares the view tag with the exact string
   * expected for that layout and builds the binding from the component and the view. A tag of any
   * other value makes equals false; that includes a non-String object. The method then throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases follow the numbering of the LAYOUT_ constants. A case here for an id above 50 would
    // never be reached, because getDataBinder sends such ids to internalGetViewDataBinding1.
    switch(internalId) {
      // Every case follows one pattern: confirm the tag names this layout, then construct its
      // binding. Only the layout name, tag string and binding class differ from case to case.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of any type is compared without a cast
        // or a NullPointerException. getDataBinder has already rejected a null tag before this
        // point anyway.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the layout id is known but the root view carries another layout's tag or
        // some other value. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // The tag match is exact. A root view tagged for activity_address would fail here with
      // IllegalArgumentException; it does not fall back to the activity_address binding.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEACCOUNT: {
        if ("layout/activity_close_account_0".equals(tag)) {
          return new ActivityCloseAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILCOURSE: {
        if ("layout/activity_detail_course_0".equals(tag)) {
          return new ActivityDetailCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILWEBVIEW: {
        if ("layout/activity_detail_webview_0".equals(tag)) {
          return new ActivityDetailWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITINFO: {
        if ("layout/activity_edit_info_0".equals(tag)) {
          return new ActivityEditInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVALUATE: {
        if ("layout/activity_evaluate_0".equals(tag)) {
          return new ActivityEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESS: {
        if ("layout/activity_express_0".equals(tag)) {
          return new ActivityExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKCONTENT: {
        if ("layout/activity_feedback_content_0".equals(tag)) {
          return new ActivityFeedbackContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMAL: {
        if ("layout/activity_normal_0".equals(tag)) {
          return new ActivityNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSTATE: {
        if ("layout/activity_pay_state_0".equals(tag)) {
          return new ActivityPayStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      // The tag keeps the underscore between re and pwd, although the constant name drops all
      // underscores. This string must equal the activity_re_pwd key in InnerLayoutIdLookup; the
      // constant name does not matter for the match.
      case  LAYOUT_ACTIVITYREPWD: {
        if ("layout/activity_re_pwd_0".equals(tag)) {
          return new ActivityRePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAL: {
        if ("layout/activity_real_0".equals(tag)) {
          return new ActivityRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAIL: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDEXPRESS: {
        if ("layout/activity_refund_express_0".equals(tag)) {
          return new ActivityRefundExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_express is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENAME: {
        if ("layout/activity_rename_0".equals(tag)) {
          return new ActivityRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETEVALUATE: {
        if ("layout/activity_setevaluate_0".equals(tag)) {
          return new ActivitySetevaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setevaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCLASS: {
        if ("layout/activity_shop_class_0".equals(tag)) {
          return new ActivityShopClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPREFUND: {
        if ("layout/activity_shop_refund_0".equals(tag)) {
          return new ActivityShopRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSUBMITORDER: {
        if ("layout/activity_shop_submit_order_0".equals(tag)) {
          return new ActivityShopSubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSLOGIN: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPASSWORD: {
        if ("layout/activity_user_password_0".equals(tag)) {
          return new ActivityUserPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMGOODSKU: {
        if ("layout/bottom_good_sku_0".equals(tag)) {
          return new BottomGoodSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_good_sku is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMITEM: {
        if ("layout/bottom_item_0".equals(tag)) {
          return new BottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSELEFTITEM: {
        if ("layout/course_left_item_0".equals(tag)) {
          return new CourseLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSERIGHTITEM: {
        if ("layout/course_right_item_0".equals(tag)) {
          return new CourseRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEDITTEXT: {
        if ("layout/custom_edittext_0".equals(tag)) {
          return new CustomEdittextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_edittext is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILTOOLBAR: {
        if ("layout/detail_toolbar_0".equals(tag)) {
          return new DetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBADGE: {
        if ("layout/dialog_badge_0".equals(tag)) {
          return new DialogBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPGOODDETAIL: {
        if ("layout/dialog_shop_good_detail_0".equals(tag)) {
          return new DialogShopGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPMODE: {
        if ("layout/dialog_shop_mode_0".equals(tag)) {
          return new DialogShopModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKITEM: {
        if ("layout/feedback_item_0".equals(tag)) {
          return new FeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKRADIOBUTTON: {
        if ("layout/feedback_radio_button_0".equals(tag)) {
          return new FeedbackRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // This is the last case in this method: fragment_web holds id 50, the upper end of the first
      // bucket.
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
    }
    // Returns null for any id without a case in this switch. getDataBinder passes only ids 1 to 50
    // here, and each of those has a case above.
    return null;
  }

  /**
   * Handles internal ids 51 to 65 with the same tag check as internalGetViewDataBinding0. A new
   * layout numbered from 66 up to 100 would need its case here, because the (id-1)/50 split sends
   * it to this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // home_item holds id 51, the first of this bucket: (51-1)/50 = 1.
      case  LAYOUT_HOMEITEM: {
        if ("layout/home_item_0".equals(tag)) {
          return new HomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MINERYITEM: {
        if ("layout/mine_ry_item_0".equals(tag)) {
          return new MineRyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_ry_item is invalid. Received: " + tag);
      }
      // res2_item (54) and res_item (55) are separate layouts with separate tags. If a view
      // carries the other layout's tag, the result is an IllegalArgumentException rather than a
      // binding of the wrong class.
      case  LAYOUT_RES2ITEM: {
        if ("layout/res2_item_0".equals(tag)) {
          return new Res2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESITEM: {
        if ("layout/res_item_0".equals(tag)) {
          return new ResItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for res_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGITEM: {
        if ("layout/view_dialog_item_0".equals(tag)) {
          return new ViewDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDISCOUNTITEM: {
        if ("layout/view_discount_item_0".equals(tag)) {
          return new ViewDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_discount_item is invalid. Received: " + tag);
      }
      // The trailing 2 is part of the layout name view_evaluate_item2. The tag is therefore that
      // full name followed by the same _0 ending every other tag has.
      case  LAYOUT_VIEWEVALUATEITEM2: {
        if ("layout/view_evaluate_item2_0".equals(tag)) {
          return new ViewEvaluateItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_evaluate_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPRESSITEM: {
        if ("layout/view_express_item_0".equals(tag)) {
          return new ViewExpressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_express_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODTITLE: {
        if ("layout/view_good_title_0".equals(tag)) {
          return new ViewGoodTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_good_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOODSHEADERTOOLS: {
        if ("layout/view_goods_header_tools_0".equals(tag)) {
          return new ViewGoodsHeaderToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goods_header_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERLISTITEM: {
        if ("layout/view_order_list_item_0".equals(tag)) {
          return new ViewOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPCLASSITEM: {
        if ("layout/view_shop_class_item_0".equals(tag)) {
          return new ViewShopClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_class_item is invalid. Received: " + tag);
      }
      // view_shop_class_item2 (64) differs from view_shop_class_item (63) only by the trailing 2.
      // The 2 appears in the constant, the tag and the binding class alike.
      case  LAYOUT_VIEWSHOPCLASSITEM2: {
        if ("layout/view_shop_class_item2_0".equals(tag)) {
          return new ViewShopClassItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shop_class_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOWPICITEM: {
        if ("layout/view_showpic_item_0".equals(tag)) {
          return new ViewShowpicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_showpic_item is invalid. Received: " + tag);
      }
    }
    // Returns null for an id without a case here. Ids 51 to 65 all have one, so through
    // getDataBinder only an id from 66 to 100 would reach this line.
    return null;
  }

  /**
   * Entry point for a single root view, with checks in a fixed order. An unknown layout id returns
   * null without touching the view. A known id with a null tag throws RuntimeException. Otherwise
   * the bucket method either builds the binding or throws IllegalArgumentException for a wrong
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id. The lookup turns it into a number from 1 to 65, or 0
    // when the layout is not one of the 65 listed in INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test treats the 0 default of SparseIntArray as "not listed". A layout id from
    // anywhere else therefore falls through to the null return without its view being read.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The bucket methods therefore compare the same
      // object that was null-checked.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout string. The method fails here, before
      // any binding is constructed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into buckets of 50. For example, R.layout.activity_main maps to 15, and
      // (15-1)/50 = 0 selects the first method. R.layout.view_showpic_item maps to 65, and
      // (65-1)/50 = 1 selects the second. Subtracting 1 first keeps id 50 in bucket 0 instead of
      // bucket 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any bucket number
    // other than 0 or 1.
    return null;
  }

  /**
   * Overload that takes an array of root views. Only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup. This also keeps the views[0]
    // read below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id to internal-id lookup as the single-view overload, with 0 meaning
    // not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a listed layout whose first view has no tag throws
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Every path through this overload that does not throw ends here. It therefore returns null
    // for all inputs that pass the tag check.
    return null;
  }

  /**
   * Works in reverse of the binding lookup. It takes a tag string such as layout/activity_main_0
   * and returns the matching R.layout id. It returns 0 when the tag is null or is not one of the
   * 65 known tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup. That class is therefore not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 65-entry map is thus built on the first non-null lookup, not when this mapper is
    // created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. A null result for an unknown key is turned into 0 here,
    // because unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id in InnerBrLookup; for example, 1 gives item and 4 gives
   * username. Any id outside 0 to 4 gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so an unknown id passes null to the caller rather than an empty
    // string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two mappers named below. A new list with new instances is built on every call, so
   * each caller gets its own list to change.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.droidlover.xdroidmvp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int, so lookups need no boxing. The capacity of 5 matches the five entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, and ids 1 to 4 follow in order. These strings are exactly what
      // convertBrIdToString returns.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "password");
      sKeys.put(3, "user");
      sKeys.put(4, "username");
    }
  }

  /**
   * Tag-string to R.layout table read by getLayoutId. Its keys must be the same strings the two
   * switch methods compare against, so that the two lookups stay inverse to each other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 65 is the entry count, passed as the initial capacity. HashMap rounds it up to a power of
     * two, 128, and still works if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so a resource id returned by
      // getLayoutId can be passed straight to getDataBinder. For example, layout/home_item_0 gives
      // R.layout.home_item. That maps to internal id 51, which internalGetViewDataBinding1 binds
      // once the view's tag matches.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_close_account_0", R.layout.activity_close_account);
      sKeys.put("layout/activity_detail_course_0", R.layout.activity_detail_course);
      sKeys.put("layout/activity_detail_webview_0", R.layout.activity_detail_webview);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_evaluate_0", R.layout.activity_evaluate);
      sKeys.put("layout/activity_express_0", R.layout.activity_express);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_content_0", R.layout.activity_feedback_content);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_normal_0", R.layout.activity_normal);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_pay_state_0", R.layout.activity_pay_state);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_re_pwd_0", R.layout.activity_re_pwd);
      sKeys.put("layout/activity_real_0", R.layout.activity_real);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_express_0", R.layout.activity_refund_express);
      sKeys.put("layout/activity_rename_0", R.layout.activity_rename);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setevaluate_0", R.layout.activity_setevaluate);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_class_0", R.layout.activity_shop_class);
      sKeys.put("layout/activity_shop_refund_0", R.layout.activity_shop_refund);
      sKeys.put("layout/activity_shop_submit_order_0", R.layout.activity_shop_submit_order);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_user_password_0", R.layout.activity_user_password);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/bottom_good_sku_0", R.layout.bottom_good_sku);
      sKeys.put("layout/bottom_item_0", R.layout.bottom_item);
      sKeys.put("layout/course_left_item_0", R.layout.course_left_item);
      sKeys.put("layout/course_right_item_0", R.layout.course_right_item);
      sKeys.put("layout/custom_edittext_0", R.layout.custom_edittext);
      sKeys.put("layout/detail_toolbar_0", R.layout.detail_toolbar);
      sKeys.put("layout/dialog_badge_0", R.layout.dialog_badge);
      sKeys.put("layout/dialog_shop_good_detail_0", R.layout.dialog_shop_good_detail);
      sKeys.put("layout/dialog_shop_mode_0", R.layout.dialog_shop_mode);
      sKeys.put("layout/feedback_item_0", R.layout.feedback_item);
      sKeys.put("layout/feedback_radio_button_0", R.layout.feedback_radio_button);
      sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/home_item_0", R.layout.home_item);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/mine_ry_item_0", R.layout.mine_ry_item);
      sKeys.put("layout/res2_item_0", R.layout.res2_item);
      sKeys.put("layout/res_item_0", R.layout.res_item);
      sKeys.put("layout/view_dialog_item_0", R.layout.view_dialog_item);
      sKeys.put("layout/view_discount_item_0", R.layout.view_discount_item);
      sKeys.put("layout/view_evaluate_item2_0", R.layout.view_evaluate_item2);
      sKeys.put("layout/view_express_item_0", R.layout.view_express_item);
      sKeys.put("layout/view_good_title_0", R.layout.view_good_title);
      sKeys.put("layout/view_goods_header_tools_0", R.layout.view_goods_header_tools);
      sKeys.put("layout/view_order_list_item_0", R.layout.view_order_list_item);
      sKeys.put("layout/view_shop_class_item_0", R.layout.view_shop_class_item);
      sKeys.put("layout/view_shop_class_item2_0", R.layout.view_shop_class_item2);
      sKeys.put("layout/view_showpic_item_0", R.layout.view_showpic_item);
    }
  }
}
