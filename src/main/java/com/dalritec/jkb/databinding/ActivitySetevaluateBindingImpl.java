/*
 * Builds the evaluation screen binding from a ten-slot array: slot 0 is the LinearLayout root,
 * slot 1 the nested toolbar binding, and slots 2 to 9 the views listed in sViewsWithIds. The
 * toolbar is registered as local field 0, so its changes reach onFieldChange, set bit 0x1 and
 * schedule a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding first and then pass the same call or check on to the toolbar, keeping the
 * pair in step.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_setevaluate: a LinearLayout root that holds the SubToolbar include
 * directly, and 8 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivitySetevaluateBindingImpl extends ActivitySetevaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the bindings array size. setIncludes(0, ...) records that the include sits
        // directly under slot 0, takes slot 1, and inflates detail_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Slots 2 to 9 follow the order the views appear in the layout, after the two slots used
        // by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.bar_good_rating, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.bar_express_rating, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.bar_service_rating, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_good_content, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_good_pic1, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_good_check1, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_good_delete1, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetevaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetevaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field: the toolbar. The casts follow the parent's parameter order, so
        // bar_express_rating from slot 3 is passed before bar_good_rating from slot 2.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[3]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[2]
            , (com.dalritec.jkb.main.widget.StarBarView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Needs the SubToolbar field that super has just assigned. Registering it lets the
        // toolbar's changes reach this binding.
        setContainedBinding(this.SubToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last because invalidateAll dereferences SubToolbar. It also replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag in the mapping below. Flag 0 is left for
                // toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so a full rebind also refreshes the views inside the
        // include.
        SubToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have pending work even when this binding's own flags are clear.
        if (SubToolbar.hasPendingBindings()) {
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
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        SubToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding SubToolbar, int fieldId) {
        // Only an all-fields change (BR._all) on the toolbar sets flag 0 and returns true. Any
        // other field id is ignored here.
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
        // Flags are reset before the toolbar runs its pending bindings, so a change raised during
        // that step leaves a fresh bit set.
        executeBindingsOn(SubToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SubToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
