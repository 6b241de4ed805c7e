/*
 * Shows the user's saved addresses and routes actions on them. The presenter loads the list on
 * start, on pull-to-refresh and on a "reload" event, and hands it to updateAddressList. Edit and
 * add open AddressActivity, delete goes to the presenter, and tapping a row posts the chosen id on
 * the event bus and closes the screen.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityAddressListBinding;
import com.dalritec.jkb.main.adapter.shop.AddressAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.present.AddressListPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressListActivity extends BaseActivity<AddressListPresent> {
    private ActivityAddressListBinding binding;
    private AddressAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().getAddressList();
    }

    @Override
    public int getLayoutId() {
        // The layout is set from the view binding in initView, so no id is returned.
        return 0;
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addressListToolbar.tvBack.setOnClickListener(view -> finish());
        binding.addressListToolbar.tvTitle.setText("收货列表");
        // "-1" tells AddressActivity to create a new address instead of loading one.
        binding.btAddressAdd.setOnClickListener(view -> AddressActivity.launch(AddressListActivity.this, "-1"));

        mAdapter = new AddressAdapter(this);
        binding.addressRecyclerview.setLayoutManager(new LinearLayoutManager(AddressListActivity.this));
        binding.addressRecyclerview.setAdapter(mAdapter);

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches the whole list rather than only new rows.
                getP().getAddressList();
            }
        });
    }


    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AddressListActivity.class)
                .requestCode(0)
                .launch();
    }

    @Override
    public AddressListPresent newP() {
        return new AddressListPresent(this);
    }

    public void updateAddressList(List<AddressListResults.RecordsDTO> data) {
        // Old rows are cleared first, so an empty result leaves the list empty; click handlers are
        // attached only when there is data.
        mAdapter.clearData();
        if (!data.isEmpty()) {
            mAdapter.addData(data);
            mAdapter.setOnAddressAdapterClickListener(new AddressAdapter.OnAddressAdapterClickListener() {
                @Override
                public void onUpdateClick(int addressId) {
                    AddressActivity.launch(AddressListActivity.this, String.valueOf(addressId));
                }

                @Override
                public void onDeleteClick(int addressId) {
                    getP().deleteAddress(String.valueOf(addressId));
                }

                @Override
                public void onItemClick(int addressId) {
                    // Hands the picked id to whatever subscribes to XEventModel, then returns to
                    // that screen.
                    EventBus.getDefault().post(new XEventModel("addressId", String.valueOf(addressId)));
                    finish();
                }
            });
        }
    }

    /**
     * Stops the pull-to-refresh spinner.
     */
    public void disSw() {
        binding.swipeLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(EventModel event) {
        // "reload" is posted by AddressActivity's back button, so returning from an edit refetches
        // the list.
        if (event.getMsg().equals("reload")) {
            getP().getAddressList();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
