/*
 * Lists past feedback entries page by page and opens FeedbackContentActivity for a tapped entry.
 * initView sets up the empty, loading and refresh views and the adapter, initData asks the
 * presenter for page 1, and bindFeedbackList takes each returned page, replacing the list for page
 * 1 and appending later pages.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityFeedbackListBinding;
import com.dalritec.jkb.main.adapter.MyFeedbackAdapter;
import com.dalritec.jkb.main.model.FeedbackListResults;
import com.dalritec.jkb.main.present.FeedbackListPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

public class FeedbackListActivity extends BaseActivity<FeedbackListPresent> {


    public ActivityFeedbackListBinding binding;
    MyFeedbackAdapter myFeedbackAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.feedbackToolbar.tvTitle.setText(getString(R.string.feedback));
        binding.feedbackToolbar.tvBack.setOnClickListener(view -> finish());
        getP().getFeedbackList(1);
    }

    @Override
    public void initView(Context context) {
        binding = ActivityFeedbackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EmptyView emptyView = new EmptyView(context);
        // The empty view's retry shows the loading view again and reloads page 1.
        emptyView.setCustomCallBack(view -> {
            binding.xContentLayout.showLoading();
            getP().getFeedbackList(1);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(context));
        binding.xContentLayout.showLoading();
        initAdapter();
        // Pull-to-refresh on the outer layout and the list's own onRefresh both restart from page
        // 1; bindFeedbackList stops the spinner.
        binding.rightSr.setOnRefreshListener(() -> {
            binding.rightSr.setRefreshing(true);
            getP().getFeedbackList(1);
        });

    }

    private void initAdapter() {
        // Created once and kept, so calling initAdapter again reuses the same adapter and its
        // data.
        if (myFeedbackAdapter == null) {
            myFeedbackAdapter = new MyFeedbackAdapter(context);
        }
        binding.rvFeedbackList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFeedbackList.setAdapter(myFeedbackAdapter);
        binding.rvFeedbackList.setOnRefreshAndLoadMoreListener(
                new XRecyclerView.OnRefreshAndLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        getP().getFeedbackList(1);
                    }

                    @Override
                    public void onLoadMore(int page) {
                        // The list supplies the page number; the same number is expected back as
                        // pageId in bindFeedbackList to choose between append and replace.
                        getP().getFeedbackList(page);
                    }
                });
        binding.rvFeedbackList.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(FeedbackListActivity.class).data(new Bundle()).requestCode(0).launch();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public FeedbackListPresent newP() {
        return new FeedbackListPresent(this);
    }

    public void bindFeedbackList(FeedbackListResults.DataDTO dataDTO, int pageId) {
        binding.rightSr.setRefreshing(false);
        // Only page 1 can show the empty view; a later page that fails or is empty keeps the
        // earlier pages in view.
        if (pageId <= 1 && (dataDTO == null || dataDTO.getRecords().isEmpty())) {
            binding.xContentLayout.showEmpty();
        } else binding.xContentLayout.showContent();
        // For pageId 3 the records are appended after pages 1 and 2; for page 1 or 0 they replace
        // what was shown. A null dataDTO changes nothing in the adapter.
        if (pageId > 1) {
            if (dataDTO != null) {
                myFeedbackAdapter.addData(dataDTO.getRecords());
            }
        } else {
            if (dataDTO != null) {
                myFeedbackAdapter.setData(dataDTO.getRecords());

            }
        }
        // The click listener is set anew on each bind; a tap passes the entry's advice id as the
        // "id" extra that FeedbackContentActivity reads.
        myFeedbackAdapter.setRecItemClick(new RecyclerItemCallback<FeedbackListResults.recordsDTO, MyFeedbackAdapter.ViewHolder>() {

            @Override
            public void onItemClick(int position, FeedbackListResults.recordsDTO model, int tag, MyFeedbackAdapter.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                XLog.e("onItemClick" + position + "  " + model.getAdviceId());
                Bundle bundle = new Bundle();
                bundle.putInt("id", model.getAdviceId());
                FeedbackContentActivity.launch(FeedbackListActivity.this, bundle);
            }
        });
        // Gives the list the current page and the total page count; skipped when dataDTO is null,
        // so a failed load leaves the paging state as it was.
        if (dataDTO != null) {
            binding.rvFeedbackList.setPage(pageId, dataDTO.getPages());
        }
    }
}
