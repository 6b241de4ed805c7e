/*
 * A bridge whose @JavascriptInterface methods a web page calls to close or open screens, start ad,
 * login and goods screens, pick media, open app links and read a step count. Navigation goes
 * through the Activity passed in, and media picks end in that Activity's result callback under the
 * request codes used here. Step counting keeps state across calls: the first getStepCount
 * registers a single sensor listener. Its readings fill stepCount and release firstStep, on which
 * a waiting call blocks for up to one second.
 */
package com.dalritec.jkb.main.kit;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class JavaScriptInterface {

    Context context;
    Activity activity;
    /**
     * The last reading as text: null until the listener fires, and "-1" after the
     * unsupported-device branch runs.
     */
    String stepCount;
    /**
     * Time of the last "not supported" toast, so the toast shows at most once a second.
     */
    long lastTime = 0;
    // The page's one step listener, and the first value it delivers.
    SensorEventListener stepListener;
    /**
     * Has a count of one, so only the first reading releases waiters; later countDown calls leave
     * it at zero.
     */
    final CountDownLatch firstStep = new CountDownLatch(1);

    public JavaScriptInterface(Context con,Activity aty) {
        this.context = con;
        this.activity = aty;
    }

    // 暴露给 JavaScript 的方法
    @JavascriptInterface
    public void webGoBack(){
        XLog.e("webGoBack:");
        // Closes the hosting Activity, so the page's screen goes away with it.
        activity.finish();
    }

    @JavascriptInterface
    public void webGoTo(String pUrl){
        // Adds toolbar=0 with "&" when the URL already has a query, and with "?" otherwise. So
        // "a/b?x=1" becomes "a/b?x=1&toolbar=0", and "a/b" becomes "a/b?toolbar=0".
        String url="";
        if(pUrl.contains("?")){
            url=pUrl+"&toolbar=0";
        }else{
            url=pUrl+"?toolbar=0";
        }
        XLog.e("webGoTo url = " + url);
        WebViewActivity.launch(activity, url);
    }
    @JavascriptInterface
    public void getADInfo(String name,String id, String taskId,String advertisingPlatformId,String positionId){
        XLog.e("getADInfo:name=" +name+"/id="+id+"/TaskID="+taskId+"/advertisingPlatformId"+advertisingPlatformId+"/positionId"+positionId);
        // Only "ad_sign" loads a reward ad; "ad_insert" is logged and nothing more.
        if(name.equals("ad_sign")){
            XLog.e("getADInfo:name1111="+name);
            AdHolder.getInstance().loadAwardAd(activity, id,taskId, advertisingPlatformId,  positionId,true,true );
        }
        if(name.equals("ad_insert")){
            XLog.e("getADInfo:name2222="+name);
        }
        // Posted for every name, including unknown ones, so subscribers get the callback even when
        // no ad was loaded.
        EventBus.getDefault().post(new EventModel(MyConstant.AD_CALLBACK));
        XLog.e("getADInfo:name="+id);
    }
    @JavascriptInterface
    public void GotoLogin(String type){
        // Any type other than "login" is ignored.
        if(type.equals("login")){
            SmsLoginActivity.launch(activity);
        }
    }
    @JavascriptInterface
    public void getUploadFile(String type) {
        XLog.e("getUploadFile:type=" + type);
        // Types other than "photo" and "video" match no case and do nothing.
        switch (type) {
            case "photo":
                // When permission is missing, the request is sent and nothing is launched, so the
                // page must call again after the grant. A picked image comes back to the
                // Activity's onActivityResult under REQUEST_PICK; a video comes back under
                // REQUEST_VIDEO_K.
                if (PermissionUtils.isCameraPermission(activity, MyConstant.REQUEST_PREMISS_PHOTO)) {
                    Intent mintent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(Intent.createChooser(mintent, activity.getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                }
                break;
            case "video":
                if (PermissionUtils.isCameraPermission(activity, MyConstant.REQUEST_PREMISS_VIDEO)) {
                    //调用视频
                    Intent videoIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(Intent.createChooser(videoIntent, activity.getResources().getString(R.string.check_photo)), MyConstant.REQUEST_VIDEO_K);
                }
                break;
        }
    }

    @JavascriptInterface
    public void getGoodsDetail(String goodsId) {
        XLog.e("getGoodsDetail:goodsId=" + goodsId);
        GoodsDetailActivity.launch(activity, goodsId);
    }

    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName));
        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the match to activities that declare CATEGORY_DEFAULT, the
        // ones an implicit startActivity could launch.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if(resolveInfo==null) {
            return false;
        }
        else {
            return true;
        }
    }
    @JavascriptInterface
    public void getUrlScheme(String urlSc){
        XLog.e("getUrlScheme:urlSc=" + urlSc);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSc));
        // Only activities that declare themselves safe to open from web content.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            XLog.e("getUrlScheme: no app for " + urlSc);
        }
    }

    @JavascriptInterface
    public String getStepCount() {
        // Registers the listener on first use and checks the permission again on every call.
        getSensor();
        // The page calls from its own thread; the listener answers on the main thread.
        if (stepCount == null) {
            try {
                // Returns after the first reading or after one second, whichever comes first. With
                // no reading by then, the page receives null.
                firstStep.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so code further up this thread still sees it.
                Thread.currentThread().interrupt();
            }
        }
        XLog.e("getStepCount:~~~！！~~" + stepCount);
        return stepCount;
    }
    public void getSensor() {
        // The permission request is asynchronous, and the registration below goes ahead without
        // waiting for its answer.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, MyConstant.REQUEST_PREMISS_STEP);
        }
        // This guard keeps one listener per bridge; without it, each call would add another
        // listener.
        if (stepListener != null) {
            return;
        }
        SensorEventListener sensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                if (sensorEvent.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                    // A step counter's values[0] is the total since the device last booted.
                    // Subtracting the stored "step" baseline gives the page's count: a total of
                    // 8200 with a baseline of 8000 gives 200.
                    int totalSteps = (int) sensorEvent.values[0];
                    XLog.e("StepCounter", "Steps: " + totalSteps);
                    int spvalue = AppSetting.Initial(context).getIntPreferences("step");
                    int stepCounting = totalSteps -spvalue;
                    XLog.e("StepCounter: "+stepCounting);
                    // While "step_first" is false, a difference above 3000 is cut to its last
                    // three digits: 12345 becomes 345, while 2999 is kept.
                    if(!AppSetting.Initial(context).getBooleanPreferences("step_first") && stepCounting>3000){
                        stepCounting = stepCounting%1000;
                    }
                    stepCount = String.valueOf(stepCounting);
                    // Saved under "step_num" so other code can read the latest count.
                    AppSetting.Initial(context).setStringPreferences("step_num",stepCount);
                    firstStep.countDown();
                }
                // Released once its page's screen is gone.
                if (activity.isDestroyed()) {
                    ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
                }
            }
            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        // 注册传感器监听器
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepSensor != null) {
            // stepListener is set only when registration succeeds, so a failed registration is
            // tried again on the next call.
            if (sensorManager.registerListener(sensorEventListener, stepSensor, SensorManager.SENSOR_DELAY_UI)) {
                stepListener = sensorEventListener;
            }
        } else {
            // Calls inside the one-second window after a toast change nothing, so stepCount stays
            // as it was. The first call always passes, because lastTime starts at 0.
            if ((System.currentTimeMillis() - lastTime) > 1000) {
                Toast.makeText(context, "设备不支持计步器", Toast.LENGTH_SHORT).show();
                stepCount = "-1";
                lastTime = System.currentTimeMillis();
            }
        }
    }
}
