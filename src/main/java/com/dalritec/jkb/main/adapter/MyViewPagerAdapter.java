/*
 * Supplies the pages of a ViewPager from a list of tab descriptions. When built with init set,
 * every page is a fresh HomeFragment and the list is not read. Otherwise getItem reads the tab at
 * the requested position and builds the page from its route type, activity name, parameter and web
 * address. The page count comes only from the size given to the constructor.
 */
package com.dalritec.jkb.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.WebFragment;

import java.util.List;

public class MyViewPagerAdapter extends FragmentPagerAdapter{

    /**
     * Returned unchanged by getCount. When init is false it must not exceed dataDTO.size(), or
     * getItem fails with IndexOutOfBoundsException.
     */
    private final int size;
    private final boolean init;
    private final List<TabListResult.DataDTO> dataDTO;
    /**
     * Overwritten on each getItem call. It holds only the page most recently built, not one page
     * per position.
     */
    private Fragment mFragment;

    public MyViewPagerAdapter(@NonNull FragmentManager fm, int size, boolean init,List<TabListResult.DataDTO> dataDTO) {
        super(fm);
        this.dataDTO = dataDTO;
        this.init = init;
        this.size = size;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // In this branch dataDTO is never read, so only size decides how many HomeFragment pages
        // appear.
        if (init){
            return HomeFragment.newInstance();
        }else {
            // Route type 0 picks a native fragment by the name in activityUrl. Route type 1 opens
            // h5Url in a WebFragment. Any other name or route type gets an empty page of its own.
            mFragment = new Fragment();
            if (dataDTO.get(position).getRouteType() == 0){
                switch (dataDTO.get(position).getActivityUrl()){
                    case "HomeFragment" :
                        mFragment = HomeFragment.newInstance();
                        break;
                    case "CourseFragment" :
                        mFragment = CourseFragment.newInstance(dataDTO.get(position).getParam());
                        break;
                    case "MineFragment" :
                        mFragment = MineFragment.newInstance();
                        break;
                }
            }else if (dataDTO.get(position).getRouteType() == 1){
                XLog.e("h5Url===" + dataDTO.get(position).getH5Url());
                mFragment = WebFragment.newInstance(dataDTO.get(position).getH5Url());
            }
            return mFragment;
        }
    }

    @Override
    public int getCount() {
        return size;
    }
}
