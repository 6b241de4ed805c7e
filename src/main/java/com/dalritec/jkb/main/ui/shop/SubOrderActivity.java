/*
 * Runs the submit-order screen for the order number passed in its launch extras. It loads the
 * pending order through the presenter, shows the goods, prices, address and coupons, and submits
 * the order with the chosen payment mode. Results come back through public methods:
 * updateOrderForm binds the order and asks for coupons and the address, and a coupon picked in
 * updateCouponList asks for a price recalculation that updateCouponPrice binds again. An address
 * picked elsewhere arrives as an event and is kept in AddressId. After the order is created,
 * getPayState branches on PayMode to request a payment, which wechatPay, alipay or hfpay then hand
 * to the wallet app or mini program.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.king.pay.alipay.AliPay;
import com.king.pay.wxpay.WXPay;
import com.king.pay.wxpay.WXPayReq;
import com.dalritec.jkb.databinding.ActivityShopSubmitOrderBinding;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.AliPrePayOrderResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.HfAliPayOrderResults;
import com.dalritec.jkb.main.model.PreOrderDetailResults;
import com.dalritec.jkb.main.model.WxPrePayOrderResults;
import com.dalritec.jkb.main.present.SubOrderPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * useEventBus returns true, which registers this activity to receive onEvent; newP binds a fresh
 * presenter to it.
 */
public class SubOrderActivity extends BaseActivity<SubOrderPresent> {
    private ActivityShopSubmitOrderBinding binding;
    /**
     * Stays "0" until an address is picked in AddressListActivity and arrives through onEvent; once
     * picked, it is sent as addressId instead of the loaded order's address.
     */
    private String AddressId = "0";
    /**
     * The first two values are what the radio buttons store in PayMode; the hf values are also
     * passed on as the hfPayType argument of getHfPay and hfpay.
     */
    private static final String WECHATPAY = "WeChatPay";
    private static final String ALIPAY = "AliPay";

    private static final String WECHATPAY_HF = "hf_wxpay";
    private static final String ALIPAY_HF = "hf_alipay";
    /**
     * Stays empty until a payment radio button is clicked; while empty, getPayState only opens the
     * order detail and requests no payment.
     */
    private String PayMode = "";
    private WXPay mWXPay;
    private AliPay mAliPay;
    private ShopBottomSheet mShopBottomSheet;
    /**
     * Empty until a coupon is chosen in the bottom sheet; it is sent as couponId on submit.
     */
    String couponIdMark = "";

    @Override
    public SubOrderPresent newP() {
        return new SubOrderPresent(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing is loaded without an orderNo extra; the submit button and the coupon choice read
        // the same extra again later.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderNo") != null) {
            getP().getOrderForm(getIntent().getExtras().getString("orderNo"));
            XLog.e("orderNo:" + getIntent().getExtras().getString("orderNo"));
        }
    }

    @Override
    public void initView(Context context) {
        binding = ActivityShopSubmitOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.tvBack.setOnClickListener(view -> {
            finish();
        });
        binding.toolbar.tvTitle.setText("提交订单");
    }

    /**
     * Puts the order number under the key "orderNo", which initData and the submit map read back,
     * and starts the activity with request code 0.
     */
    public static void launch(Activity activity, String Id) {
        Router
                .newIntent(activity)
                .to(SubOrderActivity.class)
                .putString("orderNo", Id)
                .requestCode(0)
                .launch();
    }

    /**
     * Only the first entry of orderVoList supplies the coupon lookup, image, title, unit price and
     * count, so the list must hold at least one item; the goods count uses the whole list, so 3
     * entries show "共3件商品" next to the first item's details. An addressId of 0 means the order has
     * no address: the address views are hidden and an add-address link is shown instead.
     */
    public void updateOrderForm(PreOrderDetailResults.DataDTO results) {
        getP().getCouponList(results.getOrderVoList().get(0).getProductId(), "1");

        binding.tvBadge.setVisibility(View.GONE);
        binding.tvBadgeInfo.setVisibility(View.GONE);

        if (results.getAddressId() == 0) {
            binding.ivDefaultAddicon.setVisibility(View.GONE);
            binding.tvOrderProvince.setVisibility(View.GONE);
            binding.tvOrderDetail.setVisibility(View.GONE);
            binding.tvOrderNameMobile.setVisibility(View.GONE);
            binding.tvAddAddress.setVisibility(View.VISIBLE);
            binding.tvAddAddress.setOnClickListener(view -> {
                AddressListActivity.launch(SubOrderActivity.this);
            });

        } else {
            getP().getAddressInfo(String.valueOf(results.getAddressId()));
        }

        binding.tvOrderNum.setText(String.format("共%s件商品", results.getOrderVoList().size()));
        ILFactory.getLoader().loadCorner(results.getOrderVoList().get(0).getImage(), binding.ivOrderImage, Tools.dip2px(this, 6), null);
        binding.tvOrderTitle.setText(results.getOrderVoList().get(0).getTitle());
        binding.tvOrderPrice.setText(RulesUtils.textPrice(SubOrderActivity.this, "¥" + results.getOrderVoList().get(0).getUnitPrice(), 0, 1));
        binding.tvOrderNumber.setText(String.format("x%s", results.getOrderVoList().get(0).getBuyNum()));
        binding.tvGoodPriceTotal.setText(String.valueOf(results.getOrderPrice()));
        binding.tvYunfeiInfo.setText(String.valueOf(results.getExpressFee()));
        binding.tvSubmitTotal.setText(RulesUtils.textPrice(SubOrderActivity.this, "¥" + results.getOrderActuallyPrice(), 0, 1));
        // These listeners are set again on every bind, so after a coupon recalculation they
        // capture the newer results.
        binding.rbAlipay.setOnClickListener(view -> {
            PayMode = ALIPAY;
        });
        binding.rbWechat.setOnClickListener(view -> {
            PayMode = WECHATPAY;

        });
        // Prices are taken from the results captured here; a coupon recalculation binds the form
        // again with the server's new prices.
        binding.btOrderSubmit.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("orderNo", getIntent().getExtras().getString("orderNo"));
            map.put("orderPrice", String.valueOf(results.getOrderPrice()));
            map.put("redDiscountPrice", results.getRedDiscountPrice());
            map.put("expressFee", String.valueOf(results.getExpressFee()));
            // An address picked through onEvent wins over the one already on the order.
            if (AddressId.equals("0")) {
                map.put("addressId", String.valueOf(results.getAddressId()));
            } else {
                map.put("addressId", AddressId);
            }
            map.put("orderActuallyPrice", String.valueOf(results.getOrderActuallyPrice()));
            // The tenancy comes from the first pay channel, so getPayChannelList must not be empty
            // at submit time.
            map.put("tenancyId", String.valueOf(results.getPayChannelList().get(0).getTenancyId()));
            map.put("couponId", couponIdMark);
            getP().createOrder(map);
        });
        // Tapping the shown address opens the address list so another one can be picked and
        // delivered through onEvent.
        binding.tvOrderDetail.setOnClickListener(view -> {
            AddressListActivity.launch(SubOrderActivity.this);
        });
    }


    /**
     * Shows the picked or loaded address: the default icon appears only when isDefault is 1, and
     * the region line joins province, city and area with single spaces.
     */
    public void updateAddress(AddressResults.DataDTO results) {
        binding.tvAddAddress.setVisibility(View.GONE);

        if (results.getIsDefault() == 1) {
            binding.ivDefaultAddicon.setVisibility(View.VISIBLE);
        } else {
            binding.ivDefaultAddicon.setVisibility(View.GONE);
        }

        binding.tvOrderProvince.setVisibility(View.VISIBLE);
        binding.tvOrderProvince.setText(results.getProvince() + " " + results.getCity() + " " + results.getArea());
        binding.tvOrderDetail.setVisibility(View.VISIBLE);
        binding.tvOrderDetail.setText(results.getAddressDetail());
        binding.tvOrderNameMobile.setVisibility(View.VISIBLE);
        binding.tvOrderNameMobile.setText(results.getConsignee() + "  " + results.getMobile());
    }


    @Subscribe
    public void onEvent(XEventModel result) {
        // Events with any other key are ignored. AddressId is stored before the detail request, so
        // a later submit or coupon calculation uses the new address even while the detail is
        // loading.
        if (result.getKey().equals("addressId")) {
            AddressId = result.getValue();
            getP().getAddressInfo(result.getValue());
        }
    }

    /**
     * The sheet is built only on the first call with a non-empty list; later calls keep that sheet
     * but set a new item listener.
     */
    public void updateCouponList(List<GoodsDetailResults.CouponList> results) {
        if (!results.isEmpty()) {
            // The sheet must exist before its item listener is set
            if (mShopBottomSheet == null) {
                mShopBottomSheet = new ShopBottomSheet(6, null, results, null);
            }
            binding.tvRedbagInfo.setOnClickListener(view -> {
                mShopBottomSheet.show(getSupportFragmentManager(), "");
            });
            mShopBottomSheet.setOnItemClickListener((position, data) -> {
                // The position picked in the sheet indexes the results list of this call. The
                // price request carries AddressId, which is still "0" if no address was picked
                // here.
                viewLoading(true, "请求优惠计算中...");
                getP().computedPrice(getIntent().getExtras().getString("orderNo"), String.valueOf(results.get(position).getCouponId()), AddressId);
                // Recorded after the recalculation is requested, so submit sends the coupon even
                // before the new prices arrive.
                couponIdMark = String.valueOf(results.get(position).getCouponId());
                mShopBottomSheet.dismiss();
            });
        } else {
            // With no coupons the entry becomes plain text: clearing the compound drawables
            // removes its icons.
            binding.tvRedbagInfo.setText("暂无可用优惠券");
            binding.tvRedbagInfo.setCompoundDrawables(null, null, null, null);
        }
    }

    public void updateCouponPrice(PreOrderDetailResults.DataDTO results) {
        // The form is bound again with the computed prices; the discount shows unformatted.
        updateOrderForm(results);
        binding.tvRedbagInfo.setText(results.getRedDiscountPrice());
    }

    /**
     * The argument is the created order's number; the order detail screen is opened first, then
     * the payment request for PayMode is sent with the TOKEN stored in preferences. A PayMode
     * matching no case stops after opening the detail.
     */
    public void getPayState(String results) {
        OrderDetailActivity.launch(context, results);
        switch (PayMode) {
            case ALIPAY:
                getP().getAlipay(AppSetting.Initial(context).getStringPreferences("TOKEN"), results);
                break;
            case WECHATPAY:
                getP().getPreWechatPay(AppSetting.Initial(context).getStringPreferences("TOKEN"), results);
                break;
            case ALIPAY_HF:
                getP().getHfPay(AppSetting.Initial(context).getStringPreferences("TOKEN"), results, ALIPAY_HF);
                break;
            case WECHATPAY_HF:
                getP().getHfPay(AppSetting.Initial(context).getStringPreferences("TOKEN"), results, WECHATPAY_HF);
                break;
        }

    }

    public void goDetail(String orderNo) {
        OrderDetailActivity.launch(context, orderNo);
    }

    /**
     * A new WXPay is created on each call. On success the order status is queried and the detail
     * opened; codes -1 and -2 open the detail with an error or cancel alert. Any other code gets
     * no action from this listener.
     */
    public void wechatPay(WxPrePayOrderResults results, String OrderNo) {
        mWXPay = new WXPay(this);
        mWXPay.setOnPayListener(result -> {
            if (result.isSuccess()) {
                getP().queryOrderStatus(AppSetting.Initial(context).getStringPreferences("TOKEN"), OrderNo);
                goDetail(OrderNo);
                showAlert("支付成功");
                viewLoading(true, "");
            } else if (result.getCode() == -1) {
                goDetail(OrderNo);
                showAlert("支付出错");
                viewLoading(false, "");
            } else if (result.getCode() == -2) {
                goDetail(OrderNo);
                showAlert("用户取消支付");
                viewLoading(false, "");
            }

        });
        // The request is filled field by field from the server's prepay results, so every field
        // must come back from that call.
        WXPayReq payReq = new WXPayReq()
                .setAppId(results.getAppid())
                .setNonceStr(results.getNoncestr())
                .setPackageValue(results.getPackageX())
                .setPartnerId(results.getPartnerid())
                .setSign(results.getSign())
                .setPrepayId(results.getPrepayid())
                .setTimestamp(results.getTimestamp());
        mWXPay.sendReq(payReq);
    }

    /**
     * Unlike the WeChat listener, every result that is not a success is reported as a failure.
     */
    public void alipay(AliPrePayOrderResults results, String OrderNo) {
        mAliPay = new AliPay(this);
        mAliPay.setOnPayListener(result -> {
            if (result.isSuccess()) {
                getmPresenter().queryOrderStatus(AppSetting.Initial(context).getStringPreferences("TOKEN"), OrderNo);
                goDetail(OrderNo);
                showAlert("支付成功");
                viewLoading(false, "");

            } else {
                goDetail(OrderNo);
                showAlert("支付失败");
                viewLoading(false, "");
            }
        });
        mAliPay.sendReq(results.getData());
    }

    /**
     * A top-level code other than 0 only toasts the message. For each payment type the response
     * code must match the expected value and the needed payload must not be empty; otherwise
     * resp_desc is toasted. An hfPayType matching neither case does nothing.
     */
    public void hfpay(HfAliPayOrderResults results, String OrderNo, String hfPayType) {
        if (results.getCode() == 0) {
            switch (hfPayType) {
                case ALIPAY_HF:
                    if (results.getData().getData().getResp_code().equals("00000100")
                            && !Kits.Empty.check(results.getData().getData().getQr_code())) {
                        // The QR code value is appended unchanged to the scheme URL, which is then
                        // opened in WebViewActivity.
                        String string = "alipays://platformapi/startapp?saId=10000007&qrcode=" + results.getData().getData().getQr_code();
                        WebViewActivity.launch(context, string);
                        viewLoading(false, "");
                        goDetail(OrderNo);
                    } else {
                        getvDelegate().toastShort(results.getData().getData().getResp_desc());
                    }
                    break;
                case WECHATPAY_HF:
                    if (results.getData().getData().getResp_code().equals("00000000")
                            && !Kits.Empty.check(results.getData().getData().getMiniapp_data())) {
                        XLog.e(results.getData().getData().getMiniapp_data());
                        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                        try {
                            // Bad JSON, or a miniapp_data without "gh_id" or "path", throws
                            // JSONException, which is rethrown here as a RuntimeException.
                            JSONObject jsonObject = new JSONObject(results.getData().getData().getMiniapp_data());
                            jsonObject.getString("gh_id");
                            String path = jsonObject.getString("path");
                            // Opens the release build of a fixed mini program at the path taken
                            // from the response, then shows the order detail.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "gh_1ad0a7231d39"; // 填小程序原始id
                            req.path = path;                  //拉起小程序内授权页面地址
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            msgApi.sendReq(req);
                            goDetail(OrderNo);
                            viewLoading(false, "");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        getvDelegate().toastShort(results.getData().getData().getResp_desc());

                    }
                    break;
            }
        } else {
            getvDelegate().toastShort(results.getMsg());

        }

    }

}
