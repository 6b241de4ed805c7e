/*
 * Working replacement of the FlowLayout library (com.zhy.view.flowlayout, served by no registry),
 * written from the app's callers.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Supplies TagFlowLayout with one view per item of its list. */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
