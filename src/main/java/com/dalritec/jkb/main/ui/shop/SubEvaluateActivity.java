/*
 * Lets the user post a product review. It collects three star ratings, a text, and one picture or
 * screen recording, and sends them to the presenter together with the goodId and orderId intent
 * extras. A pick goes through a bottom dialog and the system picker. onActivityResult then checks
 * the file's size and type, shows it in the image slot, and has the presenter upload it.
 * showPicStu shows the first entry of imgUrl with preview and delete buttons. getLoadDialog turns
 * a numeric tag into loading-dialog and alert states.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySetevaluateBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.SubEvaluatePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.widget.BottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubEvaluateActivity extends BaseActivity<SubEvaluatePresent>

{

    private ActivitySetevaluateBinding binding;
    BottomDialog bottomDialogM;
    /**
     * The submit button sends this list as one string.
     */
    public List<String> imgUrl=new ArrayList<>();
    /**
     * Holds the filesystem path of the last accepted pick, set by uploadFile.
     */
    String  cropImagePath="";
    FileUtils fileUtils;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fileUtils=new FileUtils();
        binding.tvSubmit.setOnClickListener(v->{
            // All three ratings must be non-zero before anything is sent. Any zero rating only
            // shows an alert.
            if (binding.barExpressRating.getStar()==0||binding.barGoodRating.getStar()==0||binding.barServiceRating.getStar()==0){
                showAlert("请选择评价星级");
            }else {
                // The review text may be empty. imgUrl.toString() gives the list's bracketed form,
                // for example "[]" when nothing has been added.
                getmPresenter().SendEvaluate(getIntent().getStringExtra("goodId"),
                        getIntent().getStringExtra("orderId"),
                        binding.etGoodContent.getText().toString(),
                        String.valueOf(binding.barGoodRating.getStar()),
                        String.valueOf(binding.barExpressRating.getStar()),
                        String.valueOf(binding.barServiceRating.getStar()),
                        imgUrl.toString());
            }

        });


        binding.ivGoodPic1.setOnClickListener(v -> bottomDialogMode());

    }

    /**
     * The dialog is built once and reused, but its listener is set again on every open.
     */
    private void bottomDialogMode() {
            if (bottomDialogM == null) {
                bottomDialogM = new BottomDialog(BottomDialog.TYPE_PREVIEW_MODEL);
            }
            bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
                @Override
                public void onCancelClick(BottomDialog dialog) {
                    bottomDialogM.dismiss();
                }

                @Override
                public void onSubmitClick(BottomDialog dialog) {
                }

                @Override
                public void onItemClick(BottomDialog dialog, String picName) {
                    // Only the two labels shown here open a picker. Any other label, and the
                    // submit button, do nothing.
                    switch (picName) {
                    case "选择上传截图":
                        // The image picker opens only when PermissionUtils.isCameraPermission
                        // returns true for the photo request code. Otherwise nothing happens here.
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent,
                                    getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                        }
                        break;
                        case "选择上传录屏":
                            // Same as the image case, but with the video permission request code
                            // and the video picker.
                            if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                                Intent intent;
                                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(Intent.createChooser(intent,
                                        getResources().getString(R.string.check_photo)), MyConstant.REQUEST_VIDEO_K);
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
        switch (requestCode) {
            case MyConstant.REQUEST_PICK:
                // A cancelled pick leaves the slot and imgUrl unchanged.
                if (resultCode == RESULT_OK) {
                    String path = Tools.getRealFilePathFromUri(this, data.getData());
                    // A URI that cannot be read into a local file is refused.
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File file = new File(path);
                 // The limit is 1024*1024*10 = 10,485,760 bytes. The file must be strictly smaller
                 // and a JPEG or a PNG (a screenshot).
                 if (file.length() < 1024 * 1024 * 10 && (fileUtils.isJpgFile(file) || file.getName().toLowerCase().endsWith(".png"))) {
                     // The accepted image is shown in the slot with padding removed. For example,
                     // a 5 MB .png passes, while a 12 MB JPEG or any .gif gets the size error
                     // alert.
                     ILFactory.getLoader().loadFile(binding.ivGoodPic1,file,new ILoader.Options(15)
                                     .scaleType(ImageView.ScaleType.FIT_CENTER));
                     binding.ivGoodPic1.setPadding(0, 0, 0, 0);
                     // The upload works from the URI, not from the file checked above, and
                     // resolves the path again.
                     uploadFile(data.getData());
                 }else {
                     showAlert(getResources().getString(R.string.res_size_error));
                 }
                }
                break;
            case MyConstant.REQUEST_VIDEO_K:
                if (resultCode == RESULT_OK) {
                    String path = Tools.getRealFilePathFromUri(this, data.getData());
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File file = new File(path);

                    // Videos use the same 10,485,760-byte limit and must pass
                    // fileUtils.isVideoFile.
                    if (file.length() < 1024 * 1024 * 10 && fileUtils.isVideoFile(file)) {
                        ILFactory.getLoader().loadFile(binding.ivGoodPic1,file,new ILoader.Options(10));
                        binding.ivGoodPic1.setPadding(0, 0, 0, 0);
                        uploadFile(data.getData());
                    } else {
                        showAlert(getResources().getString(R.string.res_size_error));
                    }
                }
                    break;
        }
        if (bottomDialogM != null) {
            bottomDialogM.dismiss();
        }
    }

    private void uploadFile(Uri data) {
        // A null URI skips both the path update and the upload.
        if (data == null) {
            return;
        }
        cropImagePath =Tools.getRealFilePathFromUri(context,data);
        getP().upLoadPic(new File(cropImagePath));
    }

    @Override
    public void initView(Context context) {
        binding=ActivitySetevaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.SubToolbar.tvBack.setOnClickListener(v->finish());
        binding.SubToolbar.tvTitle.setText("发布评价");
    }

    /**
     * Only goodId is put into the intent, and the screen is started with request code 0.
     */
    public static void launch(Activity activity,String gId){
        Router.newIntent(activity)
                .to(SubEvaluateActivity.class)
                .putString("goodId",gId)
                .requestCode(0)
                .launch();
    }

    @Override
    public SubEvaluatePresent newP(){
        return new SubEvaluatePresent(this);
    }

    /**
     * Tag 0 hides the loading dialog, 1 shows it with the sending text, and 2 hides it and shows
     * the failure alert. Any other tag does nothing.
     */
    public void getLoadDialog(int tag) {
        switch (tag) {
            case 0:
                viewLoading(false, "");
                break;
            case 1:
                viewLoading(true, getResources().getString(R.string.sending));
                break;
            case 2:
                viewLoading(false,"");
                showAlert(getResources().getString(R.string.feedback_fail));
                break;
        }
    }

   /**
    * imgUrl must hold at least one entry, because its first entry is loaded as a local file and
    * used by both buttons.
    */
   public void showPicStu(){
       ILFactory.getLoader().loadFile(binding.ivGoodPic1, new File(imgUrl.get(0)), new ILoader.Options(R.mipmap.ic_item_ph, R.mipmap.ic_item_ph)
               .scaleType(ImageView.ScaleType.FIT_XY));
       binding.ivGoodPic1.setPadding(0, 0, 0, 0);
       binding.ivGoodCheck1.setVisibility(View.VISIBLE);
       binding.ivGoodDelete1.setVisibility(View.VISIBLE);
       binding.ivGoodCheck1.setOnClickListener(view -> {
          PreviewActivity.launch(context,imgUrl.get(0));
       });
       // Delete removes the first entry, hides both buttons, and puts back the upload icon with
       // 20dp padding on every side, converted to pixels by Tools.dip2px.
       binding.ivGoodDelete1.setOnClickListener(view -> {
           imgUrl.remove(0);
           binding.ivGoodCheck1.setVisibility(View.GONE);
           binding.ivGoodDelete1.setVisibility(View.GONE);
           binding.ivGoodPic1.setImageDrawable(getDrawable(R.mipmap.ic_upload));
           binding.ivGoodPic1.setPadding(Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools
                   .dip2px(this, 20), Tools.dip2px(this, 20));
       });
    }
}
