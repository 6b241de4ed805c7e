/*
 * Concrete binding for the user password layout. It maps the view tree once into five slots and
 * passes them to the parent's fields. No expressions are bound, so invalidation, rebinding and
 * lifecycle calls are forwarded to loginToolbar. mDirtyFlags starts with every bit set, and the
 * constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a toolbar change.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityUserPasswordBindingImpl extends ActivityUserPasswordBinding  {

    /**
     * The root, slot 0, includes detail_toolbar, and that layout's binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar 1, pwd 2, check_pwd 3 and tv_sub 4, matching the count given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.pwd, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.check_pwd, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_sub, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an Object[5] indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], check_pwd, is passed first as checkPwd, and bindings[2], pwd, comes third,
        // following the parent's parameter order rather than the slot order. The 1 declares local
        // field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[3]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);
        // Registers loginToolbar as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.loginToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-binding flag replaces any pending toolbar bit, since a full pass
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the toolbar rebinds on the same pass.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after this binding's lock is released.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar for any LiveData it observes.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, and other ids return false.
                return onChangeLoginToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding LoginToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and returns true to schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change reported while the toolbar runs triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings.
        executeBindingsOn(loginToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
