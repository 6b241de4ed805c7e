/*
 * Concrete binding for fragment_home that finds its nine views once and keeps a dirty flag for
 * pending rebinds. mapBindings fills a ten-slot array from the view tree, and the private
 * constructor casts the slots into the parent's fields. The constructor then clears the root tag,
 * registers the binding on the root and calls invalidateAll. With no variables or observed fields,
 * executeBindings only resets the flag.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;
import com.zhouwei.mzbanner.MZBannerView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because fragment_home includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table used by mapBindings, with slot 0 left for the root; for example
        // R.id.course_recyclerview2 maps to 7, and bindings[7] becomes courseRecyclerview2.
        sViewsWithIds.put(R.id.x_contentLayout, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.home_banner, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ad_home, 5);
        sViewsWithIds.put(R.id.course_recyclerview, 6);
        sViewsWithIds.put(R.id.course_recyclerview2, 7);
        sViewsWithIds.put(R.id.tv_class1, 8);
        sViewsWithIds.put(R.id.tv_class2, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at start, so a binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: nine id'd views at 1 to 9 plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order; for example adHome is bindings[5] and
        // xContentLayout, last, is bindings[1].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (MZBannerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (XStateController) bindings[1]
            );
        // The root LinearLayout sits in slot 0; clearing its tag removes the marker mapBindings
        // used to identify it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the one dirty bit; requestRebind defers executeBindings to a later pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, leaving hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
