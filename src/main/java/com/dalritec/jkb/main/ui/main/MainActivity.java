/*
 * Hosts the main screen: a bottom tab bar bound to a ViewPager whose tabs come from a JSON tab
 * config kept in AppSetting preferences, plus scheduling of splash, interstitial, rewarded and
 * feed ads from a JSON task config with per-day counters in the same preferences. initView first
 * builds a single placeholder tab and adapter, then initNetTab replaces them with the configured
 * tabs, and loadAd reads ad quotas and intervals into fields. Every tab switch runs the midnight
 * reset and initAdShow, which alternates rewarded and interstitial ads by the parity of a shared
 * counter. onResume may relaunch WelcomeActivity as a hot-start splash, gated by noAdReBack and
 * result_code, which the lifecycle, result, permission and EventBus callbacks all set.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.LoadCallback;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityMainBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.MyViewPagerAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MainPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresent> {

    /**
     * View binding inflated in initView; every method that touches views depends on initView
     * having run first.
     */
    private ActivityMainBinding binding;

    /**
     * Built in initView from the single placeholder tab; initNetTab later adds the configured
     * items to this same controller.
     */
    private NavigationController mNavigationController;

    /**
     * Interstitial quota from the "ad_insert" task; it stays 0 without a task config, and then
     * initAdShow's "inserted < need" check never passes.
     */
    private int need_insert_number = 0;

    /**
     * Rewarded quota from the "ad_sign" task; 0 without a config, which blocks rewarded ads in
     * initAdShow.
     */
    private int need_award_number = 0;

    /**
     * Hot-start splash quota from the "ad_splash" task; onResume shows a splash only while the
     * stored splash count is below it.
     */
    private int need_splash_number = 0;

    /**
     * Counts repeated taps on tab index 1 in debug builds; the third tap opens the config dialog
     * and resets it to 0.
     */
    private int clickCount = 0;

    /**
     * First tab item; initNetTab recolours and retitles it for config entry 0 instead of adding a
     * new item.
     */
    private NormalItemView homeFragmentTab;

    /**
     * Two back presses within 2000 ms exit: presses at t=0 and t=1500 finish, while t=0 and t=2500
     * only show the prompt again.
     */
    private static final long BACK_PRESS_THRESHOLD = 2000;

    private long lastBackPressTime = 0;


    @Override
    protected void onPause() {
        super.onPause();
        XLog.e("onActivityResult+=onPause="+result_code);
        // Marks the next resume as a return from outside; onActivityResult and
        // onRequestPermissionsResult run before that resume and can overwrite it with a
        // non-negative value.
        result_code = -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showOrHideLoginDialog();
        // Reapplies the current selection on the controller each time the activity comes back to
        // the front.
        mNavigationController.setSelect(mNavigationController.getSelected());
        XLog.e("onActivityResult+=onResume="+result_code);
        // noAdReBack is false for exactly one resume after an ad was requested or a "505" event
        // arrived; that resume skips the splash and rearms it.
        if (noAdReBack) {
            XLog.e("热启动开屏时间间隔" + (System.currentTimeMillis() - AppSetting.Initial(context).getLongPreferences("hot_boot_time")) / 1000 + "秒");
            XLog.e("热启动已经开屏次数" + AppSetting.Initial(context).getIntPreferences("normal_task_splashed"));
            XLog.e("热启动需要开屏次数" + need_splash_number);
            XLog.e("热启动开屏配置时间间隔" + splashComplexInterval);
            XLog.e("热启动 总广告加载次数" + AppSetting.Initial(context).getIntPreferences("normal_task_alled"));
            // Both conditions must hold. Example: interval 10 s, last hot boot 15 s ago, quota 3,
            // splashed 1 gives 15000 > 10000 and 3 > 1, so the splash path continues.
            if ((System.currentTimeMillis() - AppSetting.Initial(context).getLongPreferences("hot_boot_time")) > splashComplexInterval * 1000 && need_splash_number > AppSetting.Initial(context).getIntPreferences("normal_task_splashed")) {
                // A negative code means onPause's -1 survived, so the user came back from outside
                // the app; a code set by a result or permission callback marks an in-app return.
                if (result_code < 0) {
                    XLog.e("result_code:=热启动:" + result_code);
                    // Counters and the hot-boot time change only when a splash slot is configured,
                    // so without one the interval keeps growing and the check is repeated on every
                    // resume.
                    if (AppSetting.Initial(context).getStringPreferences("ad_splash") != null && !AppSetting.Initial(context).getStringPreferences("ad_splash").isEmpty()) {
                        //设置热启动的时间
                        AppSetting.Initial(context).setLongPreferences("hot_boot_time", System.currentTimeMillis());
                        //广告总数
                        AppSetting.Initial(context).setIntPreferences("normal_task_splashed", AppSetting.Initial(context).getIntPreferences("normal_task_splashed") + 1);
                        // The total counter is shared with initAdShow, so each hot-start splash
                        // also flips the rewarded/interstitial alternation.
                        AppSetting.Initial(context).setIntPreferences("normal_task_alled", AppSetting.Initial(context).getIntPreferences("normal_task_alled") + 1);
                        WelcomeActivity.launch(this, true);
                    }
                } else {
                    XLog.e("result_code:=正常启动");
                }
            }
        } else {
            XLog.e("ad标记返回 不弹出开屏");
            noAdReBack = true;
        }
    }

    /**
     * Requires a non-empty "tabconfig" preference, which initView checks before calling.
     * tabDataList is refilled so that its indices line up with the tab indices used by onRepeat.
     */
    private void initNetTab() {
        TabListResult tabListResult = new Gson().fromJson(AppSetting.Initial(getBaseContext()).getStringPreferences("tabconfig"), TabListResult.class);
        tabDataList.clear();
        for (int i = 0; i < tabListResult.getData().size(); i++) {
            BaseTabItem mainTab = createNormalItem(R.mipmap.ic_home, R.mipmap.ic_home_1, tabListResult.getData().get(i));
            tabDataList.add(tabListResult.getData().get(i));
            if (i == 0) {
                // Color.parseColor throws IllegalArgumentException for a malformed colour string,
                // so the config colours must be valid.
                homeFragmentTab.setTextCheckedColor(Color.parseColor(tabListResult.getData().get(i).getSelectedStatusColor()));
                homeFragmentTab.setTextDefaultColor(Color.parseColor(tabListResult.getData().get(i).getUnselectedStatusColor()));
                mNavigationController.setTitle(0, tabListResult.getData().get(i).getMenuName());
            } else {
                // Entries after the first become new tab items at their own index; entry 0 keeps
                // the placeholder item created in initView.
                mNavigationController.addCustomItem(i, mainTab);

            }
            // The mipmap icons stay in place until the network icons arrive.
            updateItemImages(tabListResult.getData().get(i), i);
        }

        // Removes the fragments created by the placeholder adapter; commitNow finishes the removal
        // synchronously before the new adapter is attached.
        FragmentManager manager = getSupportFragmentManager();
        for (Fragment listFragment : manager.getFragments()) {
            if (listFragment != null) {
                manager.beginTransaction().remove(listFragment).commitNow();
            }
        }

        // Keeps every tab page alive when switching, since the limit equals the number of tabs.
        binding.viewPager.setOffscreenPageLimit(mNavigationController.getItemCount());

        if (tabListResult.getData().isEmpty()){
            showAlert("网络异常，应用关闭，请稍后重试");
            finish();
        }
        // The adapter takes the tab count and the config entries, so the pages follow the same
        // order as the tab items.
        binding.viewPager.setAdapter(new MyViewPagerAdapter(manager, mNavigationController.getItemCount(), false, tabListResult.getData()));

    }

    /**
     * Two independent asynchronous loads; the captured index ties each drawable to its tab, so it
     * does not matter which one arrives first.
     */
    private void updateItemImages(TabListResult.DataDTO tab, int index) {
        ILFactory.getLoader().loadNet(context, tab.getUnselectedMenuIcon(), null, new LoadCallback() {
            @Override
            public void onLoadReady(Drawable res) {
                mNavigationController.setDefaultDrawable(index, res);
            }
        });

        ILFactory.getLoader().loadNet(context, tab.getSelectedMenuIcon(), null, new LoadCallback() {
            @Override
            public void onLoadReady(Drawable res) {
                mNavigationController.setSelectedDrawable(index, res);
            }
        });
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime < BACK_PRESS_THRESHOLD) {
            super.onBackPressed();
        } else {
            lastBackPressTime = now;
            showAlert("再按一次退出应用");
        }
    }


    @Override
    public void initView(Context context) {
        // The layout comes from view binding, which is why getLayoutId returns 0.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLogin.setOnClickListener(v -> {
            SmsLoginActivity.launch(MainActivity.this);
        });
        homeFragmentTab = new NormalItemView(context);
        homeFragmentTab.setTextCheckedColor(getResources().getColor(R.color.teal_start));
        homeFragmentTab.setTextDefaultColor(getResources().getColor(R.color.edit_bg));

        mNavigationController = binding.tab.custom()
                .addItem(homeFragmentTab)
                .build();

        FragmentManager manager = getSupportFragmentManager();
        // Placeholder adapter sized to the single initial tab; initNetTab replaces it once the
        // config is read.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(manager, mNavigationController.getItemCount(), true, null);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        mNavigationController.setupWithViewPager(binding.viewPager);

        // Each tab switch refreshes the login bar, applies the midnight reset and then may show an
        // ad, in that order, so counters are reset before initAdShow reads them.
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                XLog.e("index=%s **** old=%s", index, old);
                showOrHideLoginDialog();
                zeroRules();
                initAdShow();
            }

            @Override
            public void onRepeat(int index) {
                // A repeat tap on a tab whose config location is 3 posts "refreshWeb"; the size
                // guard keeps get(index) off the empty or single-entry list seen before or without
                // the network tabs.
                if (tabDataList.size() >= 2 && tabDataList.get(index).getMenuLocation() == 3) {
                    EventBus.getDefault().post(new EventModel("refreshWeb"));
                }
                if (index == 1) {
                    if (App.isDebug()) {
                        clickCount++;
                        if (clickCount == 3) {
                            //展示config
                            configDialog();
                            clickCount = 0;
                        }
                    }
                }
            }
        });

        // With no stored tab config only the placeholder tab remains, and the user is told to
        // restart.
        if (Kits.Empty.check(AppSetting.Initial(context).getStringPreferences("tabconfig"))) {
            showAlert("菜单加载失败，请重启应用");
        } else {
            initNetTab();
        }
        loadAd();
        // Stamping the hot-boot time at startup makes the first resumes fall inside the splash
        // interval, so no hot-start splash appears right after launch.
        AppSetting.Initial(context).setLongPreferences("hot_boot_time", System.currentTimeMillis());
    }

    String tenancyId;
    /**
     * Debug dialog: the tenancy ID comes from the logged-in user, otherwise from the manifest
     * meta-data "CHANNEL_NAME". Both buttons only dismiss it.
     */
    private void configDialog() {
        if (ShareDataHolder.getInstance().isLogin()) {
            tenancyId = ShareDataHolder.getInstance().getUserData().getTenancyId();
        }else {
            tenancyId =Tools.getAppMetaData(context,"CHANNEL_NAME");
        }
        DialogAlert dialogAlert = new DialogAlert(context, DialogAlert.DIALOG_NOT_TITLE);
        dialogAlert.setMsg("TenancyID=" + tenancyId + "\nPackage_name=" + this.getPackageName() + "\nPlatform=app"
                + "\nClientType=" + getResources().getString(R.string.client_type)
                + "\nMarketChannel=" + getResources().getString(R.string.market_channel)
                + "\nDeviceBrand=" + android.os.Build.BRAND
                + "\nDeviceModel=" + android.os.Build.MODEL
                + "\nSystemVersion=" + android.os.Build.VERSION.RELEASE
                + "\nAD_APP_ID=" + getResources().getString(R.string.gm_appid)
                + "\nAd_Splash=" + AppSetting.Initial(context).getStringPreferences("ad_splash")
                + "\nAd_Insert=" + AppSetting.Initial(context).getStringPreferences("ad_insert")
                + "\nAd_Award=" + AppSetting.Initial(context).getStringPreferences("ad_sign")
                + "\nAD_Info=" + AppSetting.Initial(context).getStringPreferences("ad_info")
                + "\nis_ua=" + AppSetting.Initial(context).getBooleanPreferences("is_ua")
        );

        dialogAlert.setSubmitText("确定");

        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
        dialogAlert.show();
    }

    private void initAdShow() {
        // Daily reset: when the stored day stamp is empty or not from today, it is set to now and
        // the ad marks are reset.
        if (Tools.isEmpty(AppSetting.Initial(context).getStringPreferences("insert_is_today")) || !Kits.Date.isToday(Long.parseLong(AppSetting.Initial(context).getStringPreferences("insert_is_today")))) {
            AppSetting.Initial(context).setStringPreferences("insert_is_today", String.valueOf(Calendar.getInstance().getTimeInMillis()));
            AdHolder.getInstance().resetMark(context);
        }
        XLog.e("当前总标记：" + AppSetting.Initial(context).getIntPreferences("normal_task_alled"));
        // Throttle in seconds from the task config, defaulting to 3. Example: last load 2 s ago
        // gives 2000 > 3000, false, so nothing happens; 4 s ago passes.
        long timeNum = AppSetting.Initial(context).getLongPreferences("CompleInterval", 3);
        timeNum = timeNum * 1000;
        if ((System.currentTimeMillis() - AppSetting.Initial(context).getLongPreferences("temp_time")) > timeNum) {
          // A non-negative result_code keeps a resume that comes before the next onPause from
          // showing the hot-start splash.
          result_code = 1001;
            //设置上次加载时间
            AppSetting.Initial(context).setLongPreferences("temp_time", System.currentTimeMillis());
            // Parity picks the ad type: a total of 4 tries a rewarded ad, 5 an interstitial, each
            // only while under its quota.
            if (AppSetting.Initial(context).getIntPreferences("normal_task_alled") % 2 == 0) {
                XLog.e("偶数，显示激励视频:" + AppSetting.Initial(context).getIntPreferences("normal_task_alled"));
                if (AppSetting.Initial(context).getIntPreferences("normal_task_awarded") < need_award_number) {
                    XLog.e("normal_task_award====" + AppSetting.Initial(context).getIntPreferences("normal_task_awarded") + "///need_award_number" + need_award_number);
                    AdHolder.getInstance().loadAwardAd(context, normalSlotId, normalTaskId, normalAdvertisingPlatformId, normalPositionId, true, false);
                    // Keeps the resume after the ad closes from launching a splash.
                    noAdReBack = false;
                }
            } else {
                XLog.e("奇数，显示插屏:" + AppSetting.Initial(context).getIntPreferences("normal_task_alled"));
                if (AppSetting.Initial(context).getIntPreferences("normal_task_inserted") < need_insert_number) {
                    AdHolder.getInstance().loadInsertAd(context, AppSetting.Initial(context).getStringPreferences("ad_insert"), true);
                    noAdReBack = false;
                }
            }
            //广告总数
            AppSetting.Initial(this).setIntPreferences("normal_task_alled", AppSetting.Initial(context).getIntPreferences("normal_task_alled") + 1);
            XLog.e("服务器设置插屏次数:" + need_insert_number);
            XLog.e("服务器设置激励次数:" + need_award_number);
            XLog.e("当前插屏次数:" + AppSetting.Initial(context).getIntPreferences("normal_task_inserted"));
            XLog.e("当前激励次数:" + AppSetting.Initial(context).getIntPreferences("normal_task_awarded"));
            // The feed ad has its own timer, temp_info, and reads the key "compleInterval", which
            // is a different key from "CompleInterval" above.
            if (!AppSetting.Initial(context).getStringPreferences("ad_info").isEmpty() && System.currentTimeMillis() - temp_info > (AppSetting.Initial(context).getIntPreferences("compleInterval") * 1000L)) {
                AdHolder.getInstance().loadFeedAd(this, AppSetting.Initial(context).getStringPreferences("ad_info"), ScreenUtils.getScreenWidth(context), 250);
                temp_info = System.currentTimeMillis();
            }
        }

    }

    private void showOrHideLoginDialog() {
        binding.llLogin.setVisibility(checkLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the next local midnight: at 15:30 on a given day, today's 00:00 plus 86,400,000 ms
     * gives 00:00 of the following day.
     */
    private void reZeroTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long tomMillis = calendar.getTimeInMillis() + 86400000;
        AppSetting.Initial(getBaseContext()).setLongPreferences("zero_time", tomMillis);
    }

    private void zeroRules() {
        long zeroTime = AppSetting.Initial(getBaseContext()).getLongPreferences("zero_time");
        // Once the stored midnight has passed, the ad marks reset, "ad_time" is stamped, the next
        // midnight is stored and "initStep" is posted.
        if (System.currentTimeMillis() > zeroTime) {
            AdHolder.getInstance().resetMark(this);
            AppSetting.Initial(this).setLongPreferences("ad_time", System.currentTimeMillis());
            reZeroTime();
            EventBus.getDefault().post(new EventModel("initStep"));
        }
    }

    /**
     * Filled from the "ad_sign" task in loadAd and used again by initAdShow's rewarded load.
     */
    private String normalTaskId = "", normalAdvertisingPlatformId = "", normalPositionId = "";

    String normalSlotId;
    /**
     * Time of the last feed ad load; initAdShow compares it against the feed interval.
     */
    long temp_info = 0;
    /**
     * Hot-start splash interval in seconds, used by onResume.
     */
    private long splashComplexInterval = 0;

    private void loadAd() {
        // Reads the "normal_task" config; its interval time becomes the "CompleInterval" throttle.
        // Each entry is dispatched by slot name, and unknown names are ignored.
        TaskResults taskResults = new Gson().fromJson(AppSetting.Initial(getBaseContext()).getStringPreferences("normal_task"), TaskResults.class);
        if (taskResults != null) {
            if (taskResults.getData() != null && !taskResults.getData().isEmpty()) {
                AppSetting.Initial(getBaseContext()).setLongPreferences("CompleInterval", taskResults.getIntervalTime());
                XLog.e("Main 任务间隔:" + taskResults.getData().get(0).getCompleInterval());
                XLog.e("Main 任务数量:" + taskResults.getData().size());
                for (int i = 0; i < taskResults.getData().size(); i++) {
                    switch (taskResults.getData().get(i).getSlotName()) {
                        case "ad_info":
                            AdHolder.getInstance().loadFeedAd(context, AppSetting.Initial(context).getStringPreferences("ad_info"), ScreenUtils.getScreenWidth(context), 0);
                            temp_info = System.currentTimeMillis();
                            break;
                        case "ad_insert":
                            need_insert_number = taskResults.getData().get(i).getNeedCompleteCount();
                            String insert_slotId = taskResults.getData().get(i).getSlotId();
                            // This preload uses <=, so with quota 2 and 2 done it still loads;
                            // initAdShow's check uses < and would not show an ad in that case.
                            if (AppSetting.Initial(getBaseContext()).getIntPreferences("normal_task_inserted") <= need_insert_number) {
                                AdHolder.getInstance().loadInsertAd(this, insert_slotId, true);
                                XLog.e("Main 通用  插屏 任务信息需要完成: " + need_insert_number + "次==已完成:" + AppSetting.Initial(context).getIntPreferences("normal_task_inserted"));
                            }
                            break;
                        case "ad_sign":
                            need_award_number = taskResults.getData().get(i).getNeedCompleteCount();
                            normalTaskId = taskResults.getData().get(i).getTaskId();
                            normalAdvertisingPlatformId = taskResults.getData().get(i).getAdvertisingPlatformId();
                            normalPositionId = taskResults.getData().get(i).getPositionId();
                            normalSlotId = taskResults.getData().get(i).getSlotId();

                            if (AppSetting.Initial(getBaseContext()).getIntPreferences("normal_task_awarded")  <= need_award_number) {
                                AdHolder.getInstance().loadAwardAd(this, normalSlotId, normalTaskId, normalAdvertisingPlatformId, normalPositionId, false, false);
                                XLog.e("Main 通用  激励 任务信息需要完成: " + need_award_number + "次==已完成:" + AppSetting.Initial(context).getIntPreferences("normal_task_awarded"));
                            }
                            break;
                        case "ad_splash":
                            need_splash_number = taskResults.getData().get(i).getNeedCompleteCount();
                            // A null or zero interval falls back to 10 seconds.
                            if (taskResults.getData().get(i).getCompleInterval() != null && taskResults.getData().get(i).getCompleInterval() != 0) {
                                splashComplexInterval = taskResults.getData().get(i).getCompleInterval();
                            } else {
                                splashComplexInterval = 10;
                            }
                            break;
                    }
                }
                XLog.e("Main 通用 激励和插屏一共完成:" + AppSetting.Initial(context).getIntPreferences("normal_task_alled"));
            }
        }
    }

    /**
     * Parallel to the tab indices; it stays empty until initNetTab runs.
     */
    private final List<TabListResult.DataDTO> tabDataList = new ArrayList<>();

    /**
     * Builds a tab item with the placeholder mipmaps and the config title and colours; the real
     * icons are set later by updateItemImages.
     */
    private BaseTabItem createNormalItem(int drawable, int checkedDrawable, TabListResult.DataDTO dataDTO) {

        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, dataDTO.getMenuName());
        normalItemView.setTextDefaultColor(Color.parseColor(dataDTO.getUnselectedStatusColor()));
        normalItemView.setTextCheckedColor(Color.parseColor(dataDTO.getSelectedStatusColor()));
        return normalItemView;
    }

    @Override
    public MainPresent newP() {
        return new MainPresent(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public static void launch(Activity context) {
        // Starts the activity through Router with request code 0.
        Router.newIntent(context).to(MainActivity.class).requestCode(0).launch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel msg) {
        XLog.e("!!!" + msg.getMsg());
        // A "505" message suppresses the next hot-start splash, just as requesting an ad does.
        if (msg.getMsg().equals("505")) {
            noAdReBack = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(changeFragmentEvent msg) {
        // Index values from 0 up to the item count are passed on to changeFragment.
        if (msg.getMsg() <= mNavigationController.getItemCount()) {
            changeFragment(msg.getMsg());
        }
    }

    public void changeFragment(int index) {
        mNavigationController.setSelect(index);
    }

    /**
     * Starts at 0, which is not negative, so a resume before the first onPause never shows the
     * splash; noAdReBack starts true, so the splash is allowed.
     */
    private int result_code = 0;
    boolean noAdReBack = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XLog.e(" onActivityResult: " + requestCode + "==" + resultCode);
        // Image and video picks are both uploaded; other request codes and null data only update
        // result_code.
        if (data != null) {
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
        XLog.e("onActivityResult+requestCode:"+requestCode+"  ---resultCode:  "+resultCode);
        // The request code wins when it is positive. Example: request 0 with RESULT_OK (-1) leaves
        // -1, so the splash may show; any positive request code blocks it.
        result_code = resultCode;
        if (requestCode >0){
           result_code = requestCode;
        }
    }


    String cropImagePath = "";

    /**
     * 上传文件
     *
     * @param fileUrl 文件地址
     */
    private void uploadFile(Uri fileUrl) {
        if (fileUrl == null) {
            return;
        }
        // Resolves the content Uri to a file path and hands the file to the presenter for upload.
        cropImagePath = Tools.getRealFilePathFromUri(context, fileUrl);
        getP().upload(new File(cropImagePath));
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Posts the given data as a "url" XEventModel for subscribers.
     */
    public void upLoadCallBack(String data) {
        EventBus.getDefault().post(new XEventModel("url", data));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void viewLoading(boolean isShow, String message) {
        super.viewLoading(isShow, message);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XLog.e("onRequestPermissionsResult: " + requestCode);
        // Photo and video permission results open the matching picker; the picker's result later
        // sets result_code again in onActivityResult.
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_STEP:
                // Marks this return as in-app so the following resume skips the hot-start splash.
                result_code = 1001;
                break;
            case MyConstant.REQUEST_PREMISS_PHOTO://调用本地相册
                Intent chooseImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(chooseImage, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                break;
            case MyConstant.REQUEST_PREMISS_VIDEO://选择本地视频
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_VIDEO_K);
                result_code = 1001;
                break;
        }
    }
}
