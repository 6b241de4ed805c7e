/*
 * Lists the products of one class page by page, as a list or a two-column grid, with recommended,
 * sales and price orders. initData reads the class id and requests page 1. Sort clicks,
 * pull-to-refresh and load-more all call getP().getClassList with classID and the sort kept in
 * temp_sortProp and temp_type, so later pages keep the order last chosen. updateClassListData
 * takes one page of results, switches the empty view, fills or extends the adapter and links item
 * taps to the goods detail screen.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityShopClassBinding;
import com.dalritec.jkb.main.adapter.shop.ShopClassAdapter;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.present.GoodClassPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.CustomLoadMoreFooter;

public class GoodClassActivity extends BaseActivity<GoodClassPresent> {
    private ShopClassAdapter adapter;
    private ActivityShopClassBinding binding;
    private String classID;
    /**
     * The sort last asked for. Both start empty, so the first sales click asks for desc and the
     * first price click asks for asc.
     */
    private String temp_type = "";
    /**
     * Holds productSell, sellPrice or an empty value for the recommended order, and every click
     * handler sets it together with temp_type.
     */
    private String temp_sortProp="";
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public GoodClassPresent newP() {
        return new GoodClassPresent(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extras or the classID extra are missing, nothing is requested and classID stays
        // null.
        if(getIntent().getExtras() != null){
            if(getIntent().getExtras().getString("classID")!=null){
                classID = getIntent().getExtras().getString("classID");
                // Page 1 with empty sort values gives the recommended order; an empty classID
                // asks for all goods.
                getP().getClassList(classID,"","",1);
            }
        }
    }

    @Override
    public void initView(Context ctx) {
        binding = ActivityShopClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.showClassToolbar.tvBack.setOnClickListener(v -> finish());
        binding.showClassToolbar.tvTitle.setText("商品分类");
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 触发列表的刷新数据
            binding.classRecyclerview.onRefresh();
        });
        binding.etSearch.setOnClickListener(v->{
            ShopSearchActivity.launch(GoodClassActivity.this);
        });
        //切换列表与网格布局
        binding.ivChangePic.setOnClickListener(v->{
            // Layout type 0 goes with a linear manager and type 1 with a two-column grid;
            // notifyDataSetChanged makes the items bind again for the new type.
            if(adapter.getLayoutType() == 0){
                adapter.setLayoutType(1);
                GridLayoutManager lManager = new GridLayoutManager(this, 2);
                binding.classRecyclerview.setLayoutManager(lManager);
                adapter.notifyDataSetChanged();
            }else{
                adapter.setLayoutType(0);
                LinearLayoutManager lManager = new LinearLayoutManager(this);
                binding.classRecyclerview.setLayoutManager(lManager);
                adapter.notifyDataSetChanged();
            }
        });
        //推荐
        binding.tvRecommend.setOnClickListener(v-> {
            // Clearing the saved sort makes later refreshes and load-more requests also use the
            // recommended order.
            temp_sortProp = "";
            temp_type = "";
            getP().getClassList(classID,"","",1);
        });

        //销量 其中productSell asc和desc二选一，默认是desc
        binding.tvOrderNumber.setOnClickListener(v->{
            // Only a sales sort that is already desc flips to asc; from any other state, including
            // a price sort, it starts at desc. Repeated clicks go desc, asc, desc, each from page
            // 1.
            if(temp_sortProp.equals("productSell") && temp_type.equals("desc")){
                //如果已经是倒序了
                temp_sortProp = "productSell";
                temp_type = "asc";
                getP().getClassList(classID,"productSell","asc",1);
            }else{
                //如果还不是倒序
                temp_sortProp = "productSell";
                temp_type = "desc";
                getP().getClassList(classID,"productSell","desc",1);
            }
        });

        //价格 其中sellPrice asc和desc二选一，默认是asc
        binding.tvOrderPrice.setOnClickListener(v->{
            // Mirrors the sales toggle with asc as the start: from empty or a sales sort the first
            // click gives asc, the next gives desc, then asc again.
            if(temp_sortProp.equals("sellPrice") && temp_type.equals("asc")){
                //如果已经是顺序了
                temp_sortProp = "sellPrice";
                temp_type = "desc";
                getP().getClassList(classID,"sellPrice","desc",1);
            }else{
                //如果还不是顺序
                temp_sortProp = "sellPrice";
                temp_type = "asc";
                getP().getClassList(classID,"sellPrice","asc",1);
            }
        });

        adapter = new ShopClassAdapter(this, 0);
        binding.classRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.classRecyclerview.setAdapter(adapter);
        // Both paths go through doSearch, so they repeat classID and the current sort and only the
        // page changes.
        binding.classRecyclerview.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                //刷新
                doSearch(1);
            }

            @Override
            public void onLoadMore(int page) {
                //加载更多
                doSearch(page);
            }
        });
        // 为加载更多设置自定义Footer
        binding.classRecyclerview.loadMoreFooterView(new CustomLoadMoreFooter(ctx));


    }

    /**
     * Refresh (page 1) and load more ask for the sort last chosen.
     */
    private void doSearch(int page){
        getP().getClassList(classID,temp_sortProp,temp_type,page);
    }

    public static void launch(Activity from, String classID) {
        Router.newIntent(from)
                .to(GoodClassActivity.class)
                .putString("classID", classID)
                .requestCode(0)
                .launch();
    }
    public void updateClassListData(ClassListResults.DataDTO dataDTO, int page) {

        // Stops the pull-to-refresh spinner whatever the result holds.
        binding.swipeRefreshLayout.setRefreshing(false);
        //空布局逻辑
        if(dataDTO.getRecords().isEmpty()){
            binding.xContentLayout.showEmpty();
        }else{
            binding.xContentLayout.showContent();
        }
        // Page 1 replaces the list and later pages append to it.
        if (page > 1) {
            adapter.addData(dataDTO.getRecords());
        } else {
            adapter.setData(dataDTO.getRecords());
        }
        // Gives the recycler view the page just shown and the total page count from the result for
        // its load-more paging.
        binding.classRecyclerview.setPage(page, dataDTO.getPages());
        // The callback is set again on every result and replaces the earlier one; a tap opens the
        // goods detail screen for the tapped record's product id.
        adapter.setRecItemClick(new RecyclerItemCallback<ClassListResults.DataDTO.RecordsDTO, ShopClassAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, ClassListResults.DataDTO.RecordsDTO dto, int tag, ShopClassAdapter.ViewHolder holder) {
                super.onItemClick(position, dto, tag, holder);

                GoodsDetailActivity.launch(GoodClassActivity.this,dto.getProductId());
            }
        });
    }
}
