/*
 * Connects the search screen's layout to typed view fields. One pass over the inflated tree fills
 * a seven-slot array: slot 0 holds the root, and slots 1 to 6 hold the views listed in
 * sViewsWithIds. The private constructor then casts those slots into the parent's fields. The
 * dirty flag is the only state; invalidateAll sets it and asks for a rebind, and executeBindings
 * resets it because there are no views to update.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Caches 6 id'd views plus the LinearLayout root. There are no includes, variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is kept
        // for the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_back, 1);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_search, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_search, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.x_contentLayout, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.class_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six id'd views. sIncludes is null because this
        // layout has no include tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of locally observed fields. The casts follow the parent's parameter
        // order, not slot order, so class_recyclerview from slot 6 is passed first.
        super(bindingComponent, root, 0
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initialiser, so the all-ones starting value is replaced by 0x1
        // and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
