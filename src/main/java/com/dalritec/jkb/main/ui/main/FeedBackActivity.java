/*
 * Collects a feedback submission: the user picks one of three types, fills the content and contact
 * fields, and may attach one image or video chosen from the device gallery. Picking runs through a
 * bottom dialog, a permission check (or onRequestPermissionsResult), and then onActivityResult,
 * which checks size and kind and stores the file path in cropImagePath. On send, initData builds a
 * parameter map and calls the presenter's upload with the file and map when cropImagePath is set,
 * or sendFeedBack with the map alone. getLoadDialog and getDialog are the public entry points for
 * showing progress and the final outcome.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityFeedbackBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.FeedBackPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.DialogAlert;

import java.io.File;
import java.util.HashMap;

public class FeedBackActivity extends BaseActivity<FeedBackPresent> {

    public ActivityFeedbackBinding binding;
    FileUtils fileUtils;
    /**
     * Path of the accepted attachment; empty means none, which makes the send button call
     * sendFeedBack instead of upload. Each accepted pick overwrites it, so at most one file, image
     * or video, is attached.
     */
    String cropImagePath = "";
    /**
     * Created lazily on the first attach tap and reused by later taps.
     */
    BottomDialog bottomDialogM;


    @Override
    public void initData(Bundle savedInstanceState) {
        fileUtils = new FileUtils();
        binding.feedbackToolbar.tvBack.setOnClickListener(view -> finish());
        binding.feedbackToolbar.tvTitle.setText(getString(R.string.feedback));
        binding.feedbackToolbar.tvBack.setText("");
        binding.feedbackToolbar.tvRight.setText(getResources().getString(R.string.all_feedback));
        binding.feedbackToolbar.tvRight.setOnClickListener(view ->
                FeedbackListActivity.launch(FeedBackActivity.this));
        // Highlights the checked button's text and greys the other two; only colours change here,
        // and the choice itself is read from the group when sending.
        binding.rgModes.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    binding.rb1.setTextColor(getResources().getColor(R.color.dialog_version));
                    binding.rb2.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    binding.rb3.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    break;
                case R.id.rb_2:
                    binding.rb2.setTextColor(getResources().getColor(R.color.dialog_version));
                    binding.rb1.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    binding.rb3.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    break;
                case R.id.rb_3:
                    binding.rb3.setTextColor(getResources().getColor(R.color.dialog_version));
                    binding.rb2.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    binding.rb1.setTextColor(getResources().getColor(R.color.dialog_cancel));
                    break;
                default:
                    break;
            }

        });

        binding.tvSendfeedback.setOnClickListener(view -> {
            // getCheckedRadioButtonId returns -1 when no type is chosen, which shows a prompt
            // instead of sending.
            if (binding.rgModes.getCheckedRadioButtonId() != -1) {
                if (Tools.notEmpty(binding.edContent.getText().toString()) && Tools.notEmpty(binding.edPhone.getText().toString())) {
                    HashMap<String, String> params = new HashMap<>();
                    // The type value sent is the string resource of the checked button, so it can
                    // differ with the device language.
                    switch (binding.rgModes.getCheckedRadioButtonId()) {
                        case R.id.rb_1:
                            params.put("type", getResources().getString(R.string.function_error));
                            break;
                        case R.id.rb_2:
                            params.put("type", getResources().getString(R.string.error_callback));
                            break;
                        case R.id.rb_3:
                            params.put("type", getResources().getString(R.string.other_callback));
                            break;
                    }
                    params.put("content", binding.edContent.getText().toString());
                    params.put("contactInformation", binding.edPhone.getText().toString());
                    // A non-empty path means an attachment passed the checks in onActivityResult;
                    // the same map is sent along with the file in that case.
                    if (!cropImagePath.isEmpty()) {
                        getP().upload(new File(cropImagePath), params);
                    } else {
                        getP().sendFeedBack(params);
                    }
                } else showAlert(getResources().getString(R.string.feedback_notnull));
            } else showAlert(getResources().getString(R.string.check_feedback_class));
        });
        binding.ivSendPic.setOnClickListener(view -> bottomDialogMode());
    }


    //    底部选择对话框
    private void bottomDialogMode() {
        if (bottomDialogM == null) {
            bottomDialogM = new BottomDialog(BottomDialog.TYPE_PREVIEW_MODEL);
        }
        // The listener is set again on every call; the submit callback does nothing because
        // choosing an item acts directly.
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onSubmitClick(BottomDialog sheet) {

            }

            @Override
            public void onCancelClick(BottomDialog sheet) {
                bottomDialogM.dismiss();

            }

            @Override
            public void onItemClick(BottomDialog sheet, String text) {
                // The item text selects the media type: the first label opens the image gallery
                // under REQUEST_PICK, the second the video gallery under REQUEST_VIDEO_K. When the
                // permission check returns false, opening the picker is left to
                // onRequestPermissionsResult for REQUEST_PREMISS_PHOTO or REQUEST_PREMISS_VIDEO.
                switch (text) {
                    case "选择上传截图":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                        }
                        break;
                    case "选择上传录屏":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_VIDEO_K);
                        }
                        break;
                }
            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // Any other request code matches neither case, and the bottom dialog is still dismissed at
        // the end.
        switch (requestCode) {
            case MyConstant.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    // A URI that cannot be resolved to a file path is refused with a prompt.
                    path = Tools.getRealFilePathFromUri(FeedBackActivity.this, data.getData());
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File file = new File(path);
                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, strictly below: a 12 MB
                    // photo, or any file isJpgFile refuses, gets the size-error prompt.
                    if (file.length() < 10 * 1024 * 1024 && fileUtils.isJpgFile(file)) {
                        // cropImagePath and the preview change only when the check passes. On
                        // rejection, the earlier attachment (or none) stays shown and is sent.
                        ILFactory.getLoader().loadFile(binding.ivSendPic, file,
                                new ILoader.Options(15).
                                        scaleType(ImageView.ScaleType.FIT_CENTER));
                        binding.ivSendPic.setPadding(0, 0, 0, 0);
                        // uploadFile resolves the path a second time from the same URI and stores
                        // it as cropImagePath.
                        uploadFile(data.getData());
                    } else showAlert(getResources().getString(R.string.res_size_error));

                }
                break;
            case MyConstant.REQUEST_VIDEO_K:
                if (resultCode == RESULT_OK) {
                    path = Tools.getRealFilePathFromUri(FeedBackActivity.this, data.getData());
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File file = new File(path);
                    // Same 10,485,760-byte limit, checked with isVideoFile; an accepted video
                    // replaces any image attached before, since both share cropImagePath.
                    if (file.length() < 10 * 1024 * 1024 && fileUtils.isVideoFile(file)) {
                        ILFactory.getLoader().loadFile(binding.ivSendPic, file,
                                new ILoader.Options(10));
                        binding.ivSendPic.setPadding(0, 0, 0, 0);
                        uploadFile(data.getData());
                    } else showAlert(getResources().getString(R.string.res_size_error));
                }
                break;
        }
        // Runs for every result, including cancelled picks, so the chooser dialog closes whatever
        // the outcome.
        if (bottomDialogM != null) bottomDialogM.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps each permission request code to the picker that its dialog item asked for.
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                break;
            case MyConstant.REQUEST_PREMISS_VIDEO:
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent1, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_VIDEO_K);
                break;
        }
    }

    /**
     * Resolves the URI to a file path with Tools.getRealFilePathFromUri and keeps it as the
     * attachment; a null URI returns early and keeps any earlier attachment.
     */
    private void uploadFile(Uri uri) {
        if (uri == null) {
            return;
        }
        cropImagePath = Tools.getRealFilePathFromUri(context, uri);

    }

    @Override
    public void initView(Context context) {
        // initData reads binding, so it depends on this inflation having happened first.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    /**
     * Opens the screen through Router with an empty bundle and request code 0.
     */
    public static void launch(Activity activity) {
        Router.newIntent(activity).to(FeedBackActivity.class).data(new Bundle()).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        // The layout is set by view binding in initView rather than by a resource id, so 0 is
        // returned.
        return 0;
    }

    @Override
    public FeedBackPresent newP() {
        return new FeedBackPresent(this);
    }

    /**
     * Only the exact code "success" picks the success text; any other code picks the failure text.
     * Submit clears the content and contact fields, hides the loading view through
     * getLoadDialog(0) and opens the list, leaving the type choice and cropImagePath set. Cancel
     * closes this screen.
     */
    public void getDialog(String code) {
        DialogAlert dialogAlert = new DialogAlert(this, DialogAlert.DIALOG_NOT_TITLE2);
        if (code.equals("success")) {
            dialogAlert.setMsg(getResources().getString(R.string.feedback_success));
        } else dialogAlert.setMsg(getResources().getString(R.string.feedback_fail));
        dialogAlert.setCancelText(getResources().getString(R.string.back_to));
        dialogAlert.setSubmitText(getResources().getString(R.string.to_feedback_list));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert sheet) {
                sheet.dismiss();
                binding.edContent.setText("");
                binding.edPhone.setText("");
                getLoadDialog(0);
                FeedbackListActivity.launch(FeedBackActivity.this);
            }

            @Override
            public void onCancelClick(DialogAlert sheet) {
                sheet.dismiss();
                finish();
            }
        });
        dialogAlert.show();
    }

    /**
     * Type 0 hides the loading view, 1 shows it with the sending text, 2 hides it and shows the
     * failure prompt; other values do nothing.
     */
    public void getLoadDialog(int type) {
        switch (type) {
            case 0:
                viewLoading(false, "");
                break;
            case 1:
                viewLoading(true, getResources().getString(R.string.sending));
                break;
            case 2:
                viewLoading(false, "");
                showAlert(getResources().getString(R.string.feedback_fail));

                break;
        }
    }
}
