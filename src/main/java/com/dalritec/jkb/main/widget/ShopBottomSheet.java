/*
 * A bottom sheet whose content is picked by the style constant given to the constructor. The SKU
 * style shows a product picture, a tag list of SKU entries with the chosen price and a quantity
 * field, and submits a one-line order that opens SubOrderActivity. Every other style shows a list
 * of choices: cancel reasons, take-good options, refund reasons, express company names or coupons.
 * A tap on a choice is passed to the caller's OnItemClickListener as position and text. The
 * take-good, refund and express lists come from their setters, which fill the shared adapter that
 * onCreateView then attaches, so those setters run before the sheet is shown.
 */
package com.dalritec.jkb.main.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.BottomGoodSkuBinding;
import com.dalritec.jkb.databinding.DialogShopModeBinding;
import com.dalritec.jkb.main.adapter.shop.ShopBottomAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopDiscountAdapter;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.model.PreOrderResults;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set only in the SKU style; the other styles inflate DialogShopModeBinding.
     */
    private BottomGoodSkuBinding bottomGoodSkuBinding;
    /**
     * One list of labels shared by the cancel, take-good, refund and express fills. Each fill
     * clears it first, so only the latest set of labels is kept.
     */
    private final List<String> listData = new ArrayList<>();
    /**
     * Shared by every list style except the coupon styles. It may be created and filled by a
     * setter before onCreateView, which then reuses it.
     */
    private ShopBottomAdapter adapter;
    private ShopDiscountAdapter discountAdapter;
    private DialogShopModeBinding dialogShopModeBinding;
    public static final int STYLE_SHOP_SKU = 0;
    public static final int STYLE_DISCOUNT = 1;
    public static final int STYLE_CANCEL_ORDER = 2;
    public static final int STYLE_TAKE_GOOD = 3;
    public static final int STYLE_REFUND = 4;
    public static final int STYLE_EXPRESS = 5;
    public static final int STYLE_DISCOUNT_USE = 6;
    /**
     * Fixed at construction; onCreateView switches on it to choose the layout and adapter.
     */
    private final int type;
    private List<GoodsDetailResults.CouponList> DisCountData;
    private List<ExpressCompanyResults.RecordsDTO> ExpressData;
    private GoodsDetailResults.DataDTO SKUData;
    /**
     * Root returned by onCreateView. A type outside the seven constants matches no case, so
     * onCreateView returns null and the sheet has no content view.
     */
    private View view;

    /**
     * Only the argument that matches type is kept and the others are dropped. For example, SKUData
     * stays null unless type is STYLE_SHOP_SKU. The cancel, take-good and refund styles keep no
     * argument.
     */
    public ShopBottomSheet(int type, GoodsDetailResults.DataDTO SKUData, List<GoodsDetailResults.CouponList> DisCountData
            , List<ExpressCompanyResults.RecordsDTO> ExpressData) {
        this.type = type;
        switch (type) {
            case STYLE_SHOP_SKU:
                this.SKUData = SKUData;
                break;
            case STYLE_DISCOUNT:
            case STYLE_DISCOUNT_USE:
                this.DisCountData = DisCountData;
                break;
            case STYLE_EXPRESS:
                this.ExpressData = ExpressData;
                break;
        }
    }

    /**
     * For the system, which recreates a shown sheet after rotation or a restored process. It keeps
     * no data or listener, so onCreate closes such a sheet.
     */
    public ShopBottomSheet() {
        this(STYLE_CANCEL_ORDER, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first showing gets null state here. A non-null state means the system rebuilt the
        // sheet, so it is closed rather than shown empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        // Every style uses the same dialog style from the app resources.
        return R.style.BottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (type) {
            case STYLE_SHOP_SKU:
                bottomGoodSkuBinding = BottomGoodSkuBinding.inflate(inflater, container, false);
                view = bottomGoodSkuBinding.getRoot();
                // Needs at least one entry in getAttrValueRuleForm(). The price shown first is that
                // of entry 0; a tapped tag shows its own.
                ILFactory.getLoader().loadCorner(SKUData.getMainImage(), bottomGoodSkuBinding.ivGoodPic, Tools.dip2px(requireContext(), 6), null);
                bottomGoodSkuBinding.tvGoodPrice.setText(RulesUtils.textPrice(requireContext(), "￥" + SKUData.getAttrValueRuleForm().get(0).getPrice(), 0, 1));
                TagFlowLayout tagFlowLayout = bottomGoodSkuBinding.idFlowlayout;
                // A one-element array so the click lambda can change the chosen position. It
                // starts at 0 to match the price shown first, so an order sent without a tag tap
                // uses entry 0.
                int[] selId = {0};
                // One label view per rule-form entry, in list order, showing that entry's
                // getValueSku text. A tag's position is therefore also its index in
                // getAttrValueRuleForm().
                tagFlowLayout.setAdapter(new TagAdapter<GoodsDetailResults.AttrValueRuleFormDTO>(SKUData.getAttrValueRuleForm()) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsDetailResults.AttrValueRuleFormDTO s) {
                        TextView tv = (TextView) FlowLayout.inflate(requireContext(),
                                R.layout.view_label, null);
                        tv.setText(s.getValueSku());
                        return tv;
                    }
                });
                // remember the selected SKU position
                tagFlowLayout.setOnTagClickListener((view1, position, parent) -> {
                    selId[0] = position;
                    bottomGoodSkuBinding.tvGoodPrice.setText(RulesUtils.textPrice(requireContext(), "￥" + SKUData.getAttrValueRuleForm().get(position).getPrice(), 0, 1));
                    return false;
                });
                EditText et_text = view.findViewById(R.id.et_setNum);

                view.findViewById(R.id.iv_use_lose).setOnClickListener(v -> {
                    // The field is parsed on every tap, with "0" in front so an empty field counts
                    // as 0. Decrementing stops at 0.
                    if (Integer.parseInt("0" + et_text.getText()) > 0) {
                        // Parsing without the "0" prefix is fine here because the check above
                        // already found a positive number. Example: "3" becomes "2"; "1" becomes
                        // "0" and further taps do nothing.
                        et_text.setText(String.valueOf(Integer.parseInt(String.valueOf(et_text.getText())) - 1));
                    }
                });
                view.findViewById(R.id.iv_use_plus).setOnClickListener(v -> {
                    // An empty field reads as "0" and becomes "1". "5" reads as "05" and becomes
                    // "6".
                    et_text.setText(String.valueOf(Integer.parseInt("0" + et_text.getText()) + 1));
                });

                //立即订单提交
                view.findViewById(R.id.tv_subDialog).setOnClickListener(v -> {
                    // A quantity of 0 (or an empty field) sends no request and leaves the sheet open.
                    if (Integer.parseInt("0" + et_text.getText()) > 0) {
                        // Builds an order with exactly one detail line: the product, the chosen
                        // SKU and the quantity.
                        GoodsDetailResults.OrderDetails orderDetails = new GoodsDetailResults.OrderDetails();
                        List<GoodsDetailResults.OrderDetailsDTO> orderDetailsDTOList = new ArrayList<>();
                        GoodsDetailResults.OrderDetailsDTO orderDetailsDTO = new GoodsDetailResults.OrderDetailsDTO();
                        orderDetailsDTO.setProductId(SKUData.getProductId());
                        // selId[0] is the last tapped tag, or 0 if none was tapped.
                        orderDetailsDTO.setValueId(String.valueOf(SKUData.getAttrValueRuleForm().get(selId[0]).getValueId()));
                        // buyNum is the field's text as typed, not the parsed number, so "007" is
                        // sent as "007".
                        orderDetailsDTO.setBuyNum(String.valueOf(et_text.getText()));
                        orderDetailsDTOList.add(orderDetailsDTO);
                        orderDetails.setOrderDetails(orderDetailsDTOList);
                        // The order is serialised with Gson and sent as a JSON request body.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(orderDetails));
                        // The screen is taken now: the sheet may be closed before the answer.
                        Activity activity = requireActivity();
                        // The call passes through the XApi transformer and scheduler. The outcome
                        // arrives in onNext for a parsed answer or in onFail for an error.
                        com.dalritec.jkb.main.net.Api.getApiService().submitOrder(requestBody)
                                .compose(XApi.getApiTransformer())
                                .compose(XApi.getScheduler())
                                .subscribe(new ApiSubscriber<PreOrderResults>() {

                                    @Override
                                    public void onNext(PreOrderResults results) {
                                        // Code 0 means the order was created: the order screen
                                        // opens with the returned order number. Any other code
                                        // shows the server message instead. Both branches close
                                        // the sheet.
                                        if (results.getCode() == 0) {
                                            SubOrderActivity.launch(activity, results.getOrderNo());
                                            dismiss();
                                        } else {
                                            Toast.makeText(activity, results.getMsg(), Toast.LENGTH_SHORT).show();
                                            dismiss();
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        // A network or transformer failure shows the error message
                                        // and closes the sheet; nothing is retried.
                                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                                        dismiss();
                                    }
                                });
                    }
                });
                break;

//      取消订单 ==========================================================================================================
            case STYLE_CANCEL_ORDER:
                // The cancel style builds its seven fixed reasons here each time the view is
                // created. It does not read what a setter may have put in the adapter.
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                view = dialogShopModeBinding.getRoot();
                adapter = new ShopBottomAdapter(getContext());
                dialogShopModeBinding.tvServiceTitle.setText("取消订单");
                dialogShopModeBinding.ivClose.setOnClickListener(v -> dismiss());
                // Clearing first keeps the reasons from piling up when the view is created again.
                listData.clear();
                listData.add("价格有点贵");
                listData.add("规格、款式、数量拍错");
                listData.add("收货地址填错");
                listData.add("忘记使用红包/优惠券");
                listData.add("商品无法付款");
                listData.add("暂时不需要了");
                listData.add("其他原因");
                XLog.e(listData.size() + "==onCreateView:== " + listData.size());
                // The adapter is emptied before updateData, so only these seven reasons are shown.
                adapter.clearData();
                adapter.updateData(listData);
                LinearLayoutManager cancelLayoutManager = new LinearLayoutManager(getContext());
                dialogShopModeBinding.serviceRecyclerView.setLayoutManager(cancelLayoutManager);
                dialogShopModeBinding.serviceRecyclerView.setAdapter(adapter);
                // The listener field is read at tap time, so setOnItemClickListener may be called
                // after the sheet is shown.
                adapter.setOnItemClickListener((position, model) -> onItemClickListener.onItemClick(position, model));
                break;
//      优惠券 ==========================================================================================================
            case STYLE_DISCOUNT:
            case STYLE_DISCOUNT_USE:
            case STYLE_TAKE_GOOD:
            case STYLE_REFUND:
            case STYLE_EXPRESS:
                // The coupon, take-good, refund and express styles share one layout. They differ
                // only in which adapter fills its list.
                dialogShopModeBinding = DialogShopModeBinding.inflate(inflater, container, false);
                view = dialogShopModeBinding.getRoot();
                view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
                if (type != STYLE_SHOP_SKU) {
                    XRecyclerView recyclerView = view.findViewById(R.id.serviceRecyclerView);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    // The discount styles use ShopDiscountAdapter, filled with the coupons given to
                    // the constructor. The other three share ShopBottomAdapter, kept if
                    // setTakeGoodData, setRefundData or setExpressData already filled it.
                    if (type != STYLE_DISCOUNT && type != STYLE_DISCOUNT_USE)
                    {
                        // If no setter ran before the view was created, this adapter starts empty
                        // and the list shows nothing until a setter fills it.
                        if (adapter == null) adapter = new ShopBottomAdapter(getContext());
                        recyclerView.setAdapter(adapter);
                    } else {
                        discountAdapter = new ShopDiscountAdapter(getContext(), type);
                        recyclerView.setAdapter(discountAdapter);
                        setDiscountData(DisCountData);
                    }
                }
                break;
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Coupons set before the sheet is shown are replaced by the constructor's list when
     * onCreateView creates the shown adapter; later calls update the shown list.
     */
    public void setDiscountData(List<GoodsDetailResults.CouponList> couponList) {
        // Before onCreateView runs, this builds an adapter that is not yet attached to any list.
        if (discountAdapter == null) {
            discountAdapter = new ShopDiscountAdapter(getContext(), type);
        }
        // Clearing before addData makes each call replace the coupon list instead of appending to
        // it.
        discountAdapter.clearData();
        discountAdapter.addData(couponList);
        // Coupon taps go to the same listener as the other styles, as position and text.
        discountAdapter.setOnItemClickListener((position, model) -> onItemClickListener.onItemClick(position, model));
    }

    public void setCancelOrderData() {

    }

    /**
     * Position 0 and 1 identify the two fixed choices.
     */
    public void setTakeGoodData() {
        // Two fixed choices replace whatever labels were there before. The adapter is made if
        // needed so this works before the view exists.
        listData.clear();
        listData.add("未收到货");
        listData.add("已收到货");
        if (adapter == null) {
            adapter = new ShopBottomAdapter(getContext());
        }
        adapter.clearData();
        adapter.addData(listData);
        adapter.setOnItemClickListener((position, model) -> onItemClickListener.onItemClick(position, model));
    }

    /**
     * Nine fixed refund reasons, filled the same way as setTakeGoodData. A tapped position is the
     * index in this order.
     */
    public void setRefundData() {
        listData.clear();
        listData.add("退运费");
        listData.add("与商家协商一致退款");
        listData.add("大小、尺寸与商品描述不符");
        listData.add("颜色、图案、款式商品与描述不符");
        listData.add("商品质量问题");
        listData.add("少件/漏发");
        listData.add("未按照约定时间发货");
        listData.add("卖家发错货");
        listData.add("其他原因");
        if (adapter == null) {
            adapter = new ShopBottomAdapter(getContext());
        }
        adapter.clearData();
        adapter.addData(listData);
        adapter.setOnItemClickListener((position, model) -> onItemClickListener.onItemClick(position, model));
    }

    /**
     * Names are added in list order, so a tapped position i refers to recordsDTOList.get(i).
     */
    public void setExpressData(List<ExpressCompanyResults.RecordsDTO> recordsDTOList) {
        listData.clear();
        for (ExpressCompanyResults.RecordsDTO dtO : recordsDTOList) {
            listData.add(dtO.getName());
        }
        if (adapter == null) {
            adapter = new ShopBottomAdapter(getContext());
        }
        adapter.clearData();
        adapter.addData(listData);
        adapter.setOnItemClickListener((position, model) -> onItemClickListener.onItemClick(position, model));
    }

    /**
     * Every adapter lambda reads this field when a tap happens rather than when it is built, so
     * the order of this call and the setters does not matter.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String Model);
    }
}
