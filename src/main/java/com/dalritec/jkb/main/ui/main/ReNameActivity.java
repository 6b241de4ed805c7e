/*
 * Lets the user change their nickname. The submit button reads the edit text and passes it to the
 * presenter's reName only when Tools.notEmpty accepts it; otherwise it shows the nick_not_null
 * alert. The one-argument viewLoading maps a flag onto the base two-argument overlay, using the
 * loading string when on and an empty message when off.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRenameBinding;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.ReNamePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class ReNameActivity extends BaseActivity<ReNamePresent> {
    public ActivityRenameBinding binding ;

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.renameToolbar.tvTitle.setText(getResources().getString(R.string.change_nick));
        // The back control keeps its click handler but shows no text.
        binding.renameToolbar.tvBack.setText("");
        binding.renameToolbar.tvBack.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> {
            // The text is read twice, once to check and once to send, so both reads see the same
            // field contents at click time.
            if (Tools.notEmpty(binding.etText.getText().toString())){
                getP().reName(binding.etText.getText().toString());
            }else {
                showAlert(getResources().getString(R.string.nick_not_null));
            }
        });

    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityRenameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected ReNamePresent getP() {
        // Builds a new ReNamePresent on every call, so each submit talks to a fresh presenter
        // bound to this activity.
        return new ReNamePresent(this);
    }


    public void viewLoading(boolean loading) {
        if (loading){
            viewLoading(loading,getResources().getString(R.string.loading));
        }else {
            viewLoading(false,"");
        }
    }


    public static void launch(Activity from){
        Router.newIntent(from)
                .to(ReNameActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because initView sets the content view from the view binding itself.
        return 0;
    }
}
