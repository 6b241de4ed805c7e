/*
 * Handles real-name certification. When launched with a bundle whose "type" is 1, initView calls
 * success, which shows the stored name and ID card from ShareDataHolder in locked fields.
 * Otherwise the user types both values, and the button sends them as a map to the presenter's
 * getCertification and hides the keyboard. initData also builds the agreement text through
 * RulesUtils, passing the stored channel name.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRealBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.RealPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.HashMap;

public class RealActivity extends BaseActivity<RealPresent> {
    public ActivityRealBinding binding;
    RulesUtils rulesUtils;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.realToolbar.tvBack.setOnClickListener(v -> finish());
        binding.btnAgree.setOnClickListener(v -> {
            // A button whose text equals the success string only closes the screen and sends
            // nothing.
            if (binding.btnAgree.getText().toString().equals(getResources().getString(R.string.success))) {
                finish();
                return;
            }
            // Both fields must pass Tools.notEmpty; if either fails, the input_name_notice alert
            // is shown and no request is made.
            if (Tools.notEmpty(binding.tvName.getText().toString()) && Tools.notEmpty(binding.tvCardid.getText().toString())) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The presenter receives exactly two keys, "idCard" and "name", taken from the two
                // fields.
                hashMap.put("idCard", binding.tvCardid.getText().toString());
                hashMap.put("name", binding.tvName.getText().toString());
                getP().getCertification(hashMap);
                showKeyboard(false);
            } else {
                showAlert(getResources().getString(R.string.input_name_notice));
            }

        });
        initRules();
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityRealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.realToolbar.tvTitle.setText(getResources().getString(R.string.real_title));

        if (getIntent().getExtras()!=null) {
            // getInt returns 0 for a missing key, so a bundle without "type" leaves the form
            // editable; only 1 switches to the read-only view.
            if (getIntent().getExtras().getInt("type") == 1) {
                success();
            }
        }
    }

    public static void launch(Activity from, Bundle bundle) {
        Router.newIntent(from)
                .to(RealActivity.class)
                .data(bundle)
                .requestCode(0)
                .launch();
    }

    @Override
    public RealPresent newP() {
        return new RealPresent(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Switches to a read-only result view by showing the content block and hiding the button and
     * agreement text. It then locks both fields and fills them from ShareDataHolder's user data.
     */
    public void success() {
        binding.liContent.setVisibility(View.VISIBLE);
        binding.btnAgree.setVisibility(View.GONE);
        binding.tvAgree.setVisibility(View.GONE);

        // Focusable, touch focus, clickable and enabled are all turned off so the field can be
        // neither edited nor focused.
        binding.tvName.setFocusable(false);
        binding.tvName.setFocusableInTouchMode(false);
        binding.tvName.setClickable(false);
        binding.tvName.setEnabled(false);

        binding.tvCardid.setFocusable(false);
        binding.tvCardid.setFocusableInTouchMode(false);
        binding.tvCardid.setClickable(false);
        binding.tvCardid.setEnabled(false);

        binding.tvName.setText(ShareDataHolder.getInstance().getUserData().getName());
        binding.tvCardid.setText(ShareDataHolder.getInstance().getUserData().getIdCard());
    }

    /**
     * Maps a single flag onto the base overlay, showing the loading string when on and an empty
     * message when off.
     */
    public void viewLoading(boolean isLoading) {
        if (isLoading){
            viewLoading(isLoading,getResources().getString(R.string.loading));
        }else {
            viewLoading(isLoading,"");
        }
    }

    private void initRules() {
        rulesUtils = new RulesUtils();
        String agreementText = binding.tvAgree.getText().toString();
        // The agreement text is read after the layout is inflated, and the channel name comes from
        // the CHANNEL_NAME preference.
        rulesUtils.initRules(agreementText,this,this,binding.tvAgree, AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));
    }

}
