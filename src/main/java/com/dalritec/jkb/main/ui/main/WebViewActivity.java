/*
 * Shows a web page in a WebView from the com.tencent.smtt SDK, loading the "URL" extra passed by
 * launch(). initView wires settings, clients, the "android" JavaScript bridge, cookies and
 * pull-to-refresh, then loads the page. Each onPageFinished stores the new address in URL and,
 * from that address, resets cookies, whether pull-to-refresh is enabled and how the toolbar looks.
 * Results reach the page through evaluateJavascript: ad outcomes go to its setADResult function
 * and upload results to its upLoadCallBack function. Picking media runs from the permission result
 * to the picker, then onActivityResult, uploadFile and the presenter's upload.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityDetailWebviewBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UrlDomainUtils;
import com.dalritec.jkb.main.kit.UrlUtils;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.present.DetailWebViewPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity
        extends BaseActivity<DetailWebViewPresent> {

    /**
     * Created in initView and used for every view access, so no method that touches it may run
     * before initView.
     */
    private ActivityDetailWebviewBinding binding;
    /**
     * Address of the current page: it starts as the intent extra and is replaced on every
     * onPageFinished, so the scroll check and the login and logout reloads act on the latest page.
     */
    private String URL;
    /**
     * Set to 1 when the ad reward is verified and 0 otherwise, and sent as the first field to
     * setADResult; onActivityResult's parameter of the same name hides this field there.
     */
    int resultCode = 0;
    String TAG = "WebViewActivity";
    /**
     * Only incremented in onLoadResource and written to the log.
     */
    private int jsCount = 0, imageCount = 0;
    /**
     * Resolved file path of the last picked image or video, or null when the Uri could not be
     * resolved.
     */
    String cropImagePath = "";

    /**
     * Replaced by a new instance on each finished page; the login event reuses whichever instance
     * is current.
     */
    InitCookie initCookie = new InitCookie();
    //加载动画
    public ViewLoadingUtils viewLoading;

    @Override
    public void initView(Context context) {
        viewLoading = new ViewLoadingUtils();
        binding = ActivityDetailWebviewBinding.inflate(getLayoutInflater());
        //监听广告结果回调
        AdHolder.getInstance().setAdResultCallback(new AdHolder.AdResultCallback() {
            @Override
            public void onAdResultReceived(boolean rewardVerified, String taskId, String fixedAward, String adRequestId) {
                viewLoading(false, "");
                resultCode = rewardVerified ? 1 : 0;
                XLog.e("onAdResultReceived: "+resultCode+","+taskId+","+fixedAward);
                //js回调函数
                String value = resultCode + "," + taskId + "," + fixedAward;
                binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("setADResult", value), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });

            }
        });
        setContentView(binding.getRoot());
        // The launching intent must carry this extra, as launch() does, because the next line
        // calls a method on it.
        URL = getIntent().getStringExtra("URL");
        //分析链接
        if (!URL.startsWith("http")) {
            // Any address not starting with "http" (https also passes) counts as relative and gets
            // the stored base URL in front, so "/task?id=3" becomes base + "/task?id=3".
            URL = AppSetting.Initial(context).getStringPreferences("h5_base_url") + URL;
        }
        initToolBar(URL);
        XLog.e("拿到最终的URL:" + URL);
        initWebViewSettings();
        initWebViewClient();
        //创建webChromeClient
        initWebChromeClient();
        //创建JavaScriptInterface
        initJavaScriptInterface();
        //初始化Cookie
        new InitCookie().initCookie(URL, binding.webDetail, context);
        //设置下拉
        binding.webSw.setOnRefreshListener(() -> {
            binding.webDetail.reload();
        });
        // Pull-to-refresh is enabled only at scrollY 0, so a downward swipe inside a scrolled page
        // scrolls it instead of reloading. For addresses containing "unRefresh=1" this is skipped,
        // and the state set by initLoad stays.
        binding.webDetail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                XLog.e("onScrollChange: " + URL);
                //设置刷新
                if (!URL.contains("unRefresh=1")) {
                    XLog.e("进入刷新页面=" + URL);
                    if (scrollY == 0) {
                        binding.webSw.setEnabled(true);
                    } else {
                        binding.webSw.setEnabled(false);
                    }
                }
            }
        });
        // Loaded last, after the clients, the bridge and the cookies are in place.
        binding.webDetail.loadUrl(URL);
    }

    private void initLoad(String url) {
        // Called from onPageFinished, so the "unRefresh=1" flag of each newly finished page
        // decides whether the swipe layout can refresh.
        if (url.contains("unRefresh=1")) {
            binding.webSw.setEnabled(false);
            XLog.e("initLoad: " + url + "刷新控件状态false");
        }else{
            binding.webSw.setEnabled(true);
            XLog.e("initLoad: " + url + "刷新控件状态true");

        }
    }

    private void initJavaScriptInterface() {

        // The bridge is exposed to page scripts under the name "android".
        binding.webDetail.addJavascriptInterface(new JavaScriptInterface(context, this), "android");
    }

    private void initWebChromeClient() {
        binding.webDetail.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                if (Tools.isEmpty(title)) {
                    return;
                }
                // Longer titles are cut: a 14-character title shows its first 10 characters plus
                // "...".
                if (title.length() > 10) {
                    binding.webToolbar.tvTitle.setText(title.subSequence(0, 10) + "...");
                } else {
                    binding.webToolbar.tvTitle.setText(title);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                XLog.e("onShowCustomView");
                // Showing and hiding custom views only logs the current orientation; fullScreen
                // changes nothing on screen.
                fullScreen();
            }

            @Override
            public void onHideCustomView() {
                XLog.e("onHideCustomView");
                fullScreen();
            }
        });
    }

    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            XLog.e("横屏");
        } else {
            XLog.e("竖屏");
        }
    }

    private void initWebViewClient() {
        binding.webDetail.setWebViewClient(new MyWebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Counts by file suffix only, so an address with a query string after ".js" is not
                // counted.
                if (url.endsWith(".js")) {
                    jsCount++;
                } else if (url.endsWith(".png") || url.endsWith(".jpg")) {
                    imageCount++;
                }
                XLog.e("onLoadResource: " + url + ",jsCount:" + jsCount + ",imageCount:" + imageCount);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stops the spinner that a pull-to-refresh started.
                binding.webSw.setRefreshing(false);

                // The finished address can differ from the one requested, after a redirect or a
                // followed link, so cookies are set again for it.
                initCookie = new InitCookie();
                initCookie.initCookie(url, binding.webDetail, WebViewActivity.this);

                // 获取当前WebView的cookie
                CookieManager instance = CookieManager.getInstance();
                instance.setAcceptCookie(true);
                // From here on, the refresh check, the toolbar and the login or logout reloads use
                // this page.
                URL = url;
                XLog.e("onPageFinished:1234== " + url);

                String endCookie = instance.getCookie(url);
                initLoad(URL);
                initToolBar(URL);
                XLog.e("onPageFinished: endCookie : " + endCookie);
                // 同步cookie
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    CookieSyncManager.getInstance().sync();
                } else {
                    CookieManager.getInstance().flush();
                }
                XLog.e("onPageFinished: " + url);
                super.onPageFinished(view, url);
            }
        });
    }


    private void initWebViewSettings() {
        MyWebViewSettings mySettings = new MyWebViewSettings();

        mySettings.setWebViewSettings(binding.webDetail.getSettings());
    }

    private void initToolBar(String url) {
        XLog.e("配置toolbar的标题-->" + url);
        // The toolbar is hidden when any value in the returned map equals "0", as with
        // "...?toolbar=0"; otherwise it is shown with a reload button and a back button.
        Map<String, String> hashMap = UrlDomainUtils.parseURLParam(url, "toolbar");
        boolean toolbar = hashMap.containsValue("0");
        if (toolbar) {
            binding.webToolbar.getRoot().setVisibility(View.GONE);
        } else {
            //判断右边刷新
            binding.webToolbar.tvRight.setVisibility(View.VISIBLE);
            // 创建 Drawable 对象
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_reload);

            // 设置 Drawable 的尺寸等属性
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

            // 将 Drawable 设置给 TextView 的左侧
            binding.webToolbar.tvRight.setCompoundDrawables(drawable, null, null, null);
            binding.webToolbar.tvRight.setOnClickListener(v -> {
                binding.webDetail.reload();
            });
            binding.webToolbar.tvRight.setOnClickListener(v -> {
                binding.webDetail.reload();
            });
            binding.webToolbar.getRoot().setVisibility(View.VISIBLE);
            binding.webToolbar.vBaseStatus.setVisibility(View.VISIBLE);
            //点击事件
            binding.webToolbar.tvBack.setOnClickListener(view -> {
                //判断是否能够返回前一页
                if(binding.webDetail.canGoBack()){
                    binding.webDetail.goBack();
                    initToolBar(binding.webDetail.getOriginalUrl());
                }else{
                    finish();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because initView sets the layout from the view binding instead.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy so subscribers learn that this screen is closing.
        EventBus.getDefault().post(new EventModel("refreshWeb"));
        super.onDestroy();
    }

    public static void launch(Activity activity, String URL) {
        // Started for a result with request code 14; the "URL" extra is the one initView reads.
        Router.newIntent(activity)
                .to(WebViewActivity.class)
                .putString("URL", URL)
                .requestCode(14)
                .launch();

    }

    @Override
    public DetailWebViewPresent newP() {
        return new DetailWebViewPresent(this);
    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCode,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled (repeat count 0), so holding back does not skip through
        // several pages; the key is always consumed here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //先检查是否能够向后返回
            //如果能，返回
            //否则关闭当前页
            if (binding.webDetail.canGoBack()) {
                binding.webDetail.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(changeFragmentEvent event) {
        XLog.e("onEvent: " + event.getMsg());
        // On login, cookies are set again for the current page and it is reloaded; on logout, the
        // "token" cookie is emptied and the page is reloaded.
        if (event.getMsg() == MyConstant.EVENT_LOGIN) {
            //登录
            //设置Cookie
            initCookie.initCookie(URL, binding.webDetail, context);
            binding.webDetail.loadUrl(URL);
        } else if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            //退出登录
            CookieManager.getInstance().setCookie(URL, "token=");
            binding.webDetail.loadUrl(URL);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Opens an image picker whose result comes back to onActivityResult as REQUEST_PICK;
            // the video case below comes back as REQUEST_VIDEO_K.
            case MyConstant.REQUEST_PREMISS_PHOTO://打开相册图片
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)),
                        MyConstant.REQUEST_PICK);
                break;
            case MyConstant.REQUEST_PREMISS_VIDEO://打开相册视频
                Intent intentV = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intentV, getResources().getString(R.string.check_photo)),
                        MyConstant.REQUEST_VIDEO_K);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker results are handled the same way: only RESULT_OK passes the chosen Uri to
        // uploadFile.
        switch (requestCode) {
            case MyConstant.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    uploadFile(data.getData());

                }
                break;
            case MyConstant.REQUEST_VIDEO_K:
                if (resultCode == RESULT_OK) {
                    uploadFile(data.getData());

                }
                break;
        }
    }

    /**
     * A null Uri is ignored, a path that cannot be resolved shows an alert, and only a resolved
     * path goes to the presenter as a File.
     */
    private void uploadFile(Uri data) {
        if (data == null) {
            return;
        }
        cropImagePath = Tools.getRealFilePathFromUri(context, data);
        if (cropImagePath == null) {
            showAlert(getResources().getString(R.string.get_fail));
            return;
        }
        getP().upload(new File(cropImagePath));

    }

    public void upLoadCallBack(String result) {
        // The result string becomes an argument of the page's upLoadCallBack function, and
        // whatever the script returns is only logged.
        binding.webDetail.evaluateJavascript(UrlUtils.getJSFunctionUrl("upLoadCallBack", result), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                XLog.e(TAG, "upLoadCallBack: " + value);
            }
        });
    }
}
