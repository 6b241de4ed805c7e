/*
 * Searches courses and shows paged results. doSearch(page) runs from the search button, the
 * keyboard search action, the empty-view retry and the recycler's refresh and load-more listener.
 * It sends the query and page to the presenter only when the query is non-empty. The presenter
 * answers through bindRvData, which replaces or appends records, toggles the empty or content
 * state and updates the recycler's paging. Item clicks open course detail or a web page for
 * logged-in users and the SMS login otherwise.
 */
package com.dalritec.jkb.main.ui.main;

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
import com.dalritec.jkb.main.adapter.MyRightAdapter;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.present.SearchPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class SearchActivity extends BaseActivity<SearchPresent> {

    public ActivitySearchBinding binding;
    private MyRightAdapter myRightAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvSearch.setOnClickListener(v -> doSearch(1));
        binding.ivBack.setOnClickListener(v -> finish());
        // Pull-to-refresh hands off to the recycler view's own refresh instead of calling doSearch
        // directly.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.classRecyclerview.onRefresh();
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(1);
            }
            // Returning true consumes every editor action, but only IME_ACTION_SEARCH starts a
            // search.
            return true;
        });
    }

    private void doSearch(int page_num) {
        // An empty query shows the search_hint alert and sends no request; a non-empty one hides
        // the keyboard first.
        if (Tools.notEmpty(binding.etSearch.getText().toString())) {
            showKeyboard(false);
            getP().getSearch(binding.etSearch.getText().toString(), page_num);
        } else {
            showAlert(getString(R.string.search_hint));
        }
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.etSearch.requestFocus();
        showKeyboard(true);

        EmptyView emptyView = new EmptyView(this);
        // Retrying from the empty view shows the loading state and reruns the search from page 1.
        emptyView.setCustomCallBack(view -> {
            binding.xContentLayout.showLoading();
            doSearch(1);
        });

        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(this));
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is created once and reused, so rebuilding the list keeps the same instance.
        if (myRightAdapter == null) {
            myRightAdapter = new MyRightAdapter(context, 1);
        }
        binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.classRecyclerview.setAdapter(myRightAdapter);

        binding.classRecyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                doSearch(1);
            }
            @Override
            public void onLoadMore(int page) {
                doSearch(page);
            }
        });

        binding.classRecyclerview.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    @Override
    protected SearchPresent getP() {
        // Builds a new SearchPresent on every call, so each search uses a fresh presenter bound to
        // this activity.
        return new SearchPresent(this);
    }

    public static void launch(Activity from) {
        Router.newIntent(from)
                .to(SearchActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    public void bindRvData(CourseResults.DataDTO dataDTO, int pageNum) {
        // The refresh spinner stops on every result, whichever path started the search.
        binding.swipeRefreshLayout.setRefreshing(false);
        // The empty state depends only on this page's records, so an empty later page also shows
        // it.
        if(dataDTO.getRecords().isEmpty()){
            binding.xContentLayout.showEmpty();
        }else {
            binding.xContentLayout.showContent();
        }
        // Page 1 replaces the list and later pages append; for example, pageNum 3 adds its records
        // after those already shown.
        if (pageNum > 1) {
            myRightAdapter.addData(dataDTO.getRecords());
        } else {
            myRightAdapter.setData(dataDTO.getRecords());
        }
        // The click callback is set again on each bind; it reads the clicked record at click time.
        myRightAdapter.setRecItemClick(new RecyclerItemCallback<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, CourseResults.RecordsDTO model, int tag, MyRightAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (checkLogin()) {
                    int resRoute = model.getResRoute();
                    // resRoute 1 opens course detail with the record's resId, 2 opens its H5 URL
                    // in a web view, and any other value does nothing.
                    switch (resRoute){
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putString("resId", model.getResId());
                            CourseDetailActivity.launch(context, bundle);
                            break;
                        case 2:
                            WebViewActivity.launch(context,model.getH5Url());
                            break;
                    }
                } else {
                    SmsLoginActivity.launch(context);
                }
            }
        });
        // Passes the current page and the response's total page count to the recycler, so its
        // load-more paging follows the server's page count.
        binding.classRecyclerview.setPage(pageNum, dataDTO.getPages());
    }

    public void viewLoading(boolean loading){
        if (loading){
            viewLoading(loading,getResources().getString(R.string.loading));
        }else {
            viewLoading(false,"");
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
