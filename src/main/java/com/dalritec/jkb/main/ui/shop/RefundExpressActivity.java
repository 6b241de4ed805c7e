/*
 * Collects the return shipment for a refund. The user picks an express company from a list fetched
 * by the presenter, enters the tracking number and a contact phone, may add a remark and one
 * screenshot or screen recording, and submits a LogisticsModel through sendRefundExpress. The
 * company list arrives in updateExpressList, which shows a bottom sheet whose pick sets
 * expressBrand. The attachment flow through bottomDialogMode and onActivityResult uploads the file
 * as soon as it passes the size and type checks. The refund id comes only from the launch extra.
 */
package com.dalritec.jkb.main.ui.shop;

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
import com.dalritec.jkb.databinding.ActivityRefundExpressBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.LogisticsModel;
import com.dalritec.jkb.main.present.RefundExpressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.ShopBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundExpressActivity extends BaseActivity<RefundExpressPresent>  {
    private ActivityRefundExpressBinding binding;
    BottomDialog bottomDialogM;
    /**
     * Created in initData with no list; updateExpressList fills it each time the company list
     * arrives.
     */
    private ShopBottomSheet shopBottomSheet;

    FileUtils fileUtils;
    /**
     * Set only by a pick in the express sheet; while empty, submission is blocked.
     */
    String expressBrand = "";
    public String cropImagePath = "";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fileUtils = new FileUtils();
        // Each tap shows the loading view and requests the list again; the sheet is shown from
        // updateExpressList, not here.
        binding.tvCheckExpressCompany.setOnClickListener(view -> {
            viewLoading(true,"加载中");
            getP().getExpressList();

        });
        shopBottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_EXPRESS,null,null,null);
        binding.tvRefundSubmit.setOnClickListener(view -> {
            // expressBrand, the tracking number, the contact and the refundId extra must all be
            // non-empty; the remark and the attachment are optional. Example: with a company
            // picked and a number typed but no contact, the alert is shown and nothing is sent.
            if (!expressBrand.isEmpty() && !binding.etExpressId.getText().toString().isEmpty() && !binding.etContact.getText().toString().isEmpty() && !getIntent().getExtras().isEmpty() && !getIntent().getExtras().getString("refundId").isEmpty()){
                viewLoading(true,"加载中");
                LogisticsModel logisticsModel = new LogisticsModel();
                // This reads the same refundId extra checked above, through getStringExtra.
                logisticsModel.setRefundId(getIntent().getStringExtra("refundId"));
                logisticsModel.setExpressBrand(expressBrand);
                logisticsModel.setExpressOrderNo(binding.etExpressId.getText().toString());
                logisticsModel.setExpressMobile(binding.etContact.getText().toString());
                logisticsModel.setRefundRemark(binding.etContent.getText().toString());
                // The list always holds one entry: the URL of the last uploaded file, or "" when no
                // file was uploaded.
                List<String> paths = new ArrayList<>();
                paths.add(cropImagePath);
                logisticsModel.setFileUrls(paths);
                getP().sendRefundExpress(logisticsModel);
            }else {
                showAlert("请填写完整信息");
            }
        });




    }

    @Override
    public void initView(Context mContext) {
        binding = ActivityRefundExpressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The attachment tap is wired here in initView, right after the binding exists, while the
        // other handlers are set in initData.
        binding.ivContentPic.setOnClickListener(view -> {
            bottomDialogMode();
        });

    }

    /**
     * The dialog is built once and reused; its listener is replaced on every open. Each item
     * starts a system picker only if PermissionUtils.isCameraPermission returns true for that
     * request code.
     */
    private void bottomDialogMode(){
        if (bottomDialogM == null){
            bottomDialogM = new BottomDialog(BottomDialog.TYPE_PREVIEW_MODEL);
        }
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {

            @Override
            public void onCancelClick(BottomDialog dialog) {
                // Cancel only hides the dialog; the same instance is shown on the next tap.
                bottomDialogM.dismiss();
            }

            @Override
            public void onItemClick(BottomDialog dialog, String content) {
                switch (content) {
                    case "选择上传录屏":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            // The pick returns to onActivityResult under REQUEST_VIDEO_K.
                            startActivityForResult( Intent.createChooser( intent, getResources().getString( R.string.check_photo ) ), MyConstant.REQUEST_VIDEO_K );
                        }
                        break;
                    case "选择上传截图":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // The pick returns to onActivityResult under REQUEST_PICK.
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK );
                        }
                        break;
                }
            }



            @Override
            public void onSubmitClick(BottomDialog dialog) {

            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only RESULT_OK results are handled; after the switch the dialog is dismissed for every
        // request code.
        switch (requestCode){
            case MyConstant.REQUEST_PICK:
                if (resultCode == RESULT_OK){
                    String path = Tools.getRealFilePathFromUri(RefundExpressActivity.this,data.getData());
                    // A Uri that cannot be read into a local file is refused.
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File cropImage = new File(path);
                    // The limit is 10*1024*1024 = 10,485,760 bytes, exclusive; a screenshot may be
                    // a JPEG or a PNG. An oversize file and a wrong type share the res_size_error alert.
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
                    String path = Tools.getRealFilePathFromUri(RefundExpressActivity.this,data.getData());
                    if (path == null) {
                        showAlert(getResources().getString(R.string.get_fail));
                        break;
                    }
                    File cropImage = new File(path);
                    // A recording has the same 10,485,760-byte bound but is accepted only when
                    // isVideoFile holds.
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
        // The Uri is resolved to a path again, and the file is uploaded right away, before submit.
        getP().upLoadPic(new File(Tools.getRealFilePathFromUri(context,file)));
    }

    public static void launch(Activity mActivity, String refundId) {
        // Submission reads this refundId extra.
        Router.newIntent(mActivity).to(RefundExpressActivity.class).putString("refundId",refundId).requestCode(0).launch();
    }

    @Override
    public RefundExpressPresent newP() {
        return new RefundExpressPresent(this);
    }

    public void updateExpressList(List<ExpressCompanyResults.RecordsDTO> results) {
        // The sheet is null only if this runs before initData; a sheet made here also gets the
        // list through its constructor.
        if (shopBottomSheet == null){
            shopBottomSheet = new ShopBottomSheet(ShopBottomSheet.STYLE_EXPRESS,null,null,results);
        }
        shopBottomSheet.setExpressData(results);
        shopBottomSheet.show(getSupportFragmentManager(),"");
        // The listener is set after show and replaced on each call; the id is ignored, and the
        // picked text becomes both expressBrand and the label.
        shopBottomSheet.setOnItemClickListener((id,value) -> {
            expressBrand = value;
            binding.tvCheckExpressCompany.setText(value);
            shopBottomSheet.dismiss();
        });
    }
}
