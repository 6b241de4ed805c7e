/*
 * Holds one process-wide instance, created lazily by the synchronized getInstance, with the
 * signed-in user's data and a login flag that DataInterceptor reads on each request.
 */
package com.dalritec.jkb.main.model.holder;

import com.dalritec.jkb.main.model.UserInfoResults;

public class ShareDataHolder {
    private static ShareDataHolder instance;
    private UserInfoResults.DataDTO userdata;
    private boolean isLogin;
    //与整个应用生命周期保持一致

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * While this flag is true, userdata must be non-null, because DataInterceptor then calls
     * getUserData().getTenancyId().
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public static synchronized ShareDataHolder getInstance() {
        if (instance == null) {
            instance = new ShareDataHolder();
        }
        return instance;
    }
    public UserInfoResults.DataDTO getUserData() {
        return userdata;
    }

    public void setUserInfo(UserInfoResults.DataDTO userdata) {
        this.userdata = userdata;
    }
}
