/*
 * Shows one past feedback entry read-only. initData reads the "id" extra, which is 0 when missing,
 * and asks the presenter for that entry; bindData is the public entry that fills the type buttons,
 * content, reply text and attachment preview from the returned DTO. Tapping the attachment opens
 * PreviewActivity with its URL.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityFeedbackContentBinding;
import com.dalritec.jkb.main.model.FeedbackDetailResults;
import com.dalritec.jkb.main.present.FeedbackContentPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class FeedbackContentActivity extends BaseActivity<FeedbackContentPresent> {

    public ActivityFeedbackContentBinding binding;

    @Override
    public void initData(Bundle savedInstanceState) {
        XLog.e("andy = = FeedbackContentActivity" + getIntent().getIntExtra("id", 0));
        getP().getFeedback(getIntent().getIntExtra("id", 0));
        binding.feedbackToolbar.tvTitle.setText(getString(R.string.feedback));
        binding.feedbackToolbar.tvBack.setOnClickListener(view -> finish());
        // Both the back control and the submit button only close this screen.
        binding.tvSubmit.setOnClickListener(view -> finish());
    }

    @Override
    public void initView(Context context) {
        binding = ActivityFeedbackContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void launch(Activity activity, Bundle bundle) {
        Router.newIntent(activity).to(FeedbackContentActivity.class).data(bundle).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public FeedbackContentPresent newP() {
        return new FeedbackContentPresent(this);
    }

    /**
     * Overload for the loading state: true shows the loading view with the loading text, false
     * hides it with empty text.
     */
    public void viewLoading(boolean isLoading) {
        if (isLoading) viewLoading(isLoading, getResources().getString(R.string.loading));
        else viewLoading(false, "");
    }

    public void bindData(FeedbackDetailResults.DataDTO dataDTO) {
        // The type must equal one of three fixed strings exactly; the match is checked and
        // highlighted, and the other two are made unclickable. A type matching none leaves all
        // three buttons untouched.
        switch (dataDTO.getType()) {
            case "功能问题":
                binding.rb1.setChecked(true);
                binding.rb1.setTextColor(getResources().getColor(R.color.dialog_version));
                binding.rb2.setClickable(false);
                binding.rb2.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.rb3.setClickable(false);
                binding.rb3.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;
            case "问题反馈":
                binding.rb2.setChecked(true);
                binding.rb2.setTextColor(getResources().getColor(R.color.dialog_version));
                binding.rb1.setClickable(false);
                binding.rb1.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.rb3.setClickable(false);
                binding.rb3.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;
            case "其他问题":
                binding.rb3.setChecked(true);
                binding.rb3.setTextColor(getResources().getColor(R.color.dialog_version));
                binding.rb1.setClickable(false);
                binding.rb1.setTextColor(getResources().getColor(R.color.dialog_cancel));
                binding.rb2.setClickable(false);
                binding.rb2.setTextColor(getResources().getColor(R.color.dialog_cancel));
                break;
        }
        binding.tvContent.setText(dataDTO.getContent());
        binding.tvSystem.setText(dataDTO.getReplyContent());
        // A null URL hides the label, its container and the preview.
        if (dataDTO.getAttachmentUrl() == null) {
            binding.tvPic.setVisibility(View.GONE);
            binding.liPic.setVisibility(View.GONE);
            binding.ivSendPic.setVisibility(View.GONE);
        } else {
            binding.ivSendPic.setVisibility(View.VISIBLE);
            binding.tvPic.setVisibility(View.VISIBLE);
            // The extension test is case-sensitive, so a URL ending in ".JPG" matches neither
            // branch and the preview keeps whatever it already showed, though it is still
            // clickable.
            if (dataDTO.getAttachmentUrl().endsWith(".jpg") || dataDTO.getAttachmentUrl().endsWith(".jpeg")) {
                ILFactory.getLoader().loadNet(binding.ivSendPic, dataDTO.getAttachmentUrl(),
                        new ILoader.Options(R.mipmap.ic_item_ph, R.mipmap.ic_item_ph).scaleType(ImageView.ScaleType.CENTER_CROP));
            } else if (dataDTO.getAttachmentUrl().endsWith(".mp4")) {
                binding.tvPic.setText("点击视频图标即可预览");
                // Videos get a fixed icon rather than a frame; the 100-pixel padding on each side
                // shrinks the icon inside the view.
                binding.ivSendPic.setImageResource(R.mipmap.ic_course);
                binding.ivSendPic.setPadding(100, 100, 100, 100);
            }
            // The listener is set for every non-null URL, whether image, video or another kind.
            binding.ivSendPic.setOnClickListener(view -> PreviewActivity.launch(this, dataDTO.getAttachmentUrl()));
        }
    }

}
