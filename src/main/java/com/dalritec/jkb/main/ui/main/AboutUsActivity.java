/*
 * Shows the about screen: the logo, the title, the version as "v<name>-<code>" and links to the
 * service protocol and privacy policy pages. Tapping the app name cycles a hidden diagnostic
 * panel. The first tap hides the company text. The sixth tap fills it with tenancy, package,
 * device, channel and ad settings and shows it, and the counter starts over.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityAboutUsBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    public ActivityAboutUsBinding binding;
    String tenancyId;
    /**
     * Counts taps on the app name. It is reset to 0 after the sixth tap, so the next tap hides the
     * panel again.
     */
    private int clickCount = 0;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Context context) {
        // The layout comes from the view binding here; getLayoutId returns 0.
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.aboutUsProtocol.setOnClickListener(v -> RulesUtils.OpenWebProtocolInfo(AboutUsActivity.this));
        binding.aboutUsPrivatePolicy.setOnClickListener(v -> RulesUtils.OpenWebPrivatePolicyInfo(AboutUsActivity.this));
        binding.aboutUsLogo.setBackground(getResources().getDrawable(R.mipmap.ic_welcome));
        binding.usToolbar.tvTitle.setText(getString(R.string.about_us));
        binding.usToolbar.tvBack.setOnClickListener(v -> finish());
        // For example, version name 1.2.0 with version code 15 shows as "v1.2.0-15".
        binding.aboutUsAppversion.setText(String.format("v%s-%s", Kits.Package.getVersionName(context), Kits.Package.getVersionCode(context)));
        binding.aboutUsAppname.setOnClickListener(v -> {
            clickCount++;
            if (clickCount == 1) {
                binding.aboutUsCompany.setVisibility(View.GONE);
            }
            if (clickCount == 6) {
                // A logged-in user's tenancy id is used; otherwise the CHANNEL_NAME meta-data from
                // the manifest is shown in its place.
                if (ShareDataHolder.getInstance().isLogin()){
                    tenancyId = ShareDataHolder.getInstance().getUserData().getTenancyId();
                } else {
                    tenancyId = Tools.getAppMetaData(context,"CHANNEL_NAME");
                }
                binding.aboutUsCompany.setVisibility(View.VISIBLE);
                // Builds one "Key=value" line per item, joined by newlines, from the package,
                // resources, Build fields and stored ad preferences.
                String info = "TenancyID=" + tenancyId +
                        "\nPackage_name=" + this.getPackageName() +
                        "\nPlatform=app"+
                        "\nClientType=" + this.getResources().getString(R.string.client_type) +
                        "\nMarketChannel=" + this.getResources().getString(R.string.market_channel) +
                        "\nDeviceBrand=" + Build.BRAND +
                        "\nDeviceModel=" + Build.MODEL +
                        "\nSystemVersion=" + Build.VERSION.RELEASE +
                        "\nAD_APP_ID=" + this.getResources().getString(R.string.gm_appid) +
                        "\nAd_Splash=" + AppSetting.Initial(context).getStringPreferences("ad_splash") +
                        "\nAd_Insert=" + AppSetting.Initial(context).getStringPreferences("ad_insert") +
                        "\nAd_Award=" + AppSetting.Initial(context).getStringPreferences("ad_sign");
                binding.aboutUsCompany.setText(info);
                clickCount = 0;
            }
        });
    }

    /**
     * Opens the screen through Router with an empty bundle and request code 0.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AboutUsActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }
}
