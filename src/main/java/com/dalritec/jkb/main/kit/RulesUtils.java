/*
 * UI helpers for text and dialogs. They run a 60-second resend countdown on a verification-code
 * view, show a captcha dialog that passes its input to the activity's SendCode, and make agreement
 * titles inside a text clickable. They also map order codes to labels. The agreement links open
 * WebViewActivity at the API base plus a path formatted with the stored CHANNEL_NAME.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

public class RulesUtils {
    public void captchaTime(TextView send, Context context){
        // 60000 ms in total with one tick per second. Each tick shows whole seconds left by
        // integer division, so 59400 ms shows "59秒".
        CountDownTimer captchtime = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
// 在倒计时进行时会回调这个方法，参数 millisUntilFinished 表示剩余的毫秒数
                send.setText(millisUntilFinished/1000 + "秒");
                // Taps are ignored until onFinish restores the label and clickability.
                send.setClickable(false);
            }
            @Override
            public void onFinish() {
// 在倒计时结束时会回调这个方法
                send.setText(context.getResources().getString(R.string.verification_code));
                send.setClickable(true);
            }
        };
        // Each call starts a new, independent timer.
        captchtime.start();
    }
    public void pCap(Context context,BaseActivity activity){
        DialogAlert dialogAlert=new DialogAlert(context, DialogAlert.DIALOG_CAP);
        dialogAlert.setTitle(context.getResources().getString(R.string.inputCaptcha));
        dialogAlert.setSubmitText(context.getResources().getString(R.string.submit));
        dialogAlert.setCancelText(context.getResources().getString(R.string.cancel));
        dialogAlert.show();
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                // The request time is taken at the click, as epoch milliseconds in decimal text.
                String requestTime= String.valueOf(System.currentTimeMillis());
                String captchaCode = dialog.getcap();
                String captchaToken = dialog.getCAPTIME();
                // An empty code shows the prompt and leaves the dialog open; only a non-empty code
                // is sent, and then the dialog closes.
                if(Tools.isEmpty(captchaCode)){
                    activity.showAlert(context.getString(R.string.inputCaptcha));
                    return;
                }
                // Sends the captcha token read from the dialog along with the code.
                activity.SendCode(requestTime, captchaCode,captchaToken);
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        });
    }
    public void initRules(String texts, Context context, Activity activity, TextView view, String type){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(texts);
        //设置部分文字点击事件
        ClickableSpan stTipSpan;
        // The first "《" starts the first link and the last "《" starts the second. Each span covers
        // six characters from the bracket: a bracket at index 8 gives [8, 14). With no "《", the
        // start is -1, which setSpan rejects.
        int linkStart=texts.indexOf("《");
        int linkEnd=linkStart+6;
        stTipSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first link opens the protocol page; the second opens the privacy policy.
                OpenWebProtocolInfo(activity);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.dialog_version));    //设置文字颜色
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        spannableStringBuilder.setSpan(stTipSpan, linkStart, linkEnd, 0);
        // With only one "《", both spans cover the same six characters.
        linkStart=texts.lastIndexOf("《");
        linkEnd=linkStart+6;
        stTipSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                OpenWebPrivatePolicyInfo(activity);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.dialog_version));    //设置文字颜色
                ds.setUnderlineText(false); //去掉下划线
            }
        };
        spannableStringBuilder.setSpan(stTipSpan, linkStart, linkEnd, 0);
        // LinkMovementMethod makes the ClickableSpans react to taps; without it the text only
        // shows the colour.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }
    /**
     * Returns "" when no channel name has been stored.
     */
    public static String getTenancyId(Activity activity) {
        return AppSetting.Initial(activity).getStringPreferences("CHANNEL_NAME");
    }
    public static void OpenWebPrivatePolicyInfo(Activity activity) {
        // The constant is used as a format string, with the tenancy id as its argument, and the
        // result is appended to the API base URL.
        WebViewActivity.launch(activity, Api.getApiBaseUrl()+String.format(MyConstant.WebPrivatePolicyInfo, getTenancyId(activity)));
    }
    public static void OpenWebServiceInfo(Activity activity){
        WebViewActivity.launch(activity, Api.getApiBaseUrl()+String.format(MyConstant.WebServiceInfo, getTenancyId(activity)));
    }
    public static void OpenWebProtocolInfo(Activity activity){
        WebViewActivity.launch(activity, Api.getApiBaseUrl()+String.format(MyConstant.WebProtocolInfo, getTenancyId(activity)));
    }
    public static SpannableString textPrice(Context context, String title, int start, int end) {
        SpannableString spanStr = new SpannableString(title);
        TextAppearanceSpan appearanceSpan = new TextAppearanceSpan(context, R.style.CustomTextStyle);
        // SPAN_EXCLUSIVE_EXCLUSIVE styles the range [start, end), and text inserted later at
        // either edge stays unstyled.
        spanStr.setSpan(appearanceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
    public static String getOrderStatus(int type){
        // Codes 0 to 10 map to labels; any other code returns "".
        String status="";
        switch (type){
            case 0:
                status="待付款";
                break;
            case 1:
                status="已付款";
                break;
            case 2:
                status="待发货";
                break;
            case 3:
                status="待收货";
                break;
            case 4:
                status="待评价";
                break;
            case 5:
                status="申请退款";
                break;
            case 6:
                status="已退款";
                break;
            case 7:
                status="关闭";
                break;
            case 8:
                status="订单完成";
                break;
            case 9:
                status="去退货";
                break;
            case 10:
                status="退货中";
                break;
        }
        return status;
    }
}
