/*
 * Demonstrates ad slots: each add button makes its container visible and, for the banner and
 * draw-feed slots, has AdHolder load an ad into that container, while each show button calls
 * AdHolder with no container argument.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityNormalBinding;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class NormalActivity extends BaseActivity {


    public ActivityNormalBinding binding;

    @Override
    public void initView(Context context) {
        binding = ActivityNormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.normalToolbar.tvBack.setOnClickListener(view -> finish());
        binding.addBanner.setOnClickListener(view -> {
            binding.adBanner.setVisibility(View.VISIBLE);
            // The banner is requested at 300 by 300.
            AdHolder.getInstance().loadExpressAd(NormalActivity.this, "YOUR_BANNER_AD_ID", binding.adBanner, 300, 300);
        });
        binding.showBanner.setOnClickListener(view -> AdHolder.getInstance().showExpressAd());
        // The message slot is only made visible; no ad is loaded into it here.
        binding.addMess.setOnClickListener(view -> binding.adMess.setVisibility(View.VISIBLE));
        binding.showMess.setOnClickListener(view -> {
        });
        binding.addDraw.setOnClickListener(view -> {
            binding.adDraw.setVisibility(View.VISIBLE);
            // The draw-feed ad spans the full screen width from ScreenUtils and is 300 high.
            AdHolder.getInstance().loadDrawFeedAd(NormalActivity.this, "YOUR_DRAW_FEED_AD_ID", binding.adDraw, ScreenUtils.getScreenWidth(context), 300);
        });
        binding.showDraw.setOnClickListener(view -> AdHolder.getInstance().showDrawFeedAd());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public static void launch(Activity activity) {
        // Unlike the other screens, no bundle is attached to the intent.
        Router.newIntent(activity).to(NormalActivity.class).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
