/*
 * Concrete binding for the activity_express layout with 13 slots: the ConstraintLayout root at 0,
 * the included toolbar at 1 and eleven views found by id at 2 to 12. The private constructor pairs
 * those slots with the parent's typed fields, links the toolbar and triggers the first rebind. No
 * expressions are evaluated. Each rebind clears mDirtyFlags and forwards to the toolbar, and
 * invalidation, pending checks and the lifecycle owner are passed on to the toolbar as well. The
 * flag word is shared between the observer callback and the rebind, so each method reads or writes
 * it under synchronized(this).
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityExpressBindingImpl extends ActivityExpressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the toolbar include inside the root and assigns it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // These slot numbers must match the indices read in the private constructor; for example,
        // rv_express_detail is 12 and ends up in rvExpressDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_1, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_state, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_sendState, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_company, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_sendCompany, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_expressId, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_sendId, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_copyId, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_1_bottom, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_2, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rv_express_detail, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 5
        // (tv_express_company) comes before slot 9 (tv_express_copyId); adding a view means
        // editing both lists.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.expressToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's own marker tag on the root before setRootTag stores this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone; because the toolbar is also invalidated, both are rebuilt on
                // the pass that requestRebind schedules.
                mDirtyFlags = 0x2L;
        }
        expressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding's own flags are zero.
        if (expressToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any observation inside it is tied to the same
        // lifecycle.
        expressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed field 0 is the only one, matching the count of 1 passed to the parent; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpressToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpressToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding ExpressToolbar, int fieldId) {
        // A whole-object change of the toolbar ORs in flag 0, so 0x2 becomes 0x3; a change to a
        // single field id is ignored.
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
            // Only the toolbar needs work, so the flags are simply zeroed, for example 0x3 to 0,
            // and then its bindings are run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(expressToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
