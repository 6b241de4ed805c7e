/*
 * Shows delivery tracking for one order: tracking number, carrier, status and a list of trace
 * steps. launch passes the order number as an extra. initData asks the presenter for that order's
 * logistics info and then builds the trace list. getUI fills the header and the list from one
 * result. The binding that initView inflates must exist before initData runs, since
 * initExpressInfo uses it.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityExpressBinding;
import com.dalritec.jkb.main.adapter.shop.ExpressAdapter;
import com.dalritec.jkb.main.kit.AppKit;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.present.ExpressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class ExpressActivity extends BaseActivity<ExpressPresent> {
    private ExpressAdapter adapter;
    private ActivityExpressBinding binding;
    /**
     * No layout id is given here, because initView sets the view binding's root as the content
     * view.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras or an orderNo extra, no request is sent, but the empty trace list is
        // still set up below.
        if(getIntent().getExtras()!=null){
            if(getIntent().getExtras().getString("orderNo")!=null){
             getP().getLogisticsInfo(getIntent().getExtras().getString("orderNo"));
            }
        }

        initExpressInfo();
    }

    private void initExpressInfo() {

        adapter = new ExpressAdapter(this);
        LinearLayoutManager lManager = new LinearLayoutManager(this);
        binding.rvExpressDetail.setLayoutManager(lManager);
        binding.rvExpressDetail.setAdapter(adapter);
    }


    @Override
    public void initView(Context ctx) {
         binding = ActivityExpressBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());
         binding.expressToolbar.tvTitle.setText(getResources().getString(R.string.express_title));
         binding.expressToolbar.tvBack.setOnClickListener(v -> finish());

    }

    @Override
    public ExpressPresent newP() {
        return new ExpressPresent(this);
    }

    public static void launch(Activity from,String orderNo) {
        Router.newIntent(from)
                .to(ExpressActivity.class)
                .putString("orderNo",orderNo)
                .requestCode(0)
                .launch();
    }

    public void getUI(LogisticsResults.LogisticsInfoDTO data) {

        // The listener captures this data, so after each call the copy action puts the latest
        // tracking number on the clipboard.
        binding.tvExpressCopyId.setOnClickListener(v -> AppKit.copyToClipBoard(this, data.getNumber()));
        binding.tvExpressCopyId.setText(data.getNumber());
        binding.tvExpressCompany.setText(data.getExpressCompanyName());
        binding.tvExpressState.setText(data.getLogisticsStatusDesc());
        // Clearing first makes each result replace the trace steps instead of adding to them.
        adapter.clearData();
        adapter.addData(data.getLogisticsTraceDetails());
    }
}
