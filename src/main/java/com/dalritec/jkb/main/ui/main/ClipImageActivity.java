/*
 * Lets the user crop an image and returns the result. The source Uri comes in as the intent data
 * and is shown in a ClipViewLayout. On confirm the clipped bitmap is written as a JPEG into the
 * cache directory, and the file Uri goes back with RESULT_OK. Cancel closes the screen with no
 * result set.
 */
package com.dalritec.jkb.main.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ClipImageActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Found in initData, then used by onResume and by generateUriAndReturn.
     */
    private ClipViewLayout clipViewLayout1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initView(Context context) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The image source is set again on every resume from the same intent data.
        clipViewLayout1.setVisibility(View.VISIBLE);
        clipViewLayout1.setImageSrc(getIntent().getData());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        clipViewLayout1 = findViewById(R.id.clipViewLayout1);
        TextView cancel = findViewById(R.id.btn_cancel);
        TextView mClipSure = findViewById(R.id.bt_ok);
        cancel.setOnClickListener(this);
        mClipSure.setOnClickListener(this);
    }

    /**
     * 确认时裁剪并返回结果，取消时关闭页面
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                generateUriAndReturn();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private void generateUriAndReturn() {
        Bitmap zoomedCropBitmap = clipViewLayout1.clip();
        // A failed clip leaves the screen open with no result.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }

        // 生成新的Uri指向裁剪后写入
        File file = new File(this.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(file);

        if (uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = this.getContentResolver().openOutputStream(uri); // 写入Uri指向文件
                // Written at JPEG quality 90. A missing stream or a failed compress is raised as
                // an IOException so it takes the same path as a failure to open the file.
                if (outputStream == null || !zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    throw new IOException("Cannot write file: " + uri);
                }
            } catch (IOException e) {
                // With no written file, the screen stays open and no result is set.
                Log.e("android", "Cannot open file: " + uri, e);
                return;
            } finally {
                // The stream is closed on every path, including the early return from the catch
                // block.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            Intent intent = new Intent();
            intent.setData(uri);

            // The caller reads the cropped file's Uri from the data of the result intent.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
