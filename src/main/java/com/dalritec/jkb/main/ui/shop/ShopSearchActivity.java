/*
 * Runs a product search screen. Typing a query and pressing the search button or the keyboard's
 * search action sends the text and a page number to the presenter, and pull-to-refresh or
 * scrolling to the end repeats the search for page 1 or the next page. bindRvData then takes a
 * page of results: page 1 replaces the list and later pages are appended. Tapping a result opens
 * its product detail if the user is logged in and the SMS login screen otherwise. initView must
 * run before initData, because the listeners it wires need the binding that initView inflates.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySearchBinding;
import com.dalritec.jkb.main.adapter.shop.ShopClassAdapter;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.present.ShopSearchPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class ShopSearchActivity extends BaseActivity<ShopSearchPresent> {

    public ActivitySearchBinding binding;

    private ShopClassAdapter shopClassAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Both the button and the keyboard action start again from page 1.
        binding.tvSearch.setOnClickListener(v -> doSearch(1));

        binding.ivBack.setOnClickListener(v -> finish());

        // Pull-to-refresh goes through the recycler's own refresh callback, which calls
        // doSearch(1).
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.classRecyclerview.onRefresh());

        // action id 3 is the keyboard's search action
        binding.etSearch.setOnEditorActionListener((tv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) doSearch(1);
            // Returning true consumes every editor action, not only the search action.
            return true;
        });
    }

    /**
     * cur is the page to request. An empty query only shows the hint alert and sends no request.
     */
    private void doSearch(int cur) {
        if (Tools.notEmpty(binding.etSearch.getText().toString())) {
            showKeyboard(false);
            getP().getSearch(binding.etSearch.getText().toString(), cur);
        } else {
            showAlert(getString(R.string.search_hint));
        }
    }

    @Override
    public void initView(Context context) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.etSearch.requestFocus();
        showKeyboard(true);

        EmptyView emptyView = new EmptyView(this);
        // The empty view's retry button shows the loading view and reruns the search from page 1.
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            doSearch(1);
        });

        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));

        initAdapter();
    }

    private void initAdapter() {
        // The adapter is kept if it already exists, so running this again keeps its data.
        if (shopClassAdapter == null) {
            shopClassAdapter = new ShopClassAdapter(context, 1);
        }

        binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(context));

        binding.classRecyclerview.setAdapter(shopClassAdapter);

        binding.classRecyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                doSearch(1);
            }

            @Override
            public void onLoadMore(int page) {
                // page is the page number the recycler asks for next.
                doSearch(page);
            }
        });

        binding.classRecyclerview.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    /**
     * The loading dialog shows the loading string when true and an empty message when false.
     */
    public void viewLoading(boolean state) {
        if (state) {
            super.viewLoading(state, getResources().getString(R.string.loading));
        } else {
            super.viewLoading(false, "");
        }
    }

    @Override
    protected ShopSearchPresent getP() {
        return new ShopSearchPresent(this);
    }

    public static void launch(Activity activity){
        Router.newIntent(activity)
                .to(ShopSearchActivity.class)
                .requestCode(0)
                .launch();
    }

    /**
     * cur decides whether records replace or extend the list. For example, cur 1 calls setData and
     * cur 3 calls addData. The empty or content view is chosen from this page's records alone.
     */
    public void bindRvData(ClassListResults.DataDTO data, int cur) {
        // Stops the pull-to-refresh spinner, whichever way the search was started.
        binding.swipeRefreshLayout.setRefreshing(false);

        if (data.getRecords().isEmpty()) {
            binding.xContentLayout.showEmpty();
        } else {
            binding.xContentLayout.showContent();
        }

        if (cur > 1) {
            shopClassAdapter.addData(data.getRecords());
        } else {
            shopClassAdapter.setData(data.getRecords());
        }

        // The click callback is set again on every bind, so only the newest one is used.
        shopClassAdapter.setRecItemClick(new RecyclerItemCallback<ClassListResults.DataDTO.RecordsDTO, ShopClassAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, ClassListResults.DataDTO.RecordsDTO item, int tag, ShopClassAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                if (checkLogin()){
                    GoodsDetailActivity.launch(context,item.getProductId());
                }else {
                    SmsLoginActivity.launch(context);
                }
            }
        });

        // Gives the recycler the current page and the total page count, which it uses to decide
        // the page number passed to onLoadMore.
        binding.classRecyclerview.setPage(cur, data.getPages());
    }

}
