/*
 * Working replacement of the MZBannerView library (com.zhouwei.mzbanner, served by no registry),
 * written from the app's callers.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page's view, then binds the page's item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
