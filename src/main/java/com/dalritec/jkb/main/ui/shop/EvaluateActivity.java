/*
 * Shows the reviews of one product in a vertical list. launch passes the product id as an extra,
 * and initData hands it to the presenter's getEvaluateList. updateEvaluateList is the public entry
 * that loads review records into the adapter that initView created.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityEvaluateBinding;
import com.dalritec.jkb.main.adapter.shop.ShopEvaluateAdapter;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.present.EvaluatePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.List;
import java.util.Objects;

public class EvaluateActivity extends BaseActivity<EvaluatePresent> {
    private ActivityEvaluateBinding binding;
    private ShopEvaluateAdapter shopEvaluateAdapter;
    /**
     * No layout id is given here, because initView inflates the view binding and sets its root as
     * the content view.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public EvaluatePresent newP() {
        return new EvaluatePresent(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // requireNonNull throws a NullPointerException when the activity starts without extras;
        // launch always adds the productId extra read here.
        getP().getEvaluateList(Objects.requireNonNull(getIntent().getExtras()).getString("productId"));
    }

    @Override
    public void initView(Context ctx) {
         binding = ActivityEvaluateBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());
         binding.evaluateToolbar.tvTitle.setText("评价");
         binding.evaluateToolbar.tvBack.setOnClickListener(v -> finish());
         shopEvaluateAdapter = new ShopEvaluateAdapter(this,1);
         binding.rcEvaluate.setLayoutManager(new LinearLayoutManager(this));
         binding.rcEvaluate.setAdapter(shopEvaluateAdapter);
    }
    public static void launch(Activity from,String productId) {
        Router.newIntent(from)
                .to(EvaluateActivity.class)
                .putString("productId",productId)
                .requestCode(0)
                .launch();
    }

    /**
     * Clearing before adding makes each call replace the shown reviews instead of appending to
     * them; shopEvaluateAdapter must already have been created by initView.
     */
    public void updateEvaluateList(List<EvaluateResults.Records> records) {
        shopEvaluateAdapter.clearData();
        shopEvaluateAdapter.addData(records);
    }
}
