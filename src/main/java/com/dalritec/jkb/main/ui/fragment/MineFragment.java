/*
 * Builds the personal-center screen: a user header, level and coin cards, and a menu list read
 * from cached configuration. loadView picks one of two layouts. When logged in, it requests tab
 * links and coin info from the presenter and fills the header from ShareDataHolder; when logged
 * out, it hides both cards and sends header taps to SMS login. The presenter's answers come back
 * through setCoinInfo and bindTabList, which attach tap targets to the coin and level cards.
 * initView renders once, onResume renders again on each later resume, and an EventBus event shows
 * a feed ad.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.imageloader.LoadCallback;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentMineBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.adapter.MyMineMenuAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.MinePresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;
import com.dalritec.jkb.main.ui.main.NormalActivity;
import com.dalritec.jkb.main.ui.main.NoticeActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresent> {

    public FragmentMineBinding binding;
    private MyMineMenuAdapter adapter;
    /**
     * Set in onAttach only when the host is an Activity; initViews, loadView and loadLevelInfo
     * pass it to the adapter, preferences and screen helpers.
     */
    private Context context;
    /**
     * Becomes true at the end of the first onResume and stays true after that.
     */
    private boolean isLoadSuccess = false;
    //个人中心二级页
    public static String menuId;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initView(Context context) {
        initViews();
        loadView();
    }

    private void initViews() {
        // An existing adapter is reused when the view is rebuilt, but the layout manager is
        // created fresh each time.
        if (adapter == null) {
            adapter = new MyMineMenuAdapter(context);
        }
        // Both scroll directions are turned off, so the menu list never scrolls on its own.
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvMenu.setAdapter(adapter);
        binding.ivSetting.setOnClickListener(v -> SettingActivity.launch(getActivity()));
        // In debug builds the notice icon opens the order list instead of the notices screen.
        if (App.isDebug()){
            binding.ivNotice.setOnClickListener(v-> OrderListActivity.launch(getActivity()));
        }else {
            binding.ivNotice.setOnClickListener(v -> NoticeActivity.launch(getActivity()));
        }
    }

    private void loadView() {
        // Read before the login check but used only in the logged-in branch, which dereferences it
        // without a null check.
        UserInfoResults.DataDTO user = ShareDataHolder.getInstance().getUserData();
        // The logged-in layout needs both checkLogin and the holder's isLogin to be true.
        if (checkLogin() && ShareDataHolder.getInstance().isLogin()) {
            //二级页
            menuId =  AppSetting.Initial(context).getStringPreferences("mine_menu_id");
            // The stored id also lands in the static menuId, which every instance shares.
            getP().getTabList(menuId);
            getP().getCoinInfo();
            binding.liLevel.setVisibility(View.VISIBLE);
            //设置level布局 宽高比大约10-4
            int levelwidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 30);
            int levelheight = levelwidth * 4 / 10;
            // New LayoutParams replace the card's old ones, so the 15dp left margin is set
            // afterwards on that same params object.
            binding.liLevel.setLayoutParams(new LinearLayout.LayoutParams(levelwidth, levelheight));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.liLevel.getLayoutParams();
            params.leftMargin = ScreenUtils.dip2px(context, 15);
            binding.liLevel.setLayoutParams(params);
            loadLevelInfo(user);
            binding.liCoin.setVisibility(View.VISIBLE);
            binding.tvUsername.setText(user.getNickname());
            // %S upper-cases the uid text that follows "ID:".
            binding.tvUserid.setText(String.format("ID:%S", user.getUid()));
            ILFactory.getLoader().loadCircle(user.getPhotoUrl(), binding.ivUserlogo, new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder)
                    .scaleType(ImageView.ScaleType.FIT_XY));
            binding.liUser.setOnClickListener(view -> {
                EditInfoActivity.launch(getActivity());
            });
            binding.ivUserlogo.setClickable(true);
            binding.ivUserlogo.setOnClickListener(view -> {
                EditInfoActivity.launch(getActivity());
            });
        } else {
            //未登录隐藏level和coin布局
            binding.liLevel.setVisibility(View.GONE);
            binding.liCoin.setVisibility(View.GONE);
            // loadView also runs on later resumes, so whatever an earlier logged-in render set on
            // these views is overwritten here.
            binding.ivUserlogo.setImageResource(R.mipmap.ic_place_holder);
            binding.ivUserlogo.setClickable(false);
            binding.tvUsername.setText(getResources().getString(R.string.login_now));
            binding.tvUserid.setText(getResources().getString(R.string.login_user_info));

            binding.liUser.setOnClickListener(view -> {
                SmsLoginActivity.launch(getActivity());
            });
        }

        // Runs in both branches, so the menu is rebuilt on every render.
        bindMenuList();
    }

    /**
     * Parses the cached mine_tab_config JSON, drops entries identified as level or coin, and binds
     * the rest. Removing at i and then decrementing i re-checks the element that shifted into slot
     * i. For example, with [level, coin, x] the loop removes level, checks index 0 again, removes
     * coin, and keeps x.
     */
    private void bindMenuList() {
        String str = AppSetting.Initial(getActivity()).getStringPreferences("mine_tab_config");
        List<TabListResult.DataDTO> data = new Gson().fromJson(str, TabListResult.class).getData();
        XLog.e("原始的list"+data.size());
        for ( int i=0; i<data.size();i++){
            if (data.get(i).getIdentifying().equals("level") || data.get(i).getIdentifying().equals("coin")){
                data.remove(i);
                i--;
            }
        }
        XLog.e("删除后的list"+data.size());
        adapter.clearData();
        adapter.addData(data);
        // Positions index into the filtered list, which is the list the adapter holds.
        adapter.setOnItemClickListener(position -> {
            XLog.e("个人中心菜单点击position:"+position);
            // routeType 0 launches only the in-app screens named below, chosen by activityUrl, and
            // unknown names do nothing. Any other route type opens h5Url when it is not empty.
            if (data.get(position).getRouteType()==0) {
                //只跳转内部activity
                switch (data.get(position).getActivityUrl()) {
                    // Feedback and profile editing require login, while the goods and payment
                    // screens take the entry's param and open without a login check.
                    case "FeedbackActivity":
                        //反馈
                        if (checkLogin()) {
                            FeedBackActivity.launch(getActivity());
                        }else {
                            SmsLoginActivity.launch(getActivity());
                        }
                        break;
                    case "EditInfoActivity":
                        //编辑信息
                        if (checkLogin()) {
                            EditInfoActivity.launch(getActivity());
                        }else {
                            SmsLoginActivity.launch(getActivity());
                        }
                        break;
                    case "GoodClassActivity":
                        //商品分类
                        GoodClassActivity.launch(getActivity(), data.get(position).getParam());
                        break;
                    case "PayStateActivity":
                        //支付状态
                        PayStateActivity.launch(getActivity(), data.get(position).getParam());
                        break;
                    case "NormalActivity":
                        //广告测试
                        NormalActivity.launch(getActivity());
                        break;
                }
            } else if (!Kits.Empty.check(data.get(position).getH5Url())){
                WebViewActivity.launch(getActivity(), data.get(position).getH5Url());
            }
        });
    }

    /**
     * The level card's background is replaced by the level icon once the loader delivers the
     * drawable; the name and hint text are set right away.
     */
    private void loadLevelInfo(UserInfoResults.DataDTO data) {
        ILoader loader = ILFactory.getLoader();
        loader.loadNet(context, data.getLevel().getLevelIcon(), new ILoader.Options(R.mipmap.ic_banner_ph, R.mipmap.ic_banner_ph), new LoadCallback() {
            @Override
            public void onLoadReady(Drawable drawable) {
                binding.liLevel.setBackground(drawable);
            }
        });
        binding.tvLevelname.setText(data.getLevel().getLevelName());
        binding.tvLevelhint.setText(data.getLevel().getLevelHint());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = context;
        }
    }

    /**
     * Records that a first resume has happened, which lets later onResume calls render again.
     */
    private void loadData() {
        isLoadSuccess = true;
    }

    /**
     * Fills the coin card's three counters with the coin detail values, each converted with
     * String.valueOf.
     */
    public void setCoinInfo(CoinDetailResults.Data data) {
        binding.allCoin.setText(String.valueOf(data.getAllCoin()));
        binding.todayCoin.setText(String.valueOf(data.getTodayCoin()));
        binding.expireCoin.setText(String.valueOf(data.getExpiringSoonCoin()));
    }

    //绑定分类
    public void bindTabList(List<CategoryListResults.DataDTO> data) {
        // A null or empty list leaves the coin and level cards without tap handlers from this
        // call.
        if (data == null ||data.isEmpty()){
            return;
        }
        // Compares each entry's identifying value with the my_coin and level string resources; a
        // match gives that card a tap that opens the entry's h5Url when it is not empty. The index
        // is copied to a final local because the lambda cannot capture the loop variable, which
        // keeps changing.
        for (int i=0;i<data.size();i++){
            //我的金币
            if(data.get(i).getIdentifying().equals(getResources().getString(R.string.my_coin))){
                final int index = i;
                binding.liCoin.setOnClickListener(v->{
                    if(!Kits.Empty.check(data.get(index).getH5Url())){
                        WebViewActivity.launch(getActivity(), data.get(index).getH5Url());
                    }
                });
            } else if(data.get(i).getIdentifying().equals(getResources().getString(R.string.level))){
                final int index = i;
                binding.liLevel.setOnClickListener(v->{
                    if(!Kits.Empty.check(data.get(index).getH5Url())){
                        WebViewActivity.launch(getActivity(), data.get(index).getH5Url());
                    }
                });

            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    /**
     * Left empty: loading starts from initView and onResume.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked before loadData sets the flag, so the first resume skips the render that
        // initView has just done.
        if (isLoadSuccess) {
            loadView();
        }
        loadData();
    }

    @Override
    public MinePresent newP() {
        return new MinePresent(this);
    }

    @Override
    protected MinePresent getP() {
        // Builds a new MinePresent on every call, so each request in loadView goes through its own
        // instance.
        return new MinePresent(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes view visibility; the ad call passes 2 as the
     * second argument, where HomeFragment passes 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SynData(EventModel model) {
        if (model.getMsg().equals("ad_info_complete")) {
            binding.adview.setVisibility(View.VISIBLE);
            AdHolder.getInstance().showFeedAd(binding.adview, 2);
        }
    }


}
