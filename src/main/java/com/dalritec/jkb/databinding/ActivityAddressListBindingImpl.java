/*
 * Builds the address-list binding from its inflated tree and keeps the included toolbar binding in
 * step. mapBindings fills a 5-slot array, and the private constructor casts each fixed slot into a
 * superclass field. mDirtyFlags, guarded by this object's lock, gets bits from invalidateAll and
 * toolbar change callbacks, and executeBindings clears them before it flushes the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_address_list: a LinearLayout root that holds the address_list_toolbar
 * include directly, and 3 views found by id. It declares no variables, so the included toolbar
 * is the only change it tracks.
 */
public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root at 0, the toolbar include at 1, and the refresh layout, list
        // and button at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the view in slot 0, the root, and its binding is written to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // These slot numbers must match the indexes that the private constructor casts from the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.swipe_layout, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.address_recyclerview, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.bt_address_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // here.
        setContainedBinding(this.addressListToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that bind and getBinding on this view find the
        // existing instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation; assigning it replaces any other pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because executeBindings only executes what the toolbar
        // has pending.
        addressListToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressListToolbar.hasPendingBindings()) {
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
        addressListToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressListToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding AddressListToolbar, int fieldId) {
        // Only BR._all sets flag 0; any other property id is not handled and returns false.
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
            // Flags are reset before the toolbar flush, so a change during that flush sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressListToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressListToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
