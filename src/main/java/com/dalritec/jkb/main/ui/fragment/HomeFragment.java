/*
 * Builds the home screen from four data-bound views: a sized image banner, a horizontal row of
 * category entries that does not scroll, a two-column resource grid and a horizontal resource
 * strip. initView sizes and wires these views and shows a loading view. initData then sends the
 * presenter requests, and their results come back through the public bind methods, which fill the
 * adapters and attach click routing. Binding the banner list is the step that replaces the loading
 * view with the content. Pull-to-refresh sends the same requests again, and an EventBus
 * subscription shows a feed ad once ad info is ready.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentHomeBinding;
import com.dalritec.jkb.main.adapter.MyGridAdapter;
import com.dalritec.jkb.main.adapter.MyResAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BannerListResults;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.ResourceListResults;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.present.HomePresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.GridSpacingItemDecoration;
import com.dalritec.jkb.main.widget.HorizontalSpaceItemDecoration;
import com.dalritec.jkb.main.widget.LoadingView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresent> {

    /**
     * Set in onCreateView; every other method reads views through it, so none of them can run
     * before the view exists.
     */
    public FragmentHomeBinding binding;

    /**
     * Backs the two-column grid in courseRecyclerview and is built with 1 as its second argument.
     */
    private MyResAdapter myResAdapter;

    /**
     * Backs the horizontal strip in courseRecyclerview2 and is built with 2 as its second
     * argument; its name is close to myResAdapter, so check which list a change targets.
     */
    private MyResAdapter mResAdapter;
    private MyGridAdapter myGridAdapter;

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView inflates the layout through DataBindingUtil instead of
        // from a layout id.
        return 0;
    }

    @Override
    public HomePresent newP() {
        return null;
    }

    /**
     * Loads once on start, then again on every swipe-to-refresh gesture.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initAllData();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                initAllData();
        });
    }

    /**
     * Reads the cached tab configuration JSON from preferences, then asks the presenter for the
     * banner, the category tabs and both resource lists. Each config entry whose menuLocation is 1
     * sends its own tab request; bindTabList clears before it adds, so whichever response binds
     * last is what the row shows. A null or empty config skips only the tab requests.
     */
    private void initAllData(){

        String result_str = AppSetting.Initial(getContext()).getStringPreferences("tabconfig");
        TabListResult result = new Gson().fromJson(result_str, TabListResult.class);
        // getP() builds a new HomePresent on each call, so each request here goes through its own
        // presenter instance.
        getP().getBannerList();
        if (result!=null&&result.getData()!=null&&!result.getData().isEmpty()){
            for (int i=0;i<result.getData().size();i++){
                if (result.getData().get(i).getMenuLocation()==1){
                    getP().getTabList(result.getData().get(i).getMenuId());
                }
            }
        }
        getP().getResourceList();
        getP().getResourceList2();

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Sizing and adapters are set up first, so the bind methods always have adapters to fill when
     * results arrive.
     */
    @Override
    public void initView(Context context) {
        setBannerSize();
        setResSize();
        initTabList();
        initResAdapter();
        initRes2Adapter();
        // The loading view stays up until bindBannerList calls showContent.
        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        binding.xContentLayout.showLoading();
    }

    private void initRes2Adapter(){
        mResAdapter = new MyResAdapter(getActivity(), 2);
        // Horizontal and not reversed; items are spaced by the app's left/right margin dimension.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.courseRecyclerview2.setLayoutManager(linearLayoutManager);
        binding.courseRecyclerview2.setAdapter(mResAdapter);
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.app_margin_lr_size);
        binding.courseRecyclerview2.addItemDecoration(new HorizontalSpaceItemDecoration(itemSpace));
    }

    private void initResAdapter() {
        myResAdapter = new MyResAdapter(getActivity(), 1);
        // Every item spans 1 of 2 columns, giving two items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.courseRecyclerview.setLayoutManager(gridLayoutManager);
        binding.courseRecyclerview.setAdapter(myResAdapter);
        // Two columns spaced by 15dp, which matches the 15dp side padding set in setResSize.
        binding.courseRecyclerview.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(requireActivity(), 15)));
    }

    private void initTabList() {
        myGridAdapter = new MyGridAdapter(context);
        // The row lays its items out horizontally but refuses horizontal scrolling, so entries
        // that do not fit cannot be reached by swiping.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(myGridAdapter);
    }

    private void setResSize() {
        binding.courseRecyclerview.setPadding(ScreenUtils.dip2px(context, 15), 0, ScreenUtils.dip2px(context, 15), 0);
        // With nested scrolling off, the grid does not handle scroll gestures as a nested child of
        // its parent.
        binding.courseRecyclerview.setNestedScrollingEnabled(false);
        // The strip gets 15dp only on the left and top, so its items can run to the right edge.
        binding.courseRecyclerview2.setPadding(ScreenUtils.dip2px(context, 15),ScreenUtils.dip2px(context, 15), 0, 0);
    }

    /**
     * Sizes the banner to the full screen width and a height derived from that width. Example: if
     * the width is 1080px and dip2px turns 30dp into 90px and 60dp into 180px, the height is (1080
     * - 90) * 4 / 9 + 180 = 440 + 180 = 620px. The division is integer, so any remainder is
     * dropped.
     */
    private void setBannerSize() {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams params = binding.homeBanner.getLayoutParams();
        params.width = screenWidth;
        // height = (宽 - 30dp) * 4 / 9 + 60dp
        params.height = (screenWidth - (ScreenUtils.dip2px(context, 30))) * 4 / 9 + (ScreenUtils.dip2px(context, 60));
        binding.homeBanner.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    /**
     * Returns a fresh HomePresent bound to this fragment on every call; newP returns null, so this
     * override is what the request calls use.
     */
    @Override
    protected HomePresent getP() {
        return new HomePresent(this);
    }

    //设置轮播图
    public void bindBannerList(List<BannerListResults.DataDTO> data){
        // Only banners whose isSkip is "1" react to taps, and they open gotoUrl in the web view;
        // an empty flag or any other value does nothing.
        binding.homeBanner.setBannerPageClickListener((view, position) -> {
            //活动轮播 1-外链h5
            if (Tools.notEmpty(data.get(position).getIsSkip())) {
                if (data.get(position).getIsSkip().equals("1")) {
                    WebViewActivity.launch(context, data.get(position).getGotoUrl());
                }
            }
        });
        binding.homeBanner.setIndicatorVisible(true);
        // The creator supplies a holder for each page: createView inflates banner_item and onBind
        // loads that page's image.
        binding.homeBanner.setPages(data, new MZHolderCreator<MZViewHolder<BannerListResults.DataDTO>>() {
            // These fields belong to the creator, not to each holder, so every createView call
            // overwrites them with the views it just inflated.
            private ImageView mImageView;
            private FrameLayout mFrameLayout;

            @Override
            public MZViewHolder<BannerListResults.DataDTO> createViewHolder() {
                return new MZViewHolder<BannerListResults.DataDTO>() {
                    @Override
                    public View createView(Context context) {
                        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
                        mImageView = view.findViewById(R.id.banner_image);
                        mFrameLayout = view.findViewById(R.id.ad_banner);
                        return view;
                    }

                    @Override
                    public void onBind(Context context, int position, BannerListResults.DataDTO data) {
                        // Passes ic_banner_ph as both option arguments and stretches the image to
                        // fill the view with FIT_XY.
                        ILFactory.getLoader().loadNet(mImageView, data.getBannerImage(), new ILoader.Options(R.mipmap.ic_banner_ph,R.mipmap.ic_banner_ph)
                                .scaleType(ImageView.ScaleType.FIT_XY));

                    }
                };
            }
        });

        binding.xContentLayout.showContent();
    }


    //绑定分类
    public void bindTabList(List<CategoryListResults.DataDTO> data){
        // Clearing first means a refresh replaces the row instead of adding to it.
        myGridAdapter.clearData();
        myGridAdapter.addData(data);
        myGridAdapter.setOnItemClickListener(position -> {
            // routeType 0 switches tabs inside the app and 1 opens h5Url in a web view; other
            // values are ignored.
            int routeType = data.get(position).getRouteType();
            switch (routeType) {
                case 0:
                    if (Tools.notEmpty(data.get(position).getActivityUrl())) {
                        if(data.get(position).getActivityUrl().equals("CourseFragment")){
                            // Posts a tab index: 1 for CourseFragment and 3 for MineFragment. Any
                            // other activityUrl leads to no action.
                            EventBus.getDefault().post(new changeFragmentEvent(1));
                        }
                        if(data.get(position).getActivityUrl().equals("MineFragment")){
                            EventBus.getDefault().post(new changeFragmentEvent(3));
                        }
                    }
                    break;
                case 1:
                    WebViewActivity.launch(context, data.get(position).getH5Url());
                    break;
            }
        });
    }


    //绑定资源
    public void bindResList(List<ResourceListResults.DataDTO> data) {
        myResAdapter.clearData();
        myResAdapter.addData(data);
        // A tap opens the resource only when checkLogin passes; otherwise the SMS login screen
        // opens instead.
        myResAdapter.setOnItemClickListener(position -> {
            if (checkLogin()){
                // resRoute 1 opens the in-app course detail with resId in a Bundle, and 2 opens
                // h5Url in a web view; other values do nothing.
                int resRoute = data.get(position).getResRoute();
                switch (resRoute) {
                    case 1:
                        //平台内
                        Bundle bundle = new Bundle();
                        bundle.putString("resId",data.get(position).getResId());
                        CourseDetailActivity.launch(getActivity(),bundle);
                        break;
                    case 2:
                        //外链访问
                        WebViewActivity.launch(getActivity(), data.get(position).getH5Url());
                        break;
                }
            }else {
                SmsLoginActivity.launch(getActivity());
            }
        });
    }

    //绑定资源2
    public void bindResList2(List<ResourceListResults.DataDTO> data) {
        // Same flow as bindResList, but for the horizontal strip adapter.
        mResAdapter.clearData();
        mResAdapter.addData(data);
        mResAdapter.setOnItemClickListener(position -> {
            if (checkLogin()){
                int resRoute = data.get(position).getResRoute();
                switch (resRoute) {
                    case 1:
                        //平台内
                        Bundle bundle = new Bundle();
                        bundle.putString("resId",data.get(position).getResId());
                        CourseDetailActivity.launch(getActivity(),bundle);
                        break;
                    case 2:
                        //外链访问
                        WebViewActivity.launch(getActivity(),data.get(position).getH5Url());
                        break;
                }
            }else {
                SmsLoginActivity.launch(getActivity());
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes view visibility; the subscription relies on
     * useEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SynData(EventModel model) {
        if (model.getMsg().equals("ad_info_complete")) {
            binding.adHome.setVisibility(View.VISIBLE);
            // Shows the ad container and passes it to AdHolder with 0 as the second argument,
            // where MineFragment passes 2.
            AdHolder.getInstance().showFeedAd(binding.adHome, 0);
        }
    }
}
