/*
 * A bottom sheet that lists the entries given to its constructor in a scrolling list with a close
 * button. onCreateView builds an empty adapter and list; onResume refills the adapter from the
 * stored entries each time the sheet resumes, replacing rather than appending. A sheet rebuilt by
 * the system is closed in onCreate, since it holds no entries.
 */
package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.adapter.shop.ShopDetailServiceAdapter;
import com.dalritec.jkb.main.model.GoodsDetailResults;

import java.util.List;

public class ShopDetailBottomSheet extends BottomSheetDialogFragment {
    private ShopDetailServiceAdapter mAdapter;
    /**
     * Read on every onResume, so the shown list always matches this constructor list.
     */
    private List<GoodsDetailResults.BottomDataDtO> evaluateDataDtO;
    private View view;

    public ShopDetailBottomSheet(List<GoodsDetailResults.BottomDataDtO> evaluateDataDtO) {
        this.evaluateDataDtO = evaluateDataDtO;
    }

    /**
     * For the system, which recreates a shown sheet after rotation or a restored process. It keeps
     * no entries, so onCreate closes such a sheet.
     */
    public ShopDetailBottomSheet() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null state only comes from a system rebuild, which used the no-argument constructor
        // and so has a null list.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_shop_good_detail, container, false);
        // A new adapter is made each time the view is created; it stays empty until onResume fills
        // it.
        mAdapter = new ShopDetailServiceAdapter(getContext());
        XRecyclerView recyclerView = view.findViewById(R.id.serviceRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing before addData keeps repeated resumes from duplicating the entries.
        mAdapter.clearData();
        mAdapter.addData(evaluateDataDtO);
    }


}
