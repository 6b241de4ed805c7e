/*
 * Presenter behind the profile-editing screen: it loads the current user, changes region, sex or
 * nickname, uploads a new avatar and fetches location lists, reporting each outcome to
 * EditInfoActivity. Every request goes through the same chain of the XApi response transformer,
 * the XApi scheduler and the activity's lifecycle binding. A successful avatar upload calls
 * getUserInfo again, so the refreshed profile reaches both ShareDataHolder and the screen. All
 * three updateUserInfo calls judge success by the message text "success", while the other calls
 * test for a result code of zero.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditInfoPresent extends XPresent<EditInfoActivity> {
    public EditInfoPresent(EditInfoActivity v) {
        super(v);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {

        // Fetches the profile. On code 0 the data is stored in the ShareDataHolder singleton
        // before the view gets it, so other code that reads the holder sees the fetched profile.
        Api.getApiService()
                .getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    public void onNext(UserInfoResults results) {
                        if (results.getCode() == 0) {
                            //执行EditInfoActivity里面的getUserInfo
                            ShareDataHolder.getInstance().setUserInfo(results.getData());
                            getV().getUserInfo(results.getData());
                            // The loading view is dismissed only on this success branch; a
                            // non-zero code or a network failure shows an alert instead.
                            getV().getDismissLoading();
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * 修改用户信息
     */
    public void updateUserInfo(final String key, final String userName) {
        // key picks both the endpoint and how userName is read: for "regionInfo" and "nickname" it
        // is sent as text, and for "sex" it is parsed as an integer. Any other key matches no
        // case, so nothing is sent and the view hears nothing. On success the view's
        // updateUserInfo receives the same key and value that were passed in here.
        switch (key) {
            case "regionInfo":
                Api.getApiService()
                        .alterRegion(userName)
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                // Success here is the literal message "success", not the result
                                // code; any other message is shown to the user as an alert.
                                if (baseResults.getMsg().equals("success")){
                                    getV().updateUserInfo(key, userName);
                                }else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // When the region request fails, the view only dismisses its
                                // loading; no alert is shown.
                                getV().getDismissLoading();
                            }
                        });
                break;
            case "sex":

                Api.getApiService()
                        .alterUserSex(Integer.parseInt(userName))
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                if (baseResults.getMsg().equals("success")){
                                    getV().updateUserInfo(key, userName);
                                }else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                getV().showAlert(error.getMessage());
                                // After an error RxJava does not call onComplete, so the loading
                                // view shown in onStart has to be hidden here.
                                getV().viewLoading(false);
                            }
                        });
                break;
            case "nickname":

                Api.getApiService()
                        .alterUserNickname(userName, "nickname_change_limit")//自定义key
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                if (baseResults.getMsg().equals("success")){
                                    getV().updateUserInfo(key, userName);
                                }else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                getV().showAlert(error.getMessage());
                                getV().viewLoading(false);
                            }
                        });
                break;
        }
    }

    /**
     * 上传
     *
     * @param file
     */
    public void upload(File file) {

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getApiService()
                .uploadHead(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The start of the upload is signalled by an alert built from
                        // R.string.uploading, not by the loading view.
                        getV().showAlert(getV().getResources().getString(R.string.uploading));
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            //上传成功 下一步
                            getUserInfo();
                            getV().showAlert(results.getMsg());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

    }

    /**
     * id selects the view callback: 0 sends the list to the view's getAddress, and any other id
     * sends it to getupAddress. For example, getAddress(0) fills getAddress and getAddress(12)
     * fills getupAddress. A non-zero result code is dropped without telling the view, while an
     * empty list becomes an addressError with a fixed message.
     */
    public void getAddress(final long id) {
        XLog.e("getAddress+ID=" + id);

        Api.getApiService()
                .getLocation(id)
                .compose(XApi.<LocationResults>getApiTransformer())
                .compose(XApi.<LocationResults>getScheduler())
                .compose(getV().<LocationResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<LocationResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the loading view is hidden and the message is routed through
                        // addressError rather than showAlert.
                        getV().viewLoading(false);
                        getV().addressError(error.getMessage());
                    }


                    @Override
                    public void onNext(LocationResults results) {
                        if (results.getCode() == 0) {
                            if (!results.getData().isEmpty()) {
                                if (id == 0) {
                                    getV().getAddress(results.getData());
                                } else {
                                    getV().getupAddress(results.getData());
                                }
                            } else {
                                getV().addressError("请求数据异常，请检查网络或稍后再试");
                            }
                        }
                    }
                });
    }

}
