/*
 * Populates ActivityRePwdBinding from a LinearLayout root holding an included detail_toolbar,
 * three CustomEditText inputs and two text views. One mapBindings pass fills a 7-slot array, and
 * the private constructor casts each slot into the parent's fields. With no variables, the flag
 * word mDirtyFlags only records toolbar changes (0x1) and full invalidation (0x2).
 * hasPendingBindings reads it together with the toolbar, and executeBindings clears it before
 * binding the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityRePwdBindingImpl extends ActivityRePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the toolbar binding at 1, and five id-tagged views at 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives under the slot-0 root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // These indices must agree with the constructor's casts; for example, edit_user at 3
        // becomes editUser.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reset_pwd_title, 2);
        sViewsWithIds.put(R.id.edit_user, 3);
        sViewsWithIds.put(R.id.new_pwd, 4);
        sViewsWithIds.put(R.id.edit_vcode, 5);
        sViewsWithIds.put(R.id.tv_sub, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In field-name order, editUser takes slot 3, editVcode slot 5 and newPwd slot 4, so slot
        // order and argument order differ.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[3]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[5]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[4]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag has been consumed by mapBindings and is cleared.
        this.rootLayout.setTag(null);
        // Makes this the toolbar's container so the toolbar's rebind requests go through it.
        setContainedBinding(this.rePwdToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any earlier bits; the toolbar invalidation below covers a
                // dropped 0x1.
                mDirtyFlags = 0x2L;
        }
        rePwdToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work keeps this binding pending even when its own flags are
        // zero.
        if (rePwdToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        rePwdToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is observed; other ids return false.
            case 0 :
                return onChangeRePwdToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRePwdToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets 0x1 and returns true to request a rebind; other field ids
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
            // Clearing first means toolbar changes reported during the bind set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rePwdToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
