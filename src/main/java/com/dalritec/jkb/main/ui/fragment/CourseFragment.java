/*
 * Shows a two-pane course screen: categories on the left, and a paged, pull-to-refresh list of
 * resources for the selected category on the right. initData asks the presenter for the categories
 * of resId. The presenter answers through bindLeftRV, which selects the first category and
 * requests its page 1, and resource pages come back through bindRightRV. Views come from data
 * binding in onCreateView, so initView and initData depend on that having run first. An EventBus
 * event with the text "ad_info_complete" reveals and fills the ad slot.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentCourseBinding;
import com.dalritec.jkb.main.adapter.MyLeftAdapter;
import com.dalritec.jkb.main.adapter.MyRightAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.CourseListResults;
import com.dalritec.jkb.main.model.CourseResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.present.CoursePresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.SearchActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends BaseFragment<CoursePresent> {

    public FragmentCourseBinding binding;
    private MyLeftAdapter adapter;
    private MyRightAdapter myRightAdapter;
    private String selectName;
    private String selectId;
    /**
     * This instance's id, kept in its arguments by newInstance so it survives recreation.
     */
    private String resId;

    @Override
    public int getLayoutId() {
        // The layout is inflated through data binding in onCreateView, not through this id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment must be created with newInstance; without arguments, getArguments() is null
        // and this line fails.
        resId = getArguments().getString("resId");
        binding.llSearchContainer.setOnClickListener((view)->SearchActivity.launch(context));
        // The listener set in initRAdapter defines onRefresh as reloading the category list for
        // resId.
        binding.rightSr.setOnRefreshListener(()-> binding.rightRv.onRefresh());
        getP().getCourseList(resId);
    }

    /**
     * 初始化右侧适配器
     */
    private void initRAdapter() {
         // The right adapter is built once per fragment instance and kept if initView runs again.
         if (myRightAdapter == null){
             myRightAdapter = new MyRightAdapter(context,0);
         }
        binding.rightRv.setLayoutManager(new LinearLayoutManager(context));
        binding.rightRv.setAdapter(myRightAdapter);
        // Refresh reloads the categories, which then reselect the first category through
        // bindLeftRV. Load-more asks for the given page of whichever category was stored last in
        // selectName and selectId.
        binding.rightRv.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                getP().getCourseList(resId);
            }

            @Override
            public void onLoadMore(int page) {
                getP().getCourseList(selectName,selectId,page);
            }
        });
        binding.rightRv.loadMoreFooterView(new CustomLoadMoreFooter(context));
    }

    /**
     * 传入resId
     * @param resId String
     * @return CourseFragment
     */
    public static CourseFragment newInstance(String resId) {
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        args.putString("resId", resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Context context) {
        // The empty view's retry shows loading again and restarts from the category request. The
        // container starts in its loading state until bindLeftRV or bindRightRV switches it.
        EmptyView emptyView = new EmptyView(context);
        emptyView.setCustomCallBack(v -> {
            binding.xContentLayout.showLoading();
            getP().getCourseList(resId);
        });
        binding.xContentLayout.emptyView(emptyView);
        binding.xContentLayout.loadingView(new LoadingView(context));
        binding.xContentLayout.showLoading();

        initRAdapter();
        initLeftAdapter();
    }

    private void initLeftAdapter() {
        adapter = new MyLeftAdapter(context);
        binding.leftRv.setLayoutManager(new LinearLayoutManager(context));
        binding.leftRv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course,container,false);
        return binding.getRoot();
    }

    @Override
    public CoursePresent newP() {
        return new CoursePresent(this);
    }

    @Override
    protected CoursePresent getP() {
        return new CoursePresent(this);
    }

    /**
     * 绑定左侧RV
     * @param results CourseListResults
     */
    public void bindLeftRV(CourseListResults results) {
        binding.xContentLayout.showContent();
        adapter.clearData();
        adapter.addData(results.getData());
        // The click listener is set again on every bind and captures this results object, so a
        // position indexes the list just bound. A click highlights that row and requests page 1 of
        // its category.
        adapter.setOnItemClickListener((position)->{
            adapter.setSelectedPosition(position);
            selectName = results.getData().get(position).getClassifyName();
            selectId = results.getData().get(position).getClassifyId();
            getP().getCourseList(selectName,selectId,1);
        });
        // With no category there are no resources to list; the empty view's retry reloads.
        if (results.getData().isEmpty()) {
            binding.xContentLayout.showEmpty();
            return;
        }
        // The first category is selected and its page 1 is requested right away.
        selectName = results.getData().get(0).getClassifyName();
        selectId = results.getData().get(0).getClassifyId();
        adapter.setSelectedPosition(0);
        getP().getCourseList(selectName,selectId,1);
    }

    public void bindRightRV(CourseResults.DataDTO results, int page) {
        binding.rightSr.setRefreshing(false);

        // The container switches by the emptiness of this page's records alone.
        if (results.getRecords().isEmpty()){
            binding.xContentLayout.showEmpty();
        }else {
            binding.xContentLayout.showContent();
        }

        // Page 1 replaces the list and later pages append: page 1 with 10 records shows 10, and
        // then page 2 with 10 more shows 20.
        if (page>1) {
            myRightAdapter.addData(results.getRecords());
        } else {
            myRightAdapter.setData(results.getRecords());
        }

        // Logged-in users are routed by resRoute: 1 opens CourseDetailActivity with the resId in a
        // Bundle, 2 opens the H5 URL in WebViewActivity, and any other value does nothing. Users
        // who are not logged in go to the SMS login screen instead.
        myRightAdapter.setRecItemClick(new RecyclerItemCallback<CourseResults.RecordsDTO, MyRightAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, CourseResults.RecordsDTO model, int tag, MyRightAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (checkLogin()){
                    switch (model.getResRoute()){
                        //资源里跳转
                        case 1:
                            Bundle data = new Bundle();
                            data.putString("resId",model.getResId());

                            CourseDetailActivity.launch(context,data);
                            break;

                        //H5跳转
                        case 2:
                            WebViewActivity.launch(context,model.getH5Url());
                            break;

                    }
                }else {
                    SmsLoginActivity.launch(context);
                }

            }
        });
        // Tells rightRv which page was just shown and how many pages the result has in total, for
        // its load-more paging.
        binding.rightRv.setPage(page,results.getPages());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SynData(EventModel msg){
        // Only the "ad_info_complete" message is handled; ThreadMode.MAIN keeps these view changes
        // on the main thread.
        if (msg.getMsg().equals("ad_info_complete")){
            binding.adCourse.setVisibility(View.VISIBLE);
            AdHolder.getInstance().showFeedAd(binding.adCourse,1);
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true makes BaseFragment register this fragment on EventBus, which SynData
        // needs in order to receive events.
        return true;
    }
}
