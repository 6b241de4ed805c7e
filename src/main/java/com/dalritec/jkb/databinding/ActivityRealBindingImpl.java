/*
 * Wires a RelativeLayout root, one included detail_toolbar binding and six id-tagged child views
 * into the fields of ActivityRealBinding, then keeps the toolbar binding in step with this one.
 * The public constructor has mapBindings fill eight slots, and the private constructor casts each
 * slot into the superclass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding. A single mDirtyFlags long, read and
 * written under synchronized(this), carries pending work from onFieldChange or invalidateAll to
 * executeBindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.BR;

public class ActivityRealBindingImpl extends ActivityRealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included toolbar and 2 to 7 are the ids below; this
        // count must match the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 0, and its binding is placed in slot 1, which the private
        // constructor casts to DetailToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Each id gets its slot here. For example, btn_agree goes to slot 6, which the constructor
        // casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.li_content, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_name, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_cardid, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_real, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.btn_agree, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_agree, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is the one observed field, as local field 0.
        // Slots are passed in the superclass parameter order, so slot 6 comes first and slot 3
        // comes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then stores this binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.realToolbar);
        setRootTag(root);
        // Queues the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which maps to no expression; any nonzero value is
                // enough to mark work as pending. The toolbar is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        realToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also counts as pending here.
        if (realToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        realToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; variableId is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRealToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RealToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            // OR keeps any flag already set, so an earlier invalidateAll is not lost.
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
            // Flags are reset before the toolbar is rebound, so a change that arrives during
            // executeBindingsOn leaves its flag set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(realToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
