/*
 * Creates the address-form binding from an inflated tree and keeps its included toolbar binding
 * current. The public constructor has mapBindings gather views into a 9-slot array, and the
 * private one casts fixed slots into the superclass fields. Pending work is tracked in mDirtyFlags
 * under this object's lock: invalidateAll and toolbar callbacks set bits, and executeBindings
 * clears them and then flushes the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_address: a LinearLayout root that holds the address_toolbar include
 * directly, and 7 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots are the root at 0, the toolbar include at 1, and seven id'd views at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is a child of the view in slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Each id maps to the slot that the private constructor casts; if the numbers here change,
        // the casts must change with them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_send_name, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_phone, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_send_address, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_detail_address, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_send_address, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.cb_is_default, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_bottom_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers this as the toolbar's container, so a rebind the toolbar requests is run
        // through this binding instead.
        setContainedBinding(this.addressToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidation bit; the plain assignment discards any
                // other pending bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty too, since executeBindings only runs the toolbar's
        // already-pending bindings.
        addressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressToolbar.hasPendingBindings()) {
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
        addressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding AddressToolbar, int fieldId) {
        // Only BR._all sets flag 0; a change to any other property id returns false as unhandled.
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
            // Clearing the flags before the toolbar flush means a change raised during that flush
            // sets a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(addressToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
