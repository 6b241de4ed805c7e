/*
 * Lets a buyer ask for a refund on one order. launch carries the order id and the refundable
 * amount as strings, and initData reads them and wires the form. The submit button packs the
 * chosen receipt state, the reason, the amount, a remark and one file URL into an OrderRefundModel
 * for the presenter's applyRefund. An attachment goes through bottomDialogMode, the system picker
 * and onActivityResult, which checks its size and type, previews it in ivContentPic and hands it
 * to the presenter's upLoadPic. Every handler uses the binding created in initView, so initView
 * must run before initData.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityShopRefundBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.OrderRefundModel;
import com.dalritec.jkb.main.present.RefundPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import java.io.File;

public class RefundActivity extends BaseActivity<RefundPresent> {
    private ActivityShopRefundBinding binding;
    BottomDialog bottomDialogM;

    FileUtils fileUtils;
    private String orderId;
    /**
     * The highest amount the user may enter, parsed from the refundPrice extra; it stays 0 when
     * either extra is missing.
     */
    private int refundPrice;
  /**
   * Starts empty and is public, so it can be written from outside the activity; its value at
   * submit time goes into the model.
   */
  public String cropImagePath = "";


    @Override
    public int getLayoutId() {
        // The views come from the view binding inflated in initView, not from a layout id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fileUtils = new FileUtils();
        // Both extras must be present before either field is set; refundPrice must be a plain
        // integer string such as "150", because Integer.parseInt throws on "15.5" or "".
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderId") != null && getIntent().getExtras().getString("refundPrice") != null){
            orderId = getIntent().getExtras().getString("orderId");
            refundPrice = Integer.parseInt(getIntent().getExtras().getString("refundPrice"));
        }
        // The checks run left to right, so an empty amount stops the check before parseInt.
        // Example: with refundPrice 150, entering 200 shows the alert and entering 150 submits.
        // Without the extras refundPrice is 0, so only an entered 0 gets through.
        binding.tvRefundSubmit.setOnClickListener(view -> {
            // Submission needs both pickers moved off the placeholder "请选择" and an entered amount
            // not above refundPrice; otherwise only the alert appears.
            if (binding.tvGetGoodGoto.getText().equals("请选择") || binding.tvRefundInfoCheck.getText().equals("请选择") || binding.etRefundPrice.getText().toString().isEmpty() || Integer.parseInt(String.valueOf(binding.etRefundPrice.getText())) > refundPrice ){
                showAlert("请填写完整的退款信息，收货状态，退款原因以及退款金额。");
            }else {
                OrderRefundModel orderRefundModel = new OrderRefundModel();
                orderRefundModel.setOrderId(orderId);
                orderRefundModel.setRefundPrice(String.valueOf(binding.etRefundPrice.getText()));
                orderRefundModel.setRefundRemark(String.valueOf(binding.tvRefundInfoCheck.getText()));
                // Only the sheet's "已收到货" maps to 1; any other choice sends 0.
                orderRefundModel.setIsReceiveGood(binding.tvGetGoodGoto.getText().equals("已收到货")? 1:0);
                orderRefundModel.setRefundCause(String.valueOf(binding.tvRefundInfoCheck.getText()));
                // The remark sent is the free text from etContent; this call replaces the value
                // set from the reason picker a few lines up.
                orderRefundModel.setRefundRemark(binding.etContent.getText().toString());
                // One entry is always added, holding the URL of the last uploaded file, or "" if no
                // file was uploaded.
                orderRefundModel.getFileUrls().add(cropImagePath);

                // The presenter sends the model; nothing on this screen changes after the call.
                getP().applyRefund(orderRefundModel);
            }
        });

        binding.ivContentPic.setOnClickListener(view -> {
            bottomDialogMode();
        });
        binding.tvGetGoodGoto.setOnClickListener(view -> {
            // Each tap builds a fresh sheet filled with the fixed take-good options; choose shows
            // it and writes the picked text into the picker.
            ShopBottomSheet sheet = new ShopBottomSheet(ShopBottomSheet.STYLE_TAKE_GOOD, null, null, null);
            sheet.setTakeGoodData();
            choose(sheet, binding.tvGetGoodGoto);
        });
        binding.tvRefundInfoCheck.setOnClickListener(view -> {
            // Same flow for the refund reason, with a new sheet holding the fixed refund options.
            ShopBottomSheet sheet = new ShopBottomSheet(ShopBottomSheet.STYLE_REFUND, null, null, null);
            sheet.setRefundData();
            choose(sheet, binding.tvRefundInfoCheck);
        });
    }

    /**
     * Shows the sheet's fixed choices; the tapped text replaces the picker's "请选择".
     */
    private void choose(ShopBottomSheet sheet, TextView picker) {
        sheet.setOnItemClickListener((position, text) -> {
            picker.setText(text);
            sheet.dismiss();
        });
        sheet.show(getSupportFragmentManager(), "");
    }

    /**
     * The dialog is created once and reused, but its listener is replaced on every open. Either
     * item starts the system picker only when PermissionUtils.isCameraPermission returns true for
     * its request code; otherwise nothing is launched here.
     */
    private void bottomDialogMode(){
        if (bottomDialogM == null){
            bottomDialogM = new BottomDialog(BottomDialog.TYPE_PREVIEW_MODEL);
        }
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onItemClick(BottomDialog dialog, String content) {
                switch (content){
                    case "选择上传录屏":
                        if (PermissionUtils.isCameraPermission(context,MyConstant.REQUEST_PREMISS_VIDEO)){
                        Intent intent = new Intent( Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI );
                        // The pick comes back to onActivityResult under REQUEST_VIDEO_K.
                        startActivityForResult( Intent.createChooser( intent, getResources().getString( R.string.check_photo ) ), MyConstant.REQUEST_VIDEO_K );
                        }
                        break;
                    case "选择上传截图":
                        if (PermissionUtils.isCameraPermission(context,MyConstant.REQUEST_PREMISS_PHOTO)){
                            Intent intent = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
                            // The pick comes back to onActivityResult under REQUEST_PICK.
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK );
                        }
                        break;
                }
            }

            @Override
            public void onSubmitClick(BottomDialog dialog) {

            }

            @Override
            public void onCancelClick(BottomDialog dialog) {
                // Cancel only hides the dialog; the reused instance is shown again on the next
                // tap.
                bottomDialogM.dismiss();
            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches act only on RESULT_OK, so a cancelled pick changes nothing except closing
        // the dialog at the end.
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode){
            case MyConstant.REQUEST_PICK:
                if (resultCode == RESULT_OK){
                    String path = Tools.getRealFilePathFromUri(RefundActivity.this,data.getData());
                    // A Uri that cannot be read into a local file is refused.
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File cropImage = new File(path);
                    // 10*1024*1024 = 10,485,760 bytes; the file must be smaller and a JPEG or a PNG
                    // (a screenshot), and either failure shows res_size_error.
                    if (cropImage.length() < 10*1024*1024 && (fileUtils.isJpgFile(cropImage) || cropImage.getName().toLowerCase().endsWith(".png"))){
                        // The preview replaces the placeholder, and removing the padding lets the
                        // picked file fill the view.
                        ILFactory.getLoader().loadFile(binding.ivContentPic,cropImage, new ILoader.Options(15).scaleType(ImageView.ScaleType.FIT_CENTER));
                        binding.ivContentPic.setPadding(0,0,0,0);
                        uploadFile(data.getData());
                    }else {
                        showAlert(getResources().getString(R.string.res_size_error));//上传文件大小超过10m
                    }
                }
                break;
            case MyConstant.REQUEST_VIDEO_K:
                if (resultCode == RESULT_OK){
                    String path = Tools.getRealFilePathFromUri(RefundActivity.this,data.getData());
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File cropImage = new File(path);
                    // A recording has the same size limit but must pass isVideoFile; there is no
                    // name check here as there is for PNG.
                    if (cropImage.length() < 10*1024*1024 && fileUtils.isVideoFile(cropImage)){
                        ILFactory.getLoader().loadFile(binding.ivContentPic,cropImage, new ILoader.Options(10));
                        binding.ivContentPic.setPadding(0,0,0,0);
                        uploadFile(data.getData());
                    }else {
                        showAlert(getResources().getString(R.string.res_size_error));//上传文件大小超过10m
                    }
                }
                break;
        }
        // Runs for every request code and result, so the chooser dialog closes after any pick,
        // whether refused or cancelled.
        if (bottomDialogM != null){
            bottomDialogM.dismiss();
        }
    }

    /**
     * Uploads the picked file; its URL is sent in fileUrls on submit. A null Uri leaves the
     * previous one.
     */
    private void uploadFile(Uri file) {
         if (file == null){
            return;
         }
        // The Uri is resolved to a path a second time here, and the upload starts before the user
        // presses submit.
        getP().upLoadPic(new File(Tools.getRealFilePathFromUri(context,file)));
    }

    @Override
    public void initView(Context mContext) {
        binding = ActivityShopRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void launch(Activity mActivity, String orderId, String refundPrice) {
        // refundPrice travels as a String and is parsed back to an int in initData.
        Router.newIntent(mActivity).to(RefundActivity.class).putString("orderId",orderId).putString("refundPrice",refundPrice).requestCode(0).launch();
    }

    @Override
    public RefundPresent newP() {
        // The presenter is bound to this activity and reached through getP() for applyRefund and
        // upLoadPic.
        return new RefundPresent(this);
    }
}
