/*
 * Shows a single image or video whose address arrives as the "uri" extra that launch puts on the
 * intent. initData chooses the view by the address suffix: image suffixes load into the image view
 * through the ILFactory loader and hide the video view. An ".mp4" address hides the image view,
 * shows a loading overlay and calls playVideo. playVideo attaches a MediaController and the
 * listeners that start playback, clear the overlay and report completion or errors. A missing
 * extra shows an alert and closes the screen, and any other suffix loads nothing.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityPreviewBinding;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class PreviewActivity extends BaseActivity {

    public ActivityPreviewBinding binding;
    private MediaController mediaController;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The back text closes the screen, and the MediaController is created here so playVideo
        // can attach it later; binding must already be set by initView.
        binding.previewToolbar.tvBack.setOnClickListener(v -> finish());
        binding.previewToolbar.tvTitle.setText("预览");
        mediaController = new MediaController(this);
        // Both a null extras bundle and a bundle without "uri" end here, so the else branch can
        // read the string without null checks.
        if (getIntent().getExtras() == null || getIntent().getExtras().getString("uri") == null) {
            showAlert("获取图片资源失败");
            finish();
        } else {
            String uri = getIntent().getExtras().getString("uri");
            XLog.e("资源地址==" + uri);
            // Suffix matching is case-sensitive and exact: "a.png" shows an image, "a.mp4" plays a
            // video, while "a.PNG" or "a.webm" matches neither branch and leaves both views as
            // laid out.
            if (uri.endsWith(".jpg") || uri.endsWith(".jpeg") || uri.endsWith(".png")) {
                binding.vvDetail.setVisibility(View.GONE);
                ILFactory.getLoader().loadNet(binding.ivDetailImg, getIntent().getExtras().getString("uri"), new ILoader.Options(1).scaleType(ImageView.ScaleType.CENTER));
            } else if (uri.endsWith(".mp4")) {
                XLog.e("资源地址==视频资源");
                // The overlay stays up until the prepared, error or info listener in playVideo
                // clears it.
                viewLoading(true, "视频资源加载中...请耐心等待");
                binding.ivDetailImg.setVisibility(View.GONE);
                playVideo(uri);
            }
        }

    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    public static void launch(Activity from, String uri) {
        Router.newIntent(from).to(PreviewActivity.class).putString("uri", uri).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * Wires the video view to the address and controller, then registers listeners; playback
     * starts only from the prepared callback, not here.
     */
    private void playVideo(String path) {
        binding.vvDetail.setVideoURI(Uri.parse(path));
        binding.vvDetail.setMediaController(mediaController);
        // Anchoring ties the controller's playback bar to the video view it controls.
        mediaController.setAnchorView(binding.vvDetail);
        binding.vvDetail.setOnPreparedListener(mp -> {
            viewLoading(false, "");
            binding.vvDetail.start();
        });
        binding.vvDetail.setOnCompletionListener(mp -> showAlert("视频播放完成"));
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own; the overlay is cleared so the screen is not left loading.
        binding.vvDetail.setOnErrorListener((mp, what, extra) -> {
            showAlert("视频播放错误");
            viewLoading(false, "");
            return true;
        });
        // Info codes are matched against both MEDIA_INFO and MEDIA_ERROR constants; the first five
        // cases clear the loading overlay, and the buffering, lag, bandwidth and next-player cases
        // do nothing.
        binding.vvDetail.setOnInfoListener((mp, what, extra) -> {
            switch (what) {
                case MediaPlayer.MEDIA_ERROR_IO: {
                    viewLoading(false, "");
                    break;
                }
                case MediaPlayer.MEDIA_ERROR_SERVER_DIED: {
                    viewLoading(false, "");
                    break;
                }
                case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING: {
                    viewLoading(false, "");
                    break;
                }
                case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE: {
                    viewLoading(false, "");
                    break;
                }
                case MediaPlayer.MEDIA_INFO_UNKNOWN: {
                    viewLoading(false, "");
                    break;
                }
                case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING: {
                    break;
                }
                case MediaPlayer.MEDIA_INFO_BUFFERING_START: {
                    break;
                }
                case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
                    break;
                }
                case MediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH: {
                    break;
                }
                case MediaPlayer.MEDIA_INFO_STARTED_AS_NEXT: {
                    break;
                }
                case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    break;
            }
            // Every info code is reported as handled, whichever case matched or none did.
            return true;
        });
    }
}
