/*
 * A dialog whose layout holds every possible element, and the type fixed at construction picks
 * which of them init shows. Callers set the title, message, version and button texts through
 * setters before the dialog is first shown, because init reads those fields only once, when
 * onCreate runs. Clicks on the submit and cancel buttons go to the registered
 * OnDialogAlertClickListener, which decides what happens next, including dismissing. For the
 * captcha type, an image is loaded from the API under a timestamp key, and the caller reads both
 * the typed text and that key.
 */
package com.dalritec.jkb.main.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.net.Api;

import java.util.Objects;

public class DialogAlert extends Dialog implements View.OnClickListener {

    /**
     * 全部显示Dialog
     */
    public static final int ALERT_DEFAULT = 0;
    /**
     * 警告
     */
    public static final int ALERT_WARNING = 1;
    /**
     * 错误
     */
    public static final int ALERT_ERROR = 2;
    /**
     * 成功
     */
    public static final int ALERT_SUCCESS = 3;
    /**
     * 更新提示
     */
    public static final int DIALOG_UPDATE1 = 4;
    /**
     * 更新提示
     */
    public static final int DIALOG_UPDATE2 = 5;
    /**
     * 隐私协议
     */
    public static final int DIALOG_PRIVATE_POLICY = 6;
    /**
     * 无标题
     */
    public static final int DIALOG_NOT_TITLE = 7;
    /**
     * 验证码
     */
    public static final int DIALOG_CAP = 8;


    /**
     * Like DIALOG_NOT_TITLE, but init keeps the cancel button and also hides the title row.
     */
    public static final int DIALOG_NOT_TITLE2 = 9;

    /**
     * Must be an Activity, because init casts it to read the display width.
     */
    private Context context;
    /**
     * One of the constants above; it selects the visibility case in init.
     */
    private int type;

    /**
     * Both callbacks receive the dialog itself, so the handler can read entered text or dismiss
     * it; the dialog does not dismiss itself on either click.
     */
    public interface OnDialogAlertClickListener {
        public void onSubmitClick(DialogAlert mAlertDialog);

        public void onCancelClick(DialogAlert mAlertDialog);
    }

    private OnDialogAlertClickListener listener; // 触发该事件的对象
    /**
     * These texts are held until init copies them into the views, so changing them after the
     * dialog has been created does not change what is shown.
     */
    private String title_text;
    private String msg;
    private String version_text;
    private String submit_text;
    private String cancel_text;
    /**
     * These views are assigned only in init, so any method that uses them needs the dialog to have
     * been created first.
     */
    TextView context_tv;
    TextView cancel;
    TextView tv_submit;

    private int height = 0;
    /**
     * Only stores the arguments; no views exist until onCreate calls init.
     */
    public DialogAlert(Context context, int type) {
        // 设置相关的主题
        super(context, R.style.record_voice_dialog);
        // 设置相关的属性
        this.type = type;
        this.context = context;
    }

    /**
     * 监听回调
     */
    public void setOnDialogAlertClickListener(OnDialogAlertClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the views here means init runs on the first show or create call, after the
        // caller's setters have filled the text fields.
        init();
    }

    /**
     * Inflates the layout, wires captcha refresh and the button clicks, applies this type's
     * visibility set, fills the texts from the stored fields and sizes the window.
     */
    public void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.layout_dialog, null);
        setContentView(v);
        context_tv = v.findViewById(R.id.context);
        TextView title = v.findViewById(R.id.title);
        LinearLayout title_layout = v.findViewById(R.id.title_layout);
        cancel = v.findViewById(R.id.cancel);
        tv_submit = v.findViewById(R.id.submit);
        TextView tv_version = v.findViewById(R.id.tv_version);
        TextView cap_change = v.findViewById(R.id.cap_change);
        ImageView cap = v.findViewById(R.id.im_cap);
        // Tapping either the refresh text or the image fetches a new captcha, which replaces
        // captcha_key.
        cap_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptcha(cap);
            }
        });
        cap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCaptcha(cap);
            }
        });
        et_cap = v.findViewById(R.id.edit_cap);
        // A captcha is requested for every type, even for those that hide the image.
        getCaptcha(cap);

        setCanceledOnTouchOutside(false);
        // Types with no case here, such as ALERT_WARNING, ALERT_ERROR and ALERT_SUCCESS, keep the
        // visibilities set in the layout file.
        switch (type) {
            case ALERT_DEFAULT:
                title.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.GONE);
                context_tv.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);
                break;
            // An update dialog without a cancel button, so the user can only confirm.
            case DIALOG_UPDATE1:
                title.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.VISIBLE);
                context_tv.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);
                break;
            case DIALOG_UPDATE2:
                title.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.VISIBLE);
                context_tv.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);
                break;
            case DIALOG_PRIVATE_POLICY:

                LinearLayout li_btn = v.findViewById(R.id.li_btn);
                title.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.GONE);
                context_tv.setVisibility(View.VISIBLE);
                // Left-aligned text for this type, instead of the centred text the no-title types
                // set.
                context_tv.setGravity(Gravity.START);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);

                break;
            case DIALOG_NOT_TITLE:
                title.setVisibility(View.GONE);
                tv_version.setVisibility(View.GONE);
                context_tv.setVisibility(View.VISIBLE);
                context_tv.setGravity(Gravity.CENTER);
                context_tv.setTextSize(18);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.GONE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);
                break;
            case DIALOG_CAP:
                title.setVisibility(View.VISIBLE);
                tv_version.setVisibility(View.GONE);
                context_tv.setVisibility(View.GONE);
                cap_change.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                cap.setVisibility(View.VISIBLE);
                et_cap.setVisibility(View.VISIBLE);
                break;
            case DIALOG_NOT_TITLE2:

                title_layout.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                tv_version.setVisibility(View.GONE);
                context_tv.setVisibility(View.VISIBLE);
                context_tv.setGravity(Gravity.CENTER);
                context_tv.setTextSize(18);
                tv_submit.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                cap.setVisibility(View.GONE);
                et_cap.setVisibility(View.GONE);
                break;

        }
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog));
        // This check runs after the switch, so for every type the title row is shown only when a
        // non-empty title was set.
        if (title_text != null && !title_text.equals("")) {
            title_layout.setVisibility(View.VISIBLE);
        } else {
            title_layout.setVisibility(View.GONE);
        }
        // Fields that were never set are null, and TextView shows null as empty text.
        title.setText(title_text);
        context_tv.setText(msg);
        tv_version.setText(version_text);
        tv_submit.setText(submit_text);
        cancel.setText(cancel_text);
        // Both buttons route to onClick below, which forwards the click to the listener.
        cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        getWindow().setGravity(Gravity.CENTER);
        /*
         * 获取屏幕的宽度
         */
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        // 获取窗口属性
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // 使用这种方式更改窗口的大小
        p.width = (int) (d.getWidth() * 0.75);

        getWindow().setAttributes(p);
    }
    /**
     * 设置
     */
    public void setVersion(String version_text) {
        // Only recorded here; init puts it into the view, so call this before the dialog is first
        // shown.
        this.version_text = version_text;
    }

    public void setSubmitText(String submit_text) {
        this.submit_text = submit_text;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setCancelText(String cancel_text) {
        this.cancel_text = cancel_text;
    }
    public void setCancelVisibility(boolean visible) {
        // Acts on the view directly, so it takes effect only after init has assigned cancel.
        cancel.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * 设置
     */
    public void setTitle(String title_text) {
        // A String argument selects this overload over Dialog's setTitle(CharSequence), so the
        // text goes into title_text and the custom title view rather than the window title.
        this.title_text = title_text;
    }



    /**
     * 验证码请求标识（时间戳）
     */
    private String captcha_key = "";
    public void getCaptcha(ImageView imageView) {

        // The current time in milliseconds becomes the new key, so each load asks the server for
        // an image tied to a fresh key.
        captcha_key = ""+ System.currentTimeMillis();


        // Glide loads the image from the API base URL plus sys/code/ and the key, and rounds its
        // corners by 8 px.
        Glide.with(imageView.getContext()).load(Api.getApiBaseUrl()+"sys/code/"+captcha_key).
               apply(new RequestOptions().transform(new RoundedCorners(8)))
                .into(imageView);
    }
    private EditText et_cap;
    /**
     * Returns the text currently typed into the captcha field, or an empty string when nothing is
     * entered; et_cap exists only after init.
     */
    public String getcap() {
        if (!TextUtils.isEmpty(et_cap.getText().toString())) {
            return et_cap.getText().toString();
        } else {
            return et_cap.getText().toString();
        }
    }
    /**
     * The key of the most recently requested image, which the caller sends with getcap's text so
     * the two can be matched.
     */
    public String getCAPTIME() {
        return captcha_key;
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled, and the listener must be set before either button
        // is tapped.
        switch (v.getId()) {
            case R.id.cancel:
                listener.onCancelClick(this);
                break;
            case R.id.submit:
                listener.onSubmitClick(this);
                break;
        }
    }

    /**
     * Unlike setSubmitText, this changes the visible button at once, and does nothing before init
     * has run.
     */
    public void setSubmit_text(String submit_text) {
        if (tv_submit != null) {
            tv_submit.setText(submit_text);
        }
    }
    /**
     * Returns an empty string before the submit view exists.
     */
    public String getSubmit_text() {
        if (tv_submit != null) {
            return tv_submit.getText().toString();
        }
        return "";
    }
    public void setSubmitEnabled(boolean enabled) {
        if (tv_submit != null) {
            tv_submit.setEnabled(enabled);
        }
    }


    public void getTextViewMSG(Activity activity,String msg_){

        RulesUtils rulesUtils = new RulesUtils();
        // Passes the message, this dialog's context, the given activity, context_tv and the stored
        // CHANNEL_NAME preference to RulesUtils.initRules; context_tv is null until init has run.
        rulesUtils.initRules(msg_,context,activity,context_tv, AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));
    }

}
