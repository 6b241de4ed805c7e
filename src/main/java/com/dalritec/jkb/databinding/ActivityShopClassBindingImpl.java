/*
 * Builds the shop category binding from a ten-slot array: slot 0 is the LinearLayout root, slot 1
 * the included toolbar binding, and slots 2 to 9 the eight views in sViewsWithIds. The toolbar is
 * watched as local field 0, so its change notices reach onFieldChange and set bit 0x1. Each
 * lifecycle step (invalidate, pending check, lifecycle owner, execute) is applied to this binding
 * and then forwarded to the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_shop_class: a LinearLayout root that holds the show_class_toolbar
 * include directly, and 8 views found by id. It declares no variables, so the included toolbar
 * is the only change it tracks.
 */
public class ActivityShopClassBindingImpl extends ActivityShopClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 counts the root, the toolbar include and eight id'd views. The include sits directly
        // under slot 0 and takes slot 1 with detail_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // The ids take slots 2 to 9 in layout order; the list view sits last, after its content
        // and refresh containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_search, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_change_pic, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_recommend, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_number, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_price, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.x_contentLayout, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.class_recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example,
        // class_recyclerview from slot 9 comes first, and tv_recommend from slot 4 is passed after
        // both order texts.
        super(bindingComponent, root, 1
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[7]
            );
        // Relies on showClassToolbar being set by super. It registers the toolbar as local field
        // 0.
        setContainedBinding(this.showClassToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll dereferences showClassToolbar. It replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) requests a full rebind; flag 0 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the rebind reaches the views inside the include.
        showClassToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can hold pending work even when this binding's own flags are 0.
        if (showClassToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner.
        showClassToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowClassToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowClassToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding ShowClassToolbar, int fieldId) {
        // Only an all-fields change (BR._all) sets flag 0 and returns true. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the toolbar executes, so a change raised during that step sets a
        // fresh bit.
        executeBindingsOn(showClassToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showClassToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
