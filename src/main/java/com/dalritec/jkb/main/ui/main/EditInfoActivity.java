/*
 * Shows the user's profile and settings as a fixed list and lets each row be edited. initView asks
 * the presenter for the user info. getUserInfo stores it, and getDismissLoading turns it into nine
 * display rows in data; the adapter shows these rows, and a row's position decides what a tap
 * opens. Later edits arrive through updateUserInfo, EventBus events or the address callbacks, and
 * each one overwrites a row by index and then refills the adapter. A new avatar passes through a
 * permission check, the camera or the album, ClipImageActivity, and finally an upload of the
 * cropped file.
 */
package com.dalritec.jkb.main.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityEditInfoBinding;
import com.dalritec.jkb.main.adapter.EdAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.present.EditInfoPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.CustomDividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresent> {
    public ActivityEditInfoBinding binding;
    boolean isShow = true;
    /**
     * Row texts by index: 0 avatar URL or placeholder, 1 nickname, 2 uid, 3 sex, 4 region, 5
     * mobile, 6 real-name status, 7 change password, 8 close account. Every method that updates a
     * row writes to one of these indices.
     */
    ArrayList<String> data;
    public EdAdapter mAdapter;
    /**
     * Holds the file the camera writes into, and later the cropped file that is uploaded.
     */
    private File tempFile;
    /**
     * The latest user info from getUserInfo; onUserDataLoaded reads it, so it must be set before
     * getDismissLoading is called.
     */
    private UserInfoResults.DataDTO result;
    /**
     * Created on the first sex tap and then reused for later taps.
     */
    BottomDialog bottomDialogSex;
    /**
     * Last name picked in the address sheet; it is sent only on confirm. Because it starts empty,
     * a confirm without any pick sends nothing.
     */
    String address = "";
    /**
     * Top-level address list, cached after the first fetch so that later region taps open the
     * sheet without a request.
     */
    List<LocationResults.DataDTO> locData;

    @Override
    public void initView(Context mContext) {
        binding = ActivityEditInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.infoToolbar.tvTitle.setText(getResources().getString(R.string.setting));
        binding.infoToolbar.tvBack.setOnClickListener(v -> {
            finish();
        });
        getP().getUserInfo();
        initList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (!isShow) {
            getP().getUserInfo();
        }
        // onUserDataLoaded clears and refills this list, so it must exist before the user info
        // arrives.
        data = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Shows the upload hint, then opens this app's system settings page so the user can grant the
     * missing permissions there.
     */
    private void showPermissionDeniedMessage() {
        showAlert(MyConstant.Request_Upload_Hint);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void initList() {
        // The guard makes sure the divider and layout manager are added only once; adding the
        // decoration again would draw extra dividers.
        if (mAdapter == null) {
            mAdapter = new EdAdapter(this);
            int color = getResources().getColor(R.color.line);
            CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(color, 1, 1);
            binding.infoRecycler.addItemDecoration(dividerItemDecoration);
            // Scrolling is turned off in both directions, so the list never scrolls inside the
            // screen.
            binding.infoRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
        }
        binding.infoRecycler.setAdapter(mAdapter);
    }

    /**
     * Only stores the info; the rows are built later, in getDismissLoading.
     */
    public void getUserInfo(UserInfoResults.DataDTO info) {
        result = info;
    }

    public static void launch(Activity from) {
        Router.newIntent(from).to(EditInfoActivity.class).data(new Bundle()).requestCode(0).launch();
    }


    @Override
    public EditInfoPresent newP() {
        return new EditInfoPresent(this);
    }


    /**
     * Called when the user info has arrived. It hides the spinner and fills the list.
     */
    public void getDismissLoading() {
        viewLoading(false, "");
        onUserDataLoaded();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        tempFile = createImageFile();
        if (tempFile != null) {
            // FileProvider turns the file into a content URI that the camera app can write to; the
            // authority string has to match a provider declared by the app.
            Uri photoURI = FileProvider.getUriForFile(context, "com.dalritec.xybh.fileProvider", tempFile);
            XLog.e("==========" + photoURI.toString());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // The camera returns no image data in its result; onActivityResult reads the photo
            // from tempFile instead.
            startActivityForResult(takePictureIntent, MyConstant.REQUEST_CAPTURE);
        } else {
            XLog.e("临时拍摄文件创建失败，请选择相册上传");
        }
    }

    private File createImageFile() {
        // For example, a time of 12345 ms gives the prefix "JPEG_12345_"; createTempFile then adds
        // its own unique part and ".jpg" inside the app's external pictures folder.
        String timeStamp = "JPEG_" + String.valueOf(System.currentTimeMillis()) + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(timeStamp, ".jpg", storageDir);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return imageFile;
    }

    private void uploadFile(Uri uri) {
        if (uri == null) {
            return;
        }

        // The picked content URI is resolved to a file path through Tools, and that file is given
        // to the presenter to upload.
        String path = Tools.getRealFilePathFromUri(context, uri);
        File file = new File(path);
        getP().upload(file);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar flow: a camera or album result goes to ClipImageActivity, and its crop result
        // comes back here as REQUEST_CROP_PHOTO and is uploaded. Results other than RESULT_OK are
        // ignored at every step.
        switch (requestCode) {
            case MyConstant.REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case MyConstant.REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            case MyConstant.REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    // The cropped image's path is kept in tempFile, and its URI is what uploadFile
                    // resolves again and uploads.
                    String path = Tools.getRealFilePathFromUri(this, data.getData());
                    tempFile = new File(path);
                    uploadFile(data.getData());
                }
                break;
        }
    }


    /**
     * A null URI is ignored. The crop screen's result returns to onActivityResult under
     * REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, MyConstant.REQUEST_CROP_PHOTO);
    }

    private void onUserDataLoaded() {
        data.clear();
        // Without a photo URL, row 0 holds the placeholder text instead of a URL.
        if (result.getPhotoUrl() != null) {
            data.add(result.getPhotoUrl());
        } else {
            data.add(getResources().getString(R.string.image_));
        }
        data.add(result.getNickname());
        data.add(result.getUid());
        switch (result.getSex()) {
            case 0:
                data.add(getResources().getString(R.string.woman));
                break;
            case 1:
                data.add(getResources().getString(R.string.man));
                break;
            case 2:
                data.add(getResources().getString(R.string.not_setting));
                break;
        }

        // The region row shows the "not set" text unless Tools.notEmpty accepts the value and it
        // is not the empty string.
        if (Tools.notEmpty(result.getRegionInfo()) && !Objects.equals(result.getRegionInfo(), "")) {
            data.add(result.getRegionInfo());
        } else {
            data.add(getResources().getString(R.string.not_setting));
        }

        data.add(result.getMobile());
        // Row 6 holds the status as text; the tap handler below compares it with "0".
        data.add(result.getRealStatus().toString());
        data.add(getResources().getString(R.string.sub_re_pwd));
        data.add(getResources().getString(R.string.close_account));
        mAdapter.clearData();
        mAdapter.addData(data);
        // Each tap is handled by row position; position 2, the uid, has no action.
        mAdapter.setOnItemClickListener(position -> {
            switch (position) {
                case 1:
                    ReNameActivity.launch(this);
                    break;

                case 0:
                    bottomDialogMode(1);
                    break;
                case 3:
                    bottomDialogMode(0);
                    break;
                case 4:
                    // The first region tap fetches level 0 and shows a spinner; later taps reuse
                    // the cached locData and open the sheet at once.
                    if (locData == null) {
                        getP().getAddress(0);
                        viewLoading(true, getResources().getString(R.string.loading));
                    } else getAddress(locData);
                    break;
                case 5:
                    BindPhoneActivity.launch(context);
                    break;
                case 6:
                    Bundle bundle = new Bundle();
                    // A status text of "0" opens the real-name screen with type 0, and any other
                    // status with type 1. For example, status "1" gives type 1.
                    if (data.get(position).equals("0")) {
                        bundle.putInt("type", 0);
                    } else {
                        bundle.putInt("type", 1);
                    }
                    RealActivity.launch(this, bundle);
                    break;
                case 7:
                    RePwdActivity.launch(this);
                    break;
                case 8:
                    CloseAccountActivity.launch(this);
                    break;
            }
        });
    }

    /**
     * Applies a confirmed change to the list. The key selects which row changes: sex is row 3,
     * nickname row 1, region row 4.
     */
    public void updateUserInfo(String key, String value) {
        switch (key) {
            case "sex":
                // A value of "1" shows the man label and any other number shows the woman label; a
                // value that is not a number makes parseInt throw.
                if (Integer.parseInt(value) == 1) {
                    data.set(3, getResources().getString(R.string.man));
                } else {
                    data.set(3, getResources().getString(R.string.woman));
                }
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
            case "nickname":
                // The nickname is changed in the adapter row directly, without rebuilding the list
                // from data.
                mAdapter.updateData(1, value);
                break;
            case "regionInfo":
                data.set(4, value);
                mAdapter.clearData();
                mAdapter.addData(data);
                break;

        }
    }

    public void viewLoading(boolean loading) {
        viewLoading(loading, getResources().getString(R.string.loading));
    }

    /**
     * Hides the spinner, caches the top-level list, and opens the address sheet with it.
     */
    public void getAddress(List<LocationResults.DataDTO> locData) {
        viewLoading(false, "");
        this.locData = locData;
        bottomDialogADD(this.locData);
    }

    /**
     * Child levels are pushed into the open sheet; they are ignored if the sheet has not been
     * created yet.
     */
    public void getupAddress(List<LocationResults.DataDTO> locData) {
        if (addressSelectorBottomSheet != null) {
            addressSelectorBottomSheet.upData(locData);
        }

    }

    /**
     * The address sheet, once made, is closed after the error is shown.
     */
    public void addressError(String name) {
        showAlert(name);
        if (addressSelectorBottomSheet != null) addressSelectorBottomSheet.dismiss();
    }


    private AddressSelectorBottomSheet addressSelectorBottomSheet;

    //地址
    private void bottomDialogADD(List<LocationResults.DataDTO> locData) {
        // The sheet is created once; later opens only replace its list.
        if (addressSelectorBottomSheet == null) {
            addressSelectorBottomSheet = new AddressSelectorBottomSheet(3, locData);
        } else {
            addressSelectorBottomSheet.upData(locData);
        }
        // The listener is set again on every open. Its callbacks write to this activity's address
        // field, which onSubmitClick then reads.
        addressSelectorBottomSheet.setOnDialogAlertClickListener(new AddressSelectorBottomSheet.OnBottomDialogClickListener() {
            @Override
            public void onSubmitClick(AddressSelectorBottomSheet bottomSheet) {
                // A region update is sent only for a non-empty pick; the sheet's selections are
                // cleared on both confirm and cancel.
                if (address != null && !address.isEmpty()) {
                    getP().updateUserInfo("regionInfo", address);
                }
                addressSelectorBottomSheet.clearData();
                bottomSheet.dismiss();
            }

            @Override
            public void onCancelClick(AddressSelectorBottomSheet bottomSheet) {
                addressSelectorBottomSheet.clearData();
                bottomSheet.dismiss();
            }

            @Override
            public void onItemClick(AddressSelectorBottomSheet bottomSheet, String address, long id, int mode) {
                XLog.e("1333==" + id);
                // Choosing a province or city requests its child level, which arrives in
                // getupAddress. The chosen name is kept either way and submitted on confirm.
                if (mode < 3) {
                    getP().getAddress(id);
                }
                EditInfoActivity.this.address = address;
            }
        });
        addressSelectorBottomSheet.show(getSupportFragmentManager(), "");
    }


    private void bottomDialogMode(int mode) {
        // A one-element array lets the anonymous listener change the choice; -1 means nothing is
        // picked. A new array is made on each call, so a pick from an earlier opening does not
        // carry over.
        final int[] sex = {-1};
        switch (mode) {
            case 0:
                if (bottomDialogSex == null) {
                    bottomDialogSex = new BottomDialog(mode);
                }
                bottomDialogSex.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onSubmitClick(BottomDialog bottomSheet) {
                            // Confirming with no pick shows an alert and leaves the dialog open; a
                            // pick sends "1" or "0" to the presenter and then closes the dialog.
                            switch (sex[0]) {
                                case -1:
                                    showAlert("请选择性别");
                                    break;
                                case 1:
                                    getP().updateUserInfo("sex", "1");
                                    bottomSheet.dismiss();
                                    break;
                                case 0:
                                    getP().updateUserInfo("sex", "0");
                                    bottomSheet.dismiss();
                                    break;
                            }
                    }

                    @Override
                    public void onCancelClick(BottomDialog bottomSheet) {
                        bottomSheet.dismiss();
                    }

                    @Override
                    public void onItemClick(BottomDialog bottomSheet, String text) {
                        // Only the two label texts set a value; any other text leaves the choice
                        // unchanged.
                        switch (text) {
                            case "男":
                                sex[0] = 1;
                                break;
                            case "女":
                                sex[0] = 0;
                                break;
                        }
                    }
                });
                bottomDialogSex.show(getSupportFragmentManager(), "");
                break;
            case 1:
                // Unlike the sex dialog, the avatar dialog is created anew on every tap.
                bottomDialogModeLogo = new BottomDialog(mode);
                bottomDialogModeLogo.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onSubmitClick(BottomDialog bottomSheet) {
                    }

                    @Override
                    public void onCancelClick(BottomDialog bottomSheet) {
                        bottomDialogModeLogo.dismiss();
                    }

                    @Override
                    public void onItemClick(BottomDialog bottomSheet, String text) {
                        switch (text) {
                            case "查看当前头像":
                                // The preview gets row 0, which is the placeholder text when the
                                // user has no photo.
                                PreviewActivity.launch(EditInfoActivity.this, data.get(0));
                                break;
                            case "拍照":
                                // requestP asks for the camera and storage permissions and opens
                                // the camera only if all of them are granted.
                                requestP();
                                bottomDialogModeLogo.dismiss();
                                break;
                            case "从相册选择":
                                // When album permission is not yet held, the picker is opened from
                                // onRequestPermissionsResult for request 8002 instead, once granted.
                                if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                                }
                                bottomDialogModeLogo.dismiss();
                        }
                    }
                });
                bottomDialogModeLogo.show(getSupportFragmentManager(), "");
                break;
        }

    }


    BottomDialog bottomDialogModeLogo;

    /**
     * Events from other screens rewrite one row and refill the adapter: nickname sets row 1, bind
     * sets row 5 from the event value, and real sets row 6 to a fixed label and ignores the value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XEventModel model) {
        String key = model.getKey();
        switch (key) {

            case "nickname":
                data.set(1, model.getValue());
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
            case "bind":
                data.set(5, model.getValue());
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
            case "real":
                data.set(6, "已实名");
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(changeFragmentEvent event) {
        // A logout event closes this screen.
        if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                // The album opens once what isCameraPermission checks is granted: the camera, and
                // before Android 13 write-storage.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), MyConstant.REQUEST_PICK);
                }
                break;
        }
    }

    private void requestP() {
        // The flag sits in an AtomicBoolean because the lambdas need an effectively final holder
        // they can change. It starts true, and any denied permission turns it false.
        AtomicBoolean allPermissionsGranted = new AtomicBoolean(true);
        // requestEach emits one result for each of the three permissions and then completes; the
        // completion handler alone decides between opening the camera and showing the denied
        // message.
        getRxPermissions().requestEach(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        allPermissionsGranted.set(false);
                    }
                }, error -> {
                    // 处理错误
                    showPermissionDeniedMessage();
                }, () -> {
                    // 所有权限都已批准或拒绝
                    if (allPermissionsGranted.get()) {
                        openCamera();
                    } else {
                        showPermissionDeniedMessage();
                    }
                });
    }

}
