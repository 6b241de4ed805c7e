/*
 * Shows the detail page for one course, identified by the "resId" string passed in the launch
 * bundle. initData reads that id and asks the presenter for the course data. bindDetail fills the
 * header image, the toolbar title and the HTML introduction. It then opens an H5 page built from
 * the stored base URL and the id in the WebView, after cookies for that URL have been set.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityDetailCourseBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryDetailResults;
import com.dalritec.jkb.main.present.CourseDetailPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CourseDetailActivity extends BaseActivity<CourseDetailPresent> {
    /**
     * Created in initView; initData and bindDetail both use it, so initView must run before either
     * of them.
     */
    public ActivityDetailCourseBinding binding;
    /**
     * resId comes from the launch extras; url is built from it in bindDetail.
     */
    String resId,url;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no extras, nothing is requested and the back button gets no click listener.
        if (getIntent().getExtras() != null) {
            resId = getIntent().getExtras().getString("resId");
            getP().getDetailCourse(resId);
            binding.dcToolbar.tvBack.setOnClickListener(v -> {
                finish();
            });
        }

    }

    @Override
    public void initView(Context mContext) {
        binding = ActivityDetailCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from the binding in initView, not from a layout
        // id.
        return 0;
    }

    public void viewLoading(boolean loading) {
        viewLoading(loading, getString(R.string.loading));
    }

    /**
     * Callers must put a "resId" string into args, or initData requests nothing.
     */
    public static void launch(Activity from, Bundle args) {
        Router.newIntent(from).to(CourseDetailActivity.class).data(args).requestCode(0).launch();
    }

    @Override
    public CourseDetailPresent newP() {
        return new CourseDetailPresent(this);
    }

    public void bindDetail(CategoryDetailResults.DataDTO dataDTO) {
        binding.liContent.setVisibility(View.VISIBLE);
        XLog.e("bindDetail", dataDTO.getContextStr() + "///0" + dataDTO.getMainUrl() + ")))))" + dataDTO.getResIntroduce());
        // The header image is loaded only for a non-empty URL; the banner placeholder is shown
        // while loading and on error.
        if (Tools.notEmpty(dataDTO.getMainUrl())) {
            ILFactory.getLoader().
                    loadNet(
                            binding.ivTitle,
                            dataDTO.getMainUrl(),
                            new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph).
                                    scaleType(ImageView.ScaleType.FIT_XY));
        }
        binding.dcToolbar.tvTitle.setText(dataDTO.getResName());
        // The introduction arrives as HTML and is rendered as styled text.
        binding.tvTitle.setText(Html.fromHtml(dataDTO.getResIntroduce()));
        // For example, with resId "42" the url is the stored "h5_base_url" value followed by
        // "/#/pages/resourceDetails/resourceDetails?resId=42".
        url = AppSetting.Initial(context).getStringPreferences("h5_base_url") + "/#/pages/resourceDetails/resourceDetails?resId=" + resId;

        MyWebViewSettings myWebViewSettings = new MyWebViewSettings();
        myWebViewSettings.setWebViewSettings(binding.tvContent.getSettings());

        InitCookie initCookie = new InitCookie();
        initCookie.initCookie(url, binding.tvContent, context);

        // The resId cookie is set before loadUrl so that the page's first request already carries
        // it.
        CookieManager.getInstance().setCookie(url, "resId=" + resId);

        //绑定进度
        binding.tvContent.setWebChromeClient(new MyWebChromeClient());
        //添加webViewClient
        binding.tvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // After each page load, the WebView takes full width and wraps its height, so it
                // grows to the page's content inside the layout.
                webView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }

        });
        binding.tvContent.loadUrl(url);

        XLog.e("load_url===" + url);
    }
}
