/*
 * Gives every activity the same setup: portrait lock, registration with App, status-bar styling,
 * optional swipe-back, EventBus registration, image-loader pause and resume, network-error toasts
 * and a loading view. Subclasses turn behaviour on or off by overriding isSwipe,
 * isImmersionBarEnabled and useEventBus. isSwipe is read in onCreate, onPostCreate and onDestroy,
 * so its answer must stay the same for the activity's whole life or the SwipeBackHelper calls will
 * not pair up. onCreateView replaces the three plain layout tags with auto-scaling versions while
 * layouts inflate.
 */
package com.dalritec.jkb.main.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.mvp.IPresent;
import com.droidlover.xdroidmvp.mvp.XActivity;
import com.droidlover.xdroidmvp.net.NetError;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.jude.swipbackhelper.SwipeListener;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresent> extends XActivity<P> {

    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";

    private ImmersionBar mImmersionBar;
    private ViewLoadingUtils viewLoadingUtils;
    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation and the App registration are set before super.onCreate, so they are already
        // in effect while the superclass's setup runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        App.addActivity(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This dark-font status bar is applied to every activity, whatever isImmersionBarEnabled
        // returns.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        if (isSwipe()) {
            initSwipeBackHelper();
        }

    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this)
                .keyboardEnable(true);
        // keyboardEnable(true) asks ImmersionBar to adjust the layout when the soft keyboard
        // opens; the configured instance is kept in mImmersionBar.
        mImmersionBar.init();
    }

    /**
     * true shows the keyboard and false hides it; if the input method service is unavailable the
     * call does nothing.
     */
    protected void showKeyboard(boolean flag) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (flag) {
            // showSoftInput needs a target view, so with nothing focused the keyboard is toggled
            // with SHOW_FORCED instead.
            if (getCurrentFocus() != null)
                imm.showSoftInput(getCurrentFocus(), 0); //显示软键盘
            else
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏软键盘
            } else {
                // With no focused view, the decor view's window token still identifies this
                // window, so hiding works.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); // 隐藏软键盘
            }
        }
    }


    /**
     * 获取手机宽度
     */
    public static int getDeviceWidth(Activity context) {
        // Returns the width of the default display in pixels, read through the activity's
        // WindowManager.
        WindowManager  wm= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();

    }
    /**
     * 获取手机高度
     */
    public static int getDeviceHeight(Activity context) {
        WindowManager  wm= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
    /**
     * LayoutInflater calls this for each tag; only the bare names match, so "LinearLayout" becomes
     * AutoLinearLayout while "android.widget.LinearLayout" or any other tag falls through to
     * super.
     */
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        if (name.equals(LAYOUT_FRAMELAYOUT))
            view = new AutoFrameLayout(context, attrs);
        if (name.equals(LAYOUT_LINEARLAYOUT))
            view = new AutoLinearLayout(context, attrs);
        if (name.equals(LAYOUT_RELATIVELAYOUT))
            view = new AutoRelativeLayout(context, attrs);
        if (view == null)
            view = super.onCreateView(name, context, attrs);
        return view;
    }
    /**
     * SwipeBackHelper.onCreate must come before getCurrentPage. Swiping starts within 10% of the
     * screen edge, and the previous page moves with the gesture at an offset of 300. The listener
     * callbacks are empty.
     */
    private void initSwipeBackHelper() {
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(true).setSwipeSensitivity(0.5f).setSwipeRelateEnable(true).setSwipeEdgePercent(0.1f).setSwipeRelateOffset(300).addListener(new SwipeListener() {
            @Override
            public void onScroll(float percent, int px) {

            }

            @Override
            public void onEdgeTouch() {

            }

            @Override
            public void onScrollToClose() {
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return super.useEventBus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity comes back to the foreground, and EventBus throws if
        // an object registers twice, so the isRegistered check is required; the activity stays
        // registered while stopped until onDestroy.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        if (isSwipe())
            SwipeBackHelper.onDestroy(this);
        // Unregistering here, before super.onDestroy, pairs with the register in onStart; the
        // guard covers an activity destroyed before onStart ever ran.
        if(useEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipe())
            SwipeBackHelper.onPostCreate(this);
    }


    /**
     * 判断登录状态
     */
    public boolean checkLogin() {
        // The user counts as logged in when Tools.notEmpty accepts the stored "TOKEN" preference.
        return Tools.notEmpty(AppSetting.Initial(this.context).getStringPreferences("TOKEN"));
    }

    /**
     * Returns getP(), not the mPresenter field.
     */
    public P getmPresenter() {
        return getP();
    }

    /**
     * 显示提示信息
     */
    public void showAlert(String msg) {
        getvDelegate().toastShort(msg);

    }

    public void SendCode(String request_time, String captcha_code, String captcha_token) {
    }

    /**
     * 网络错误类型
     */
    public void showError(NetError error) {
        // A null error is ignored; only the four listed types show a toast, and any other type
        // shows nothing.
        if (error == null) return;
        switch (error.getType()) {
            case NetError.ParseError: // 解析错误
                getvDelegate().toastShort("数据解析异常！");
                break;
            case NetError.AuthError: // 验证错误
                getvDelegate().toastShort("用户验证过期或它已在端登录！");
                break;
            case NetError.NoConnectError: // 无连接
                getvDelegate().toastShort("网络无连接！");
                break;
            case NetError.OtherError: // 其他错误
                getvDelegate().toastShort("服务器繁忙！");
                break;
            default:
                break;
        }
    }

    /**
     * Defaults to false; subclasses return true to get swipe-back.
     */
    public boolean isSwipe() {
        return false;
    }
    @Override
    public P newP() {
        return mPresenter;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the image loader's work for this activity; it is paused again in onPause.
        ILFactory.getLoader().resume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onPause() {
        super.onPause();
        ILFactory.getLoader().pause(this);
    }

    /**
     * @param isShow boolean 是否显示
     * @param message String
     */
    public void viewLoading(boolean isShow, String message) {
        // The ViewLoadingUtils is created on the first call and reused, so a later hide reaches
        // the same instance that showed the loading view.
        if (viewLoadingUtils == null) {
            viewLoadingUtils = new ViewLoadingUtils();
        }
        viewLoadingUtils.viewLoading(isShow, this,message);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
