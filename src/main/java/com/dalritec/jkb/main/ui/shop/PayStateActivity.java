/*
 * Shows a payment-status screen: a toolbar with the payment-status title and a back button that
 * closes it. initData loads nothing.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityPayStateBinding;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class PayStateActivity extends BaseActivity {

    private ActivityPayStateBinding binding;

    @Override
    public int getLayoutId() {
        // No layout resource id is returned; the content view comes from the binding set in
        // initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Context context) {
        binding = ActivityPayStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.paystateToolbar.tvBack.setOnClickListener(v -> {
            finish();
        });
        binding.paystateToolbar.tvTitle.setText("支付状态");
    }

    public static void launch(Activity activity, String goodId) {
        // Opens this screen with the given id as the "goodId" extra and request code 0.
        Router.newIntent(activity)
                .to(PayStateActivity.class)
                .putString("goodId", goodId)
                .requestCode(0)
                .launch();
    }
}
