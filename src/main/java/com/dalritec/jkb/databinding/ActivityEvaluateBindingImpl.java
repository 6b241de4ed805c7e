/*
 * Binds the evaluate screen's layout, which has no bound expressions: it only hands out view
 * handles and keeps the included toolbar binding in step. The public constructor walks the view
 * tree into a four-slot array: the root LinearLayout at 0, the toolbar at 1, a TagFlowLayout at 2
 * and an XRecyclerView at 3. The private constructor passes those slots to the parent fields.
 * mDirtyFlags is read and written under synchronized(this) in each method. It starts with every
 * bit set, the constructor's invalidateAll narrows it to 0x2, and executeBindings clears it and
 * then rebinds the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityEvaluateBindingImpl extends ActivityEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; setIncludes(0, ...) records that the detail_toolbar include sits
        // inside slot 0's view and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // These views are found by id rather than by binding tag: flow_layout goes to slot 2 and
        // rc_evaluate to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.flow_layout, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rc_evaluate, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; id 0, the toolbar, is the only one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[3]
            );
        // Registers the toolbar as a contained binding so that it is driven from this binding's
        // executeBindings.
        setContainedBinding(this.evaluateToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, where the bind and getBinding lookups find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is dropped and only flag 1
                // stays.
                mDirtyFlags = 0x2L;
        }
        evaluateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (evaluateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        evaluateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluateToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluateToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding EvaluateToolbar, int fieldId) {
        // Only a whole-object change marks flag 0, for example 0x2 becoming 0x3; any other field
        // id returns false and leaves the flags alone.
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
            // Cleared before the toolbar runs, so a toolbar change that arrives during that call
            // sets a bit that stays set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(evaluateToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluateToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
