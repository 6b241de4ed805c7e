/*
 * Wraps the ad SDK in one shared instance that loads and shows splash, full-screen interstitial,
 * rewarded video, express banner, draw feed and feed ads, and reports results to the app's own
 * server. For each format, a load call registers an SDK listener. That listener either shows the
 * ad at once or stores it in a field for a later show call. Rewarded video carries the most shared
 * state: awardLoadConfig builds the request and adDataMap, showAwardAd reacts to reward and close
 * events, and getADComplete posts the data and passes the server's award to AdResultCallback.
 * Display counters live in app preferences, and failures are posted through sendFailLog.
 */
package com.dalritec.jkb.main.model.holder;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.widget.DislikeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps all ad state in instance fields, so anything loaded or registered through one caller is
 * seen by every other caller of getInstance.
 */
public class AdHolder {
    private static AdHolder instance;
    /**
     * Set to true when a rewarded ad loads and back to false when its reward arrives; loadAwardAd
     * checks it together with tRewardVideoAd.
     */
    public boolean isAwardLoad = false;
    private TTAdNative adNativeLoader;
    /**
     * The most recently loaded rewarded ad; onRewardArrived sets it back to null.
     */
    private TTRewardVideoAd tRewardVideoAd;
    /**
     * Cleared on every rewarded load and filled only for a logged-in user; it goes into the AdSlot
     * and, for sign rewards, into the completion report.
     */
    private String userId = "";
    /**
     * Only one listener of each kind is held. Every call site checks for null before calling it.
     */
    private goMainCallBack goMainCallBack;
    private AdResultCallback adResultCallback;
    private ADSplashCallback adSplashCallback;
    // 激励视频的奖励回调是否已到达
    private boolean isAwardArrived = false;
    /**
     * loadTaskId records the task of the last loaded rewarded ad and is only logged. deviceNetwork
     * is written by checkNetworkStatus and keeps its value between calls.
     */
    private String loadTaskId, deviceNetwork = "";
    /**
     * Request data for the current rewarded load. awardLoadConfig replaces it on each call, so a
     * reward report carries whatever the latest load stored, plus the ecpm and userId added when
     * the reward arrives.
     */
    private HashMap adDataMap;
    /**
     * Set when a banner finishes loading, so the render callbacks can log elapsed milliseconds.
     */
    private long startTime = 0;
    /**
     * Nothing resets this, so the download-active message logs at most once for the life of the
     * instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * The current express banner; each new non-empty load destroys the previous one before
     * replacing it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Holds the first draw feed ad from the latest loadDrawFeedAd, which showDrawFeedAd then
     * renders.
     */
    private TTFeedAd mTTFeedAd;
    private TTAdNative.FeedAdListener mFeedAdListener;
    /**
     * Starts as an empty list and is replaced only by a non-empty list from loadFeedAd.
     */
    private List<TTFeedAd> mTTFeedAdlist = new ArrayList<>();
    private TTAdNative.DrawFeedAdListener mDrawFeedAdListener;
    /**
     * Built in loadDrawFeedAd and attached in showDrawFeedAd, so the draw load must run first.
     */
    private MediationExpressRenderListener mExpressAdInteractionListener;

    /**
     * 初始化 单例
     *
     * @return
     */
    public static synchronized AdHolder getInstance() {
        if (instance == null) {
            instance = new AdHolder();
        }
        return instance;
    }

    /**
     * 初始化SDK
     */
    public void initSDK(Context context) {
        // Starts the SDK asynchronously. On success it asks the device-id helper for an OAID only
        // when none is stored yet. On failure it stores ad_init as false in preferences.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                XLog.e("GroMore 初始化成功: " + TTAdSdk.isSdkReady());
                if (AppSetting.Initial(context).getStringPreferences("OAID").isEmpty()) {
                    // The helper answers through this callback. The OAID is saved only when the
                    // flag is true and the id is non-empty; otherwise the preference stays empty
                    // and the next successful start asks again.
                    MdidSdkHelper.InitSdk(context, true, (b, idSupplier) -> {
                        if (b) {
                            if (!Tools.isEmpty(idSupplier.getOAID())) {
                                XLog.e("OAID" + idSupplier.getOAID());
                                AppSetting.Initial(context).setStringPreferences("OAID", idSupplier.getOAID());
                            }
                        }
                    });
                }
            }
            @Override
            public void fail(int code, String msg) {
                XLog.e("GroMore 初始化失败:" + code + " msg = " + msg);
                AppSetting.Initial(context).setBooleanPreferences("ad_init", false);
            }
        });
    }

    /**
     * 开屏广告
     *
     * @param context
     * @param frameLayoutSplash
     */
    public void loadAndShowSplashAd(Context context, String codeId, FrameLayout frameLayoutSplash) {
        // Uses a local loader rather than the adNativeLoader field, so splash loading leaves the
        // rewarded loader untouched. The requested image size is the full screen width and height.
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .build();

        //开始加载广告
        XLog.e("开始加载开屏广告+code_id==" + codeId);
        // Load success only logs. Render success makes the container visible and shows the ad.
        // Load or render failure moves on to the main screen through goMainCallBack.
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                //广告加载成功
                XLog.e("onSplashLoadSuccess============");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                XLog.e("广告加载失败onSplashLoadFail" + error.getMsg()+error.getCode());
                if (goMainCallBack != null) {
                    goMainCallBack.goToMain();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                XLog.e("渲染成功后============直接显示开屏广告");
                // The container is made visible only once a rendered ad is in hand, so callers can
                // keep it hidden until then.
                frameLayoutSplash.setVisibility(View.VISIBLE);
                showSplashAd(ad, frameLayoutSplash);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                XLog.e("广告加载失败onSplashRenderFail" + error.getMsg());
                if (goMainCallBack != null) {
                    goMainCallBack.goToMain();
                }

            }
        }, 8000);
    }

    /**
     * 显示开屏广告
     *
     * @param csjSplashAd
     * @param frameLayoutSplash
     */
    private void showSplashAd(CSJSplashAd csjSplashAd, FrameLayout frameLayoutSplash) {
        // The listener is attached before showSplashView. A shown ad notifies ADSplashCallback,
        // and a close of any close type goes on to the main screen.
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                if (adSplashCallback!= null){
                    adSplashCallback.onADSplashCallback();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                XLog.e("onSplashAdClose");
                if (goMainCallBack != null) {
                    goMainCallBack.goToMain();
                }

            }

        });
        csjSplashAd.showSplashView(frameLayoutSplash);
    }

    /**
     * @param context
     */
    public void resetMark(Context context) {
        // Zeroes the four ad counters kept in preferences. normal_task_inserted,
        // normal_task_awarded and normal_task_alled are the keys incremented by addInsertNum,
        // addAwardNum and addAdFlagNum.
        AppSetting.Initial(context).setIntPreferences("normal_task_inserted", 0);
        AppSetting.Initial(context).setIntPreferences("normal_task_awarded", 0);
        AppSetting.Initial(context).setIntPreferences("normal_task_alled", 0);
        AppSetting.Initial(context).setIntPreferences("normal_task_splashed", 0);
    }

    /**
     * 加载插屏广告
     *
     * @param activity
     * @param codeId
     * @param show     为true时缓存完成后显示，为false时仅加载
     */
    public void loadInsertAd(final Activity activity, String codeId, boolean show) {
        XLog.e("Main 插屏 开始加载广告---" + codeId + "。是否需要显示：" + show);
        // The mediation slot leaves sound on, and orientation 1 follows the portrait note.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1) // 竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build()).
                        build();
        // Each call creates its own loader, so separate interstitial loads do not share a listener
        // or loader.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The failure log joins the message and the code with nothing between them, for
                // example message "msg" and code 5 give "msg5".
                XLog.e("广告加载失败" + message);
                sendFailLog(message + code, activity);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // Only this cached variant acts; the load callback and the no-argument cached callback
            // do nothing. With show false, the ad is logged and not stored in any field.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                XLog.e("====+++=====onFullScreenVideoCached" + show);
                if (show) {
                    showInsertAD(ad, activity);
                } else {
                    XLog.e("====+++=====onFullScreenVideoCached 不显示全屏插屏");
                }

            }
        });
    }

    /**
     * 显示自定义插屏广告
     */
    private void showInsertAD(TTFullScreenVideoAd ad, Activity activity) {
        XLog.e("====+++=====showInterstitialFullAd");
        // Each show adds one to normal_task_inserted, and a skip is posted as a failure log;
        // clicks, close and completion are ignored.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                addInsertNum(activity);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                XLog.e("====+++=====onSkippedVideo");
                sendFailLog("手动跳过插屏视频", activity);
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * 加载激励广告 - 包括显示
     *
     * @param activity  需要传递的Activity
     * @param codeId    动态请求的CodeId
     * @param taskId    任务Id
     * @param show      为true时加载后显示，为false时仅加载
     * @param signAward 是否是签到专用的激励视频
     */

    public void loadAwardAd(final Activity activity, String codeId, final String taskId, String advertisingPlatformId, String positionId, final boolean show, final boolean signAward) {
        // A new request id is made on every call. It travels in adDataMap as adRequestId and links
        // this load to the later completion report.
        String uuid = UUID.randomUUID().toString();
        XLog.e("已经加载成功loadAwardAd:" + show + "\n task id (h5):::" + taskId + "\n task id sign:::" + signAward);
        // Both branches go through awardLoadConfig and issue a new load request. When an ad is
        // already loaded, the existing loader field is reused; otherwise a loader is created from
        // this activity and stored in the field.
        if (isAwardLoad && tRewardVideoAd != null) {
            XLog.e("已经加载成功:" + loadTaskId);
            XLog.e("调用显示广告方法");
            awardLoadConfig(activity, adNativeLoader, codeId, taskId,
                    show, signAward, uuid, advertisingPlatformId, positionId);
        } else {
            adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
            awardLoadConfig(activity, adNativeLoader, codeId, taskId,
                    show, signAward, uuid, advertisingPlatformId, positionId);
        }
    }

    public void awardLoadConfig(final Activity activity, TTAdNative adNativeLoader, String codeId, final String taskId,
                                final boolean show, final boolean signAward, final String uuid, String advertisingPlatformId, String positionId) {
        // userId is cleared first, so a logged-out user never carries the id from an earlier load.
        userId = "";
        if (ShareDataHolder.getInstance().isLogin()) {
            userId = ShareDataHolder.getInstance().getUserData().getUserId();
        }
        // The map is serialized with Gson into the gromoreExtra extra, the key the reward handler
        // later reads from its bundle. ecpm starts empty and is filled in when a sign reward
        // arrives.
        adDataMap = new HashMap();
        adDataMap.put("taskId", taskId);
        adDataMap.put("advertisingPlatformId", advertisingPlatformId);
        adDataMap.put("positionId", positionId);
        adDataMap.put("slotId", codeId);
        adDataMap.put("adRequestId", uuid);
        adDataMap.put("ecpm", "");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setUserID(userId)
                .setOrientation(1) // 竖屏
                .setAdLoadType(TTAdLoadType.LOAD)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)  //不静音
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100) //奖励的数量
                        .setExtraObject("gromoreExtra", new Gson().toJson(adDataMap))
                        .build())
                .build();
        XLog.e("ad信息=" + new Gson().toJson(adDataMap));
        XLog.e("加载激励视频,：" + (show ? "显示" : "仅加载") + "，当前是否是签到专用的激励视频：" + (signAward ? "是!" : "不是"));
        // Every load error posts a failure log. For a sign reward whose reward has not arrived,
        // the caller also receives false with award "0" and request id "0".
        adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                XLog.e("激励视频,onError 错误加载状态：" + message);
                sendFailLog(message, activity);
                if (!isAwardArrived && signAward && adResultCallback != null) {
                    adResultCallback.onAdResultReceived(false, taskId, "0", "0");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad and flags are stored before the optional show. A load with show false
                // therefore leaves tRewardVideoAd set and isAwardLoad true.
                XLog.e("=====onRewardVideoAdLoad");
                tRewardVideoAd = ttRewardVideoAd;
                isAwardLoad = true;
                loadTaskId = taskId;
                if (show) {
                    showAwardAd(tRewardVideoAd, activity, taskId, show, signAward);
                }
            }


            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                XLog.e("=====onRewardVideoCached");
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }

    /**
     * 显示激励广告
     *
     * @param ttRewardVideoAd
     * @param activity
     */
    public void showAwardAd(final TTRewardVideoAd ttRewardVideoAd, final Activity activity, final String taskId, final boolean show, final boolean signAward) {
        XLog.e("调用显示广告 内部 +show:" + show + "==isSign:" + signAward);
        // The listener is installed before showRewardVideoAd, so reward and close events update
        // this instance's flags.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {                  //视频广告播放状态回调
            @Override
            public void onAdShow() {  //激励视频广告层展示回调
                XLog.e("激励视频广告展示");
            }

            @Override
            public void onAdVideoBarClick() {  //视频广告的点击回调
                XLog.e("激励视频广告点击");
            }

            @Override
            public void onAdClose() {
                XLog.e("激励视频广告关闭");
                // For a sign reward closed before its reward arrived, a skip failure is logged and
                // the caller receives false, taskId, "0", "0". Otherwise the flag is reset. For
                // example, onRewardArrived sets it to true and this close clears it, so the next
                // ad starts at false.
                if (!isAwardArrived && signAward) {
                    sendFailLog("激励视频广告手动跳过关闭", activity);
                    if (adResultCallback != null) {
                        adResultCallback.onAdResultReceived(false, taskId, "0", "0");
                    } else {
                        XLog.e("激励视频广告关闭:adResultCallback is null");
                    }
                } else {
                    isAwardArrived = false;
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
                XLog.e("激励视频播放完成");
            }

            @Override
            public void onVideoError() {
                XLog.e("激励视频播放出错");
                sendFailLog("激励视频播放出错", activity);
                // A playback error notifies sign callers with false whatever isAwardArrived holds;
                // other rewarded ads only get the failure log.
                if (signAward && adResultCallback != null) {
                    adResultCallback.onAdResultReceived(false, taskId, "0", "0");
                }

            }


            @Override
            public void onRewardVerify(boolean rewardVerified, int rewardAmount,
                                       String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean rewardVerified, int rewardType, Bundle bundle) {
                XLog.e("激励视频奖励：" + rewardVerified);
                // 解析bundle中的reason、errorCode、errorMsg数据字段
                String reason = bundle.getInt("reason") + "";
                XLog.e("onRewardArrived，开发者服务器回传的reason，开发者不传时为空=：" + reason);
                // errorCode is null when the key is absent, and errorMsg is read only when a code
                // exists.
                Integer errorCode = (Integer) bundle.get("errorCode");
                if (errorCode != null) {
                    String errorMsg = (String) bundle.get("errorMsg");
                    XLog.e("onRewardArrived, groMore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                }

                //开发者通过AdSlot传入的extra信息
                Object gromoreExtra = bundle.get("gromoreExtra");
                XLog.e("开发者通过AdSlot传入的extra信息" + gromoreExtra);

                //获取MediationBaseManager对象
                MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();

                // Sign rewards with a callback set are reported to the server with the shown ECPM,
                // or "0" when the manager has none, and add one to normal_task_alled. Every other
                // reward only adds one to normal_task_awarded.
                if (signAward && adResultCallback != null) {
                    String showEcpm = "0";
                    //广告信息ECPM
                    if (mediationManager.getShowEcpm() != null) {
                        showEcpm = mediationManager.getShowEcpm().getEcpm();
                    }
                    XLog.e("激励视频奖励，属于签到激励视频：" + showEcpm + ",uuid = " + adDataMap.get("adRequestId"));
                    adDataMap.put("ecpm", showEcpm);
                    adDataMap.put("userId", userId);
                    getADComplete(adDataMap, rewardVerified, activity);
                    addAdFlagNum(activity);
                } else
                    addAwardNum(activity);
                // Clearing the ad and isAwardLoad makes the next loadAwardAd create a new loader.
                // Setting isAwardArrived lets the following onAdClose take the reset path instead
                // of the failure path.
                tRewardVideoAd = null;
                isAwardLoad = false;
                isAwardArrived = true;
            }
        });
        // With show false only the listener is set. In the shown code, onRewardVideoAdLoad calls
        // this method only when show is true.
        if (show) {
            ttRewardVideoAd.showRewardVideoAd(activity);
        }
    }



    /**
     * @param adDataMap      广告信息   包括 userId、taskId、positionId、slotId、ecpm、adRequestId、advertisingPlatformId
     * @param rewardVerified 奖励是否验证通过
     * @param activity
     */
    public void getADComplete(HashMap<String,String> adDataMap, final boolean rewardVerified, final Activity activity) {
        // Posts adDataMap as a JSON body. Only response code 0 reaches the caller, with
        // rewardVerified, the map's taskId, the server's fixed award as a string (50 becomes "50")
        // and the adRequestId. A non-zero code triggers no callback, and a network failure sends
        // false with "0" and "0".
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(adDataMap));
        Api.getApiService()
                .adComplete(body)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<CallbackResults>() {
                    @Override
                    public void onNext(CallbackResults results) {
                        XLog.e("激励视频,onNext ：code=" + results.getCode());
                        if (results.getCode() == 0) {
                            XLog.e("激励视频,onNext ：fixAward=" + results.getData().getFixedAward());
                            XLog.e("激励视频,onNext ：adRequestId=" + adDataMap.get("adRequestId"));
                            // An unverified reward is still passed on with rewardVerified false,
                            // after a failure log is posted.
                            if (!rewardVerified) {
                                sendFailLog("激励视频回调显示失败", activity);
                            }
                            if (adResultCallback != null) {
                                adResultCallback.onAdResultReceived(rewardVerified, adDataMap.get("taskId"), String.valueOf(results.getData().getFixedAward()), adDataMap.get("adRequestId"));
                            } else
                                XLog.e("激励视频,onNext ：adResultCallback为空");
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        sendFailLog("激励视频回调网络失败", activity);
                        if (adResultCallback != null) {
                            adResultCallback.onAdResultReceived(false, adDataMap.get("taskId"), "0", "0");
                        } else
                            XLog.e("激励视频,onFail ：adResultCallback为空");
                    }
                });
    }

    /**
     * 累计激励广告发放次数
     *
     * @param context
     */
    public void addAwardNum(Activity context) {
        // Reads the stored count and writes it back plus one, so a stored 2 becomes 3.
        int oldNum = AppSetting.Initial(context).getIntPreferences("normal_task_awarded");
        AppSetting.Initial(context).setIntPreferences("normal_task_awarded", oldNum + 1);
    }

    /**
     * Counts sign rewards reported to the server, in the same way addAwardNum counts the others.
     */
    public void addAdFlagNum(Activity context) {
        int oldNum = AppSetting.Initial(context).getIntPreferences("normal_task_alled");
        AppSetting.Initial(context).setIntPreferences("normal_task_alled", oldNum + 1);
    }


    /**
     * 插屏 广告展示次数累计
     *
     * @param context
     */
    public void addInsertNum(Activity context) {
        // Called from each interstitial onAdShow.
        int oldNum = AppSetting.Initial(context).getIntPreferences("normal_task_inserted");
        AppSetting.Initial(context).setIntPreferences("normal_task_inserted", oldNum + 1);
    }

    /**
     * 加载模板Banner广告
     *
     * @param activity
     * @param codeId   动态请求CodeId
     */
    public void loadExpressAd(final Activity activity, String codeId, final FrameLayout adContainer, int width, int height) {
        // Clears the container before requesting, so the old banner disappears during the load; an
        // error clears it again.
        adContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                XLog.e("load error : " + code + ", " + message);
                adContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps the previous banner object. Otherwise the old one is
                // destroyed, the first ad takes its place, listeners are bound and rendering
                // starts. The view is added only in onRenderSuccess.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // 30 * 1000 gives 30000, the value passed to setSlideIntervalTime.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd, activity, adContainer);
                startTime = System.currentTimeMillis();
                XLog.e( "load success!");
                showExpressAd();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad, final Activity activity, final FrameLayout adContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                XLog.e("广告点击");

            }

            @Override
            public void onAdShow(View view, int type) {
                XLog.e("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Both render callbacks log the milliseconds since startTime, which is set in
                // onNativeExpressAdLoad.
                XLog.e("ExpressView render fail:" + (System.currentTimeMillis() - startTime));
                XLog.e("onRenderFail : " + msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                XLog.e("ExpressView+render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                XLog.e( "渲染成功");
                // Reads mTTAd rather than the view argument, so the view added is whichever banner
                // is current when rendering finishes.
                adContainer.removeAllViews();
                adContainer.addView(mTTAd.getExpressAdView());
            }
        });
        //dislike设置
        bindDislike(ad, false, activity, adContainer);
        // 仅下载类广告设置下载监听
        if (ad.getInteractionType() != 4) {
            // The dislike callback above is bound for every ad; only ads with interaction type 4
            // get past this point to the download listener.
            return;
        }
        //可选，下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                XLog.e("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    XLog.e("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                XLog.e("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                XLog.e("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                XLog.e("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                XLog.e("下载完成，点击安装");
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle, final Activity activity, final FrameLayout adContainer) {
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    XLog.e("点击 " + filterWord.getName());
                    //屏蔽广告
                    adContainer.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            // Choosing a dislike reason empties the banner container; enforce only adds a log
            // line.
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                XLog.e("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                adContainer.removeAllViews();
                if (enforce) {
                    XLog.e("模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {
                XLog.e("点击取消 ");

            }
        });
    }



    /**
     * 渲染模板Banner广告
     */
    public void showExpressAd() {
        // The banner view appears only later, when the onRenderSuccess set in bindAdListener adds
        // it to the container.
        if (mTTAd != null) {
            mTTAd.render();
        } else {
            XLog.e("mTTAd is null!");
        }

    }

    /**
     * 加载draw信息流广告
     *
     * @param activity
     * @param feedContainer
     */
    public void loadDrawFeedAd(Activity activity, String codeId, FrameLayout feedContainer, int width, int height) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告位id
                .setImageAcceptedSize(width, height)//期望的广告尺寸
                .setAdCount(1)//请求广告数量为1
                .build();


        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);

        // Only the first ad of the list is kept. A null or empty list leaves the previous
        // mTTFeedAd in place.
        mDrawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                XLog.e("draw load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    XLog.e("draw load success, but list is null");
                    return;
                }
                XLog.e("draw load success");
                Toast.makeText(activity, "draw load success", Toast.LENGTH_SHORT).show();
                mTTFeedAd = ads.get(0);
            }
        };
        // On render success it replaces the container's content with mTTFeedAd's view, which is
        // the current ad at that moment.
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                XLog.e("draw express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                XLog.e("draw express click");
            }

            @Override
            public void onAdShow() {
                XLog.e("draw express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                XLog.e("draw express render success");
                if (mTTFeedAd != null) {
                    View drawFeedView = mTTFeedAd.getAdView();
                    feedContainer.removeAllViews();
                    feedContainer.addView(drawFeedView);
                }
            }
        };
        adNativeLoader.loadDrawFeedAd(adSlot, mDrawFeedAdListener);
    }

    /**
     * 显示draw信息流广告
     */
    public void showDrawFeedAd() {
        // Template ads are rendered through the listener built in loadDrawFeedAd. Self-render ads
        // only log and are not displayed.
        if (mTTFeedAd == null) {
            XLog.e("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) { //模板渲染
                mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                mTTFeedAd.render();
            } else { //自渲染
                XLog.e("自渲染Draw广告");
            }
        }

    }

    /**
     * 加载信息流广告
     */
    public void loadFeedAd(Activity activity, String mCodeId , int width, int height) {
        //创建广告位配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                //期望的广告尺寸
                .setImageAcceptedSize(width, height)
                .setAdCount(3) //请求3条广告
                .build();

        //创建広告请求
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(adSlot, mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                XLog.e("feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A non-empty list replaces mTTFeedAdlist and posts an ad_info_complete event
                // through EventBus, after which showFeedAd can be called with positions 0 to size
                // minus 1. A null or empty list keeps the old list.
                if (list != null && !list.isEmpty()) {
                    mTTFeedAdlist = list;
                    XLog.e("FeedAd  加载数量 =  " + list.size());
                    EventBus.getDefault().post(new EventModel("ad_info_complete"));
                } else {
                    XLog.e("onFeedAdLoad: ad is null!");
                }
            }

        });
    }

    /**
     * Requires position to be at least 0 and below mTTFeedAdlist.size(), or get throws
     * IndexOutOfBoundsException. After a load of 3 ads, for example, positions 0 to 2 are valid.
     * Every call first passes "mediation_dislike_event" to uploadDislikeEvent for that ad.
     */
    public void showFeedAd(FrameLayout mFeedContainer,int position) {
        if (mTTFeedAdlist == null) {
            XLog.e("请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFeedAdlist.get(position).uploadDislikeEvent("mediation_dislike_event");
        MediationNativeManager manager = mTTFeedAdlist.get(position).getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) { //模板渲染
                mTTFeedAdlist.get(position).setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        XLog.e("feed express render fail, errCode: " + code + ", errMsg: " + msg);
                    }

                    @Override
                    public void onAdClick() {
                        XLog.e("feed express click");
                    }

                    @Override
                    public void onAdShow() {
                        XLog.e("feed express show==" + position);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpressAd) {
                        XLog.e("feed express render success==" + position);
                        // Position is checked again because a later loadFeedAd may have replaced
                        // the list, possibly with a shorter one, before rendering finished; the
                        // view comes from the current list.
                        if (position < mTTFeedAdlist.size()) {
                            View adView = mTTFeedAdlist.get(position).getAdView();
                            mFeedContainer.removeAllViews();
                            mFeedContainer.addView(adView);
                        }
                    }
                });
                mTTFeedAdlist.get(position).render();
            } else { //自渲染
                XLog.e("自渲染feed流广告");
            }
        }
    }

    /**
     * Each setter replaces the previous listener, and passing null switches that notification off.
     */
    public void setGoMainCallBack(goMainCallBack callBack) {
        goMainCallBack = callBack;
    }

    public void setAdResultCallback(AdResultCallback resultCallback) {
        adResultCallback = resultCallback;
    }

    public void setADSplashCallback(ADSplashCallback resultCallback) {
        adSplashCallback= resultCallback;
    }

    /**
     * 激励视频回调接口
     */
    public interface AdResultCallback {
        /**
         * Failure paths pass false with award "0" and adRequestId "0"; only a successful server
         * report passes the real award and request id.
         */
        void onAdResultReceived(boolean rewardVerified, String taskId, String fixedAward, String adRequestId);
    }

    /**
     * splash 广告显示回调接口
     */
    public interface ADSplashCallback {
        /**
         * Fired when the splash ad is shown.
         */
        void onADSplashCallback();
    }

    /**
     * 前往首页
     */
    public interface goMainCallBack {
        /**
         * Fired on splash load failure, render failure or close.
         */
        void goToMain();
    }


    /**
     * 检查当前的网络状况
     * @param context
     * @return
     */
    private String checkNetworkStatus(Context context) {
        // The result is written to deviceNetwork and returned. Connected Wi-Fi and mobile get
        // their own labels, as do an absent or unconnected network and a missing service. A
        // connected network of any other type leaves the previous value, which starts empty.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            if (isConnected) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    deviceNetwork = "WIFI";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    deviceNetwork = "移动网络";
                }
            } else {
                deviceNetwork = "网络无连接";
            }
        } else {
            deviceNetwork = "无法获取当前网络";
        }
        return deviceNetwork;
    }

    /**
     * 发送失败日志
     */
    private void sendFailLog(String failLog,Context context) {
        // Sends deviceNetwork and errorInfo as a JSON body. The response is only logged, so errors
        // here never reach callers.
        HashMap params = new HashMap();
        params.put("deviceNetwork", checkNetworkStatus(context));
        params.put("errorInfo", failLog);
        Api.getApiService().sendFailLog(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            XLog.e("发送失败日志成功");
                        }else {
                            XLog.e("发送失败日志回调失败"+results.getMsg());
                        }
                    }
                    @Override
                    protected void onFail(NetError e) {
                        XLog.e("发送失败日志网络失败"+e.getMessage());
                    }
                });
    }

}
