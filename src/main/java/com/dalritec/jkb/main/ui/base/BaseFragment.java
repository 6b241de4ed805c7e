/*
 * Gives every fragment a login check, network-error toasts, short alerts and a lazily built
 * loading view. When useEventBus returns true, the fragment registers on EventBus once its
 * activity is created and unregisters in onDestroyView, so a subscription lasts as long as the
 * fragment's view.
 */
package com.dalritec.jkb.main.ui.base;

import android.os.Bundle;

import com.droidlover.xdroidmvp.mvp.IPresent;
import com.droidlover.xdroidmvp.mvp.XFragment;
import com.droidlover.xdroidmvp.net.NetError;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends IPresent> extends XFragment {


    private ViewLoadingUtils viewLoadingUtils;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs again each time the view is rebuilt; the isRegistered check
        // prevents a second registration, which EventBus would reject.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onActivityCreated, so events stop reaching the
        // fragment while it has no view.
        if(useEventBus()){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 判断登录状态
     * @return boolean
     */
    public boolean checkLogin() {
        return Tools.notEmpty(AppSetting.Initial(this.context).getStringPreferences("TOKEN"));
    }

    /**
     * 网络错误类型
     * @param error NetError
     */
    public void showError(NetError error) {
        // A null error is ignored; only the four listed types show a toast, and any other type
        // shows nothing.
        if (error == null)return;
        switch (error.getType()) {
            case NetError.ParseError: // 解析错误
                getvDelegate().toastShort("数据解析异常");

                break;
            case NetError.AuthError: // 验证错误
                getvDelegate().toastShort("用户验证过期或它已在端登录");

                break;
            case NetError.NoConnectError: // 无连接
                getvDelegate().toastShort("网络无连接");

                break;
            case NetError.OtherError: // 其他错误
                getvDelegate().toastShort("服务器繁忙！");
                break;
        }
    }

    /**
     * @param isShow boolean 是否显示
     * @param message String
     */
    public void viewLoading(boolean isShow, String message) {
        if (viewLoadingUtils == null) {
            viewLoadingUtils = new ViewLoadingUtils();
        }
        // The host activity is passed as the owner of the loading view.
        viewLoadingUtils.viewLoading(isShow, getActivity(), message);

    }

    public void showAlert(String msg) {
        getvDelegate().toastShort(msg);

    }

}
