/*
 * Connects activity_rename's input, counter, button and included toolbar to typed fields and keeps
 * the toolbar in step. The constructor maps five slots, makes this binding the toolbar's container
 * and invalidates all. Afterwards, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar. A whole-toolbar change sets flag 0x1. With no
 * variables, executeBindings only clears the flags and then runs the toolbar's bindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_rename: a LinearLayout root that holds the rename_toolbar include
 * directly, and 3 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivityRenameBindingImpl extends ActivityRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: root 0, toolbar include 1, et_text 2, tv_renum 3 and
        // btn_submit 4. The include entry puts detail_toolbar inside the root, bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_text, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_renum, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.btn_submit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked by slot in the order the base constructor takes them: Button 4,
        // EditText 2, toolbar 1, TextView 3. Local field count 1 reserves one observer slot, which
        // onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // From here on, the toolbar's rebind requests go through this binding.
        setContainedBinding(this.renameToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the whole binding. The toolbar is invalidated on its own just
                // after, so flag 0x1 stays clear.
                mDirtyFlags = 0x2L;
        }
        renameToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar keeps this binding pending.
        if (renameToolbar.hasPendingBindings()) {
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
        // The toolbar observes the same lifecycle as this binding.
        renameToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRenameToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRenameToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RenameToolbar, int fieldId) {
        // A BR._all change marks flag 0x1 and returns true. Any other field id returns false with
        // the flags unchanged.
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
        // The flags are cleared before the toolbar executes its own bindings.
        executeBindingsOn(renameToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renameToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
