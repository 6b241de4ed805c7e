/*
 * Working replacement of the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip, served by no
 * registry), written from the app's callers.
 */
package me.majiajie.pagerbottomtabstrip;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Drives the tabs of a PageNavigationView: one tab is selected, a tap selects another (or repeats the
 * selected one), and a ViewPager set up with it follows the selection both ways.
 */
public class NavigationController {

    private final LinearLayout row;
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private int selected;

    NavigationController(LinearLayout row, List<BaseTabItem> items) {
        this.row = row;
        for (BaseTabItem item : items) {
            addCustomItem(this.items.size(), item);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public int getSelected() {
        return selected;
    }

    /** Selects the tab at index; listeners hear of it when the selection changes. */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        selected = index;
        refresh();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
        if (index != old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onSelected(index, old);
            }
        }
    }

    public void setTitle(int index, String title) {
        items.get(index).setTitle(title);
    }

    /** Inserts item at index; the selected index stays as it was. */
    public void addCustomItem(int index, BaseTabItem item) {
        items.add(index, item);
        row.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        item.setOnClickListener(v -> onTap(items.indexOf(item)));
        refresh();
    }

    public void setDefaultDrawable(int index, Drawable drawable) {
        items.get(index).setDefaultDrawable(drawable);
    }

    public void setSelectedDrawable(int index, Drawable drawable) {
        items.get(index).setSelectedDrawable(drawable);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    private void onTap(int index) {
        if (index == selected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
        } else {
            setSelect(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == selected);
        }
    }
}
