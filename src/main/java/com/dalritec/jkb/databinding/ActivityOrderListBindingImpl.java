/*
 * Binds the order-list layout, a ConstraintLayout root with an included detail_toolbar and nine
 * id-tagged views, to the typed fields of ActivityOrderListBinding. The public constructor has
 * mapBindings walk the view tree once into an 11-slot array, and the private constructor casts
 * each slot into the parent's fields. The layout declares no variables, so the only state kept
 * here is mDirtyFlags. invalidateAll and toolbar changes set bits in it, hasPendingBindings reads
 * it together with the toolbar, and executeBindings clears it and rebinds the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the included toolbar binding, and 2 through 10 the nine
        // views put into sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds the detail_toolbar include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Each put maps a view id to its slot, so these indices must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_order_state, 2);
        sViewsWithIds.put(R.id.tv_order_all, 3);
        sViewsWithIds.put(R.id.tv_order_pay, 4);
        sViewsWithIds.put(R.id.tv_order_send, 5);
        sViewsWithIds.put(R.id.tv_order_receive, 6);
        sViewsWithIds.put(R.id.tv_order_comment, 7);
        sViewsWithIds.put(R.id.tv_order_cancel, 8);
        sViewsWithIds.put(R.id.rv_orderList, 9);
        sViewsWithIds.put(R.id.iv_list_bg, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the toolbar being field 0 in
        // onFieldChange. The casts follow the parent constructor's parameter order rather than
        // slot order, so slot 10 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been read by mapBindings, so it is cleared here.
        this.rootLayout.setTag(null);
        // Makes this the toolbar's containing binding, so the toolbar's rebind requests pass
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind of the new binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which can drop a pending 0x1 bit; the toolbar is
        // invalidated on the next line anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, and the toolbar is asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the toolbar, is the only one handled; any other id returns false.
            case 0 :
                return onChangeToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
            // return false.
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
            // Flags are cleared before binding, so a change reported while executeBindingsOn runs
            // sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
