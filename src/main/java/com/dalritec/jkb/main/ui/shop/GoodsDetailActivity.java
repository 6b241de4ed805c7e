/*
 * Shows a shop product's detail screen. initView inflates a view binding and builds a banner plus
 * three sections: buyer reviews, featured photos and detail images. Each section has a header row
 * and a RecyclerView, and the method also wires the floating and sticky toolbar controls. initData
 * asks the presenter to load the product and its reviews by the "goodId" extra, and the public
 * update methods then fill those sections from the results. initView must run before any update
 * method, because every method uses the binding and adapters it creates. The coupon sheet field is
 * shared between updateCouponData and updateCouponList.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityGoodsDetailBinding;
import com.dalritec.jkb.main.adapter.shop.ShopBannerAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopContentAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopEvaluateAdapter;
import com.dalritec.jkb.main.adapter.shop.ShopShowPicAdapter;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.model.GoodsDetailResults;
import com.dalritec.jkb.main.present.GoodsDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.widget.ShopDetailBottomSheet;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresent> {

    /**
     * Assigned in initView. Every other method dereferences it, so none of them may run before
     * initView.
     */
    private ActivityGoodsDetailBinding binding;
    /**
     * These three titles are both the header text shown on screen and the switch keys in
     * addViewHeader, so changing one changes both.
     */
    private final static String EVALUATE = "买家评价";
    private final static String SHOW_PIC = "精选晒图";
    private final static String DETAIL = "商品详情";
    private ShopBottomSheet shopBottomSheet;
    /**
     * Created lazily on the first coupon tap that has a non-empty list, then reused.
     * updateCouponList only reaches it after that first creation.
     */
    private ShopBottomSheet couponBottomSheet;
    private ShopBannerAdapter shopBannerAdapter;
    private ShopEvaluateAdapter shopEvaluateAdapter;
    private ShopShowPicAdapter shopPicAdapter;
    private ShopContentAdapter shopContentAdapter;

    /**
     * Passes the product id under the key "goodId", which initData, the share action and the
     * review links all read back from the intent extras.
     */
    public static void launch(Activity activity, String goodId) {
        Router.newIntent(activity)
                .to(GoodsDetailActivity.class)
                .putString("goodId", goodId)
                .requestCode(0)
                .launch();
    }

    @Override
    public GoodsDetailPresent newP() {
        return new GoodsDetailPresent(this);
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the view binding that initView inflates and passes to
        // setContentView, not from a resource id.
        return 0;
    }

    @Override
    public void initView(Context context) {
        // The binding is assigned inline here, before the init calls below, because they all read
        // it.
        setContentView((binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater())).getRoot());
        initGoodBanner();//处理顶部轮播图
        initEvaluate();//买家评价 item
        initShowPic();//精选晒图 item
        initGoodContent();//商品详情 item
        initOther();
    }

    private void initOther() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivShare.setOnClickListener(view -> {
            // The share text is the product name as currently displayed, then the "h5_base_url"
            // preference, then the goods page path with the goodId query. If updateTitleData has
            // not run yet, the name is whatever the layout shows.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, binding.titleHead.tvGoodName.getText() + " "
                    + AppSetting.Initial(context).getStringPreferences("h5_base_url") + "/#/pages/goodsDetail/goodsDetail?goodId=" + getIntent().getExtras().getString("goodId"));
            startActivity(Intent.createChooser(share, "分享"));
        });
        // 300dp in pixels is the scroll distance over which the floating buttons fade out and the
        // sticky toolbar fades in.
        int toolbarY = Tools.dip2px(context, 300);

        // Scroll positions fall into three bands: at the top, between 0 and toolbarY, and past
        // toolbarY. For example, with toolbarY = 900px and scrollY = 450, back and share get alpha
        // 0.5 and the toolbar and go-top button also get 0.5. A scrollY exactly equal to toolbarY
        // matches no branch, so the views keep what the previous event set.
        binding.scrollViewGoodsDetail.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (binding.scrollViewGoodsDetail.getScrollY() == 0) {
                binding.goodsToolbar.llGoodsHeaderTools.setAlpha(0f);
                binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.GONE);
                binding.ivGoTop.setAlpha(0);
                binding.ivGoTop.setVisibility(View.GONE);
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.ivBack.setAlpha(1f);
                binding.ivShare.setAlpha(1f);
            }

            if (binding.scrollViewGoodsDetail.getScrollY() > 0 && binding.scrollViewGoodsDetail.getScrollY() < toolbarY) {
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.ivBack.setAlpha(1f - binding.scrollViewGoodsDetail.getScrollY() / (float) toolbarY);
                binding.ivShare.setAlpha(1f - binding.scrollViewGoodsDetail.getScrollY() / (float) toolbarY);
                binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.VISIBLE);
                binding.ivGoTop.setVisibility(View.VISIBLE);
                binding.goodsToolbar.llGoodsHeaderTools.setAlpha(binding.scrollViewGoodsDetail.getScrollY() / (float) toolbarY);
                binding.ivGoTop.setAlpha(binding.scrollViewGoodsDetail.getScrollY() / (float) toolbarY);
            }

            // No alpha is set in this band, so the toolbar and go-top button keep the alpha from
            // the last event that fell inside the fading band.
            if (binding.scrollViewGoodsDetail.getScrollY() > toolbarY) {
                binding.ivBack.setVisibility(View.GONE);
                binding.ivShare.setVisibility(View.GONE);
                binding.goodsToolbar.llGoodsHeaderTools.setVisibility(View.VISIBLE);
                binding.ivGoTop.setVisibility(View.VISIBLE);
            }
        });

        // Scrolling to 0 fires the scroll listener above, which resets to the top state: toolbar
        // hidden, back and share fully shown.
        binding.ivGoTop.setOnClickListener(view -> binding.scrollViewGoodsDetail.scrollTo(0, 0));
        binding.goodsToolbar.ivToolBack.setOnClickListener(view -> finish());
        //固定导航栏点击事件⬇️
        binding.goodsToolbar.rbGoods.setOnClickListener(view -> {
            // Returning to the top also makes the scroll listener hide this toolbar again.
            binding.scrollViewGoodsDetail.scrollTo(0, 0);
            // Each tab handler colors the tapped tab dialog_version and the other three
            // dialog_cancel. No field stores the selected tab, so the colors do not follow manual
            // scrolling.
            binding.goodsToolbar.rbEvaluate.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbShowPic.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoodsDetail.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoods.setTextColor(getResources().getColor(R.color.dialog_version));
        });
        binding.goodsToolbar.rbEvaluate.setOnClickListener(view -> {
            binding.goodsToolbar.rbEvaluate.setTextColor(getResources().getColor(R.color.dialog_version));
            binding.goodsToolbar.rbGoods.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbShowPic.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoodsDetail.setTextColor(getResources().getColor(R.color.dialog_cancel));
            // The scroll target is the header's top minus 80dp, so the section header stops 80dp
            // below the top of the scroll view.
            binding.scrollViewGoodsDetail.scrollTo(0, binding.evaluateHead.getTop() - Tools.dip2px(context, 80));
        });
        binding.goodsToolbar.rbShowPic.setOnClickListener(view -> {
            binding.scrollViewGoodsDetail.scrollTo(0, binding.showPcHead.getTop() - Tools.dip2px(context, 80));
            binding.goodsToolbar.rbEvaluate.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoods.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoodsDetail.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbShowPic.setTextColor(getResources().getColor(R.color.dialog_version));
        });
        binding.goodsToolbar.rbGoodsDetail.setOnClickListener(view -> {
            binding.scrollViewGoodsDetail.scrollTo(0, binding.goodContentHead.getTop() - Tools.dip2px(context, 80));
            binding.goodsToolbar.rbEvaluate.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoods.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbShowPic.setTextColor(getResources().getColor(R.color.dialog_cancel));
            binding.goodsToolbar.rbGoodsDetail.setTextColor(getResources().getColor(R.color.dialog_version));
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The product request is sent only when extras exist and the id is non-empty.
        if (getIntent().getExtras() != null) {
            if (!getIntent().getExtras().getString("goodId").isEmpty()) {
                getP().getData(getIntent().getExtras().getString("goodId"));
            }
        }
        // The review request sits outside both checks above and reads the extras directly.
        getP().getEvaluateList(getIntent().getExtras().getString("goodId"));
    }


    //处理顶部轮播图
    private void initGoodBanner() {
        // The null check keeps the adapter created on the first call, so repeated calls do not
        // replace the banner adapter.
        if (shopBannerAdapter == null) {
            shopBannerAdapter = new ShopBannerAdapter();
            binding.goodBanner.setAdapter(shopBannerAdapter);
        }
    }

    //买家评价 item
    private void initEvaluate() {
        addViewHeader(EVALUATE);
        shopEvaluateAdapter = new ShopEvaluateAdapter(context, 0);
        binding.rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        binding.rvEvaluate.setAdapter(shopEvaluateAdapter);
    }

    //精选晒图 item
    private void initShowPic() {
        addViewHeader(SHOW_PIC);
        shopPicAdapter = new ShopShowPicAdapter(context, this);
        // Photos are laid out four per row, and the 15dp left padding is set on the list itself.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.rvShowPic.setPadding(Tools.dip2px(context, 15), 0, 0, 0);
        binding.rvShowPic.setLayoutManager(layoutManager);
        binding.rvShowPic.setAdapter(shopPicAdapter);
    }

    //商品详情 item
    private void initGoodContent() {
        addViewHeader(DETAIL);
        shopContentAdapter = new ShopContentAdapter(context);
        binding.rvGoodContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGoodContent.setAdapter(shopContentAdapter);

    }


    /**
     * Relies on initGoodBanner having created the adapter during initView.
     */
    public void updateBannerData(List<String> bannerList) {
        shopBannerAdapter.updateData(bannerList);
    }

    public void updateTitleData(GoodsDetailResults.DataDTO dataDTO) {

        binding.titleHead.tvGoodName.setText(dataDTO.getTitle());
        // The sell price is shown with a ¥ prefix and formatted through RulesUtils.textPrice.
        binding.titleHead.tvBuyPrice.setText(RulesUtils.textPrice(this, "￥" + dataDTO.getSellPrice(), 0, 1));
        // The shown markdown is tag price minus sell price. For example, 99 and 79 give 降价20元, and
        // the exact digits depend on the getters' numeric type.
        binding.titleHead.tvDiscount.setText(String.format("降价%s元", dataDTO.getProductPrice() - dataDTO.getSellPrice()));
        binding.titleHead.tvTagPrice.setText(RulesUtils.textPrice(this, "￥" + dataDTO.getProductPrice(), 0, 1));
        binding.titleHead.tvOrderCount.setText(String.format("已售%s+件", dataDTO.getProductSell()));
        // Each tag name is inflated from view_label into its own clickable TextView inside the
        // flow layout.
        binding.titleHead.idFlowlayout.setAdapter(new TagAdapter<String>(dataDTO.getTagNames()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) FlowLayout.inflate(context, R.layout.view_label, null);
                tv.setText(s);
                tv.setClickable(true);
                return tv;
            }

        });
        // Only a flag of 1 shows free shipping. Any other value shows the express fee.
        if (dataDTO.getIsFreePostage() == 1) {
            binding.titleHead.tvExpressTitle.setText("免运费");
        } else {
            binding.titleHead.tvExpressTitle.setText(String.format("运费%s元", dataDTO.getExpressFee()));
        }

        binding.titleHead.ivGoto1.setOnClickListener(view -> {

        });
        List<GoodsDetailResults.BottomDataDtO> bottomDataDtOS = new ArrayList<>();
        StringBuilder strName = new StringBuilder();

        // Builds two things in one pass: the services joined with " | " and no trailing separator
        // (names A, B, C give "A | B | C"), and one sheet entry per service. An empty service list
        // leaves the text empty and the sheet list empty.
        for (int i = 0; i < dataDTO.getServeList().size(); i++) {
            if ((i + 1) < dataDTO.getServeList().size()) {
                strName.append(dataDTO.getServeList().get(i).getName());
                strName.append(" | ");
            } else {
                strName.append(dataDTO.getServeList().get(i).getName());
            }
            GoodsDetailResults.BottomDataDtO bottomData = new GoodsDetailResults.BottomDataDtO();
            bottomData.setTitle(dataDTO.getServeList().get(i).getName());
            bottomData.setPic(dataDTO.getServeList().get(i).getPic());
            bottomData.setContent(dataDTO.getServeList().get(i).getRemark());
            bottomDataDtOS.add(bottomData);
        }
        binding.titleHead.tvRefund.setText(strName);
        binding.titleHead.ivGoto2.setOnClickListener(view -> {
            // A new sheet is built on every tap from the list captured above.
            ShopDetailBottomSheet shopDetailBottomSheet = new ShopDetailBottomSheet(bottomDataDtOS);
            shopDetailBottomSheet.show(getSupportFragmentManager(), "");
        });
        binding.titleHead.tvCoin.setText("优惠券");
        // updateUI calls updateCouponData right after this method, and that replaces this
        // listener, so this handler stays active only when updateTitleData is called on its own.
        binding.titleHead.ivGoto3.setOnClickListener(view -> {
            ShopBottomSheet shopBottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_DISCOUNT, null, dataDTO.getCouponList(),null);
            shopBottomSheet.show(getSupportFragmentManager(), "");
        });
    }

    public void updateEvaluateData(List<EvaluateResults.Records> records) {
        // Clears before setting so the list shows only these records rather than adding to earlier
        // ones.
        shopEvaluateAdapter.clearData();
        shopEvaluateAdapter.setData(records);
        TextView tvHeadEvaluate = binding.evaluateHead.findViewById(R.id.tv_goods_header);
        // The count is the size of the list passed in. The header arrow opens EvaluateActivity
        // only when there is at least one record; with none the count shows 0 and no listener is
        // set.
        if (!records.isEmpty()) {
            tvHeadEvaluate.setText(String.format("用户评价（%s）", records.size()));
            binding.evaluateHead.findViewById(R.id.iv_goods_header).setOnClickListener(view -> {
                EvaluateActivity.launch(context, getIntent().getExtras().getString("goodId"));
            });
        } else {
            tvHeadEvaluate.setText(String.format("用户评价（%s）", 0));
        }
    }

    public void updateShowPicData(List<String> pictures) {
        shopPicAdapter.clearData();
        shopPicAdapter.setData(pictures);
        // The photo section's arrow opens the same EvaluateActivity with the same goodId as the
        // review header.
        binding.showPcHead.findViewById(R.id.iv_goods_header).setOnClickListener(view -> {
            EvaluateActivity.launch(context, getIntent().getExtras().getString("goodId"));
        });
    }

    public void updateGoodContentData(List<String> images) {
        shopContentAdapter.clearData();
        shopContentAdapter.setData(images);
    }

    private void addViewHeader(String headTitle) {
        // Only the detail header hides its arrow. The review and photo headers show theirs. A
        // title that matches none of the three constants changes nothing.
        switch (headTitle) {
            case DETAIL:
                TextView tvHead = binding.goodContentHead.findViewById(R.id.tv_goods_header);
                tvHead.setText(headTitle);
                View avHead = binding.goodContentHead.findViewById(R.id.iv_goods_header);
                avHead.setVisibility(View.GONE);
                break;
            case SHOW_PIC:
                TextView tvHeadSHOW = binding.showPcHead.findViewById(R.id.tv_goods_header);
                tvHeadSHOW.setText(headTitle);
                View avHeadSHOW = binding.showPcHead.findViewById(R.id.iv_goods_header);
                avHeadSHOW.setVisibility(View.VISIBLE);
                break;
            case EVALUATE:
                TextView tvHeadEVALUATE = binding.evaluateHead.findViewById(R.id.tv_goods_header);
                tvHeadEVALUATE.setText(headTitle);
                View avHeadEVALUATE = binding.evaluateHead.findViewById(R.id.iv_goods_header);
                avHeadEVALUATE.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 整合数据
     */
    public void updateUI(GoodsDetailResults.DataDTO dataDTO) {
        // The order matters: updateCouponData must come after updateTitleData so its coupon
        // listener replaces the one set there. The photo grid and the detail list are both filled
        // from getSelectedImageUrl.
        updateBannerData(dataDTO.getGoodImages());
        updateTitleData(dataDTO);
        updateCouponData(dataDTO.getCouponList(), dataDTO.getProductId());
        updateShowPicData(dataDTO.getSelectedImageUrl());
        updateGoodContentData(dataDTO.getSelectedImageUrl());
        updateOtherData(dataDTO);
    }

    private void updateOtherData(GoodsDetailResults.DataDTO dataDTO) {
        // Each tap builds a new SKU sheet with the whole product record, and the field keeps only
        // the most recent one.
        binding.tvSubmitOrder.setOnClickListener(view -> {
            shopBottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_SHOP_SKU,dataDTO,null, null);
            shopBottomSheet.show(getSupportFragmentManager(), "");

        });
    }

    private void updateCouponData(List<GoodsDetailResults.CouponList> couponLists, String productId) {
        // The handler captures this coupon list and product id, so later taps use these values
        // until updateCouponData is called again.
        binding.titleHead.ivGoto3.setOnClickListener(view -> {
            // An empty list shows an alert and never creates the sheet.
            if (couponLists.isEmpty()) {
                showAlert("暂无优惠券");
            } else {
                if (couponBottomSheet == null) {
                    couponBottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_DISCOUNT, null,couponLists, null);
                }
                // Refreshes the reused sheet with the captured list before showing it.
                couponBottomSheet.setDiscountData(couponLists);
                couponBottomSheet.show(getSupportFragmentManager(), "");
                // The item listener is set again on every show. Tapping an item shows a loading
                // message, then asks the presenter to claim that coupon for this product.
                couponBottomSheet.setOnItemClickListener((id, couponId) -> {
                    viewLoading(true, "领取中...");
                    getP().receiveCoupon(couponId, productId);
                });
            }
        });

    }

    /**
     * Does nothing until the coupon sheet has been created by a first tap. The next coupon tap
     * calls setDiscountData again with the list updateCouponData captured.
     */
    public void updateCouponList(List<GoodsDetailResults.CouponList> couponLists) {
        if(couponBottomSheet != null){
            couponBottomSheet.setDiscountData(couponLists);
        }

    }
}
