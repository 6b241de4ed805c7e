/*
 * Shows a system notice screen whose only behaviour here is a titled toolbar with a back control
 * that closes it.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityNoticeBinding;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class NoticeActivity extends BaseActivity {


    public ActivityNoticeBinding binding;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.noticeToolbar.tvBack.setOnClickListener(view -> finish());

        binding.noticeToolbar.tvTitle.setText(getResources().getString(R.string.system_notice));
        // The back control keeps its click action but shows no text.
        binding.noticeToolbar.tvBack.setText("");
    }

    @Override
    public void initView(Context context) {
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public static void launch(Activity activity) {
        // Opens through Router with an empty bundle and request code 0.
        Router.newIntent(activity).to(NoticeActivity.class).data(new Bundle()).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }


}
