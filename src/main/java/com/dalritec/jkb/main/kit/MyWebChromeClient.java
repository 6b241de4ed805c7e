/*
 * A WebChromeClient that logs page dialogs and shows JavaScript alerts as a native dialog. Confirm
 * and prompt dialogs keep the base behaviour after logging.
 */
package com.dalritec.jkb.main.kit;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.droidlover.xdroidmvp.log.XLog;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChromeClient extends WebChromeClient {

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        super.openFileChooser(valueCallback, acceptType, capture);

    }
    @Override
    public boolean onShowFileChooser(WebView pWebView, ValueCallback<Uri[]> pValueCallback, FileChooserParams pFileChooserParams) {
        // Returning true tells the WebView that the app has taken the file request; no chooser is
        // opened here.
        return true;
    }
@Override
public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // 在这里显示Alert对话框
    XLog.e("onJsAlert:" + "url=" + url);
    XLog.e("onJsAlert:" + "msg=" + message);
    // Built on the WebView's own context so the dialog belongs to the screen hosting the page.
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    builder.setMessage(message)
            .setPositiveButton("确定", null);
    // 设置键盘码的事件监听器
    builder.setOnKeyListener((dialog, keyCode, event) -> {
        // 记录并消费所有按键事件
        XLog.e("onJsAlert","keyCode==" + keyCode + "event=" + event);
        // Because every key is consumed, the back key cannot dismiss the dialog either; only the
        // 确定 button closes it.
        return true;
    });
    // 如果不允许用户通过返回键、点击对话框外或滑动对话框来关闭对话框，可以添加此行
    builder.setCancelable(false);
    builder.create().show();

    // Confirmed at once, so the script continues as soon as the dialog appears, not when the user
    // taps the button.
    result.confirm();
    return true; // 表示JavaScript已经处理了Alert对话框

}
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    XLog.e("onJsConfirm:" + "url=" + url);
    XLog.e("onJsConfirm:" + "msg=" + message);
    // Logged, then left to the default handling.
    return super.onJsConfirm(view, url, message, result );
}
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String msg, JsPromptResult result) {
        XLog.e("onJsPrompt:" + "url=" + url);
        XLog.e("onJsPrompt:" + "msg=" + message);
        return super.onJsPrompt(view, url, message, message, result);
    }
}
