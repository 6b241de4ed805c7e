/*
 * Builds the about-us binding from an inflated view tree and keeps the included toolbar binding in
 * step with it. mapBindings fills an 8-slot array, and the private constructor casts its fixed
 * slots into the superclass fields. mDirtyFlags is guarded by this object's lock: invalidateAll
 * and toolbar callbacks set its bits, and executeBindings clears them before it flushes the
 * toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_about_us: a LinearLayout root that holds the us_toolbar include
 * directly, and 6 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count is 8: the root at 0, the toolbar include at 1, and the six id'd views at
        // 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Maps each view id to the array slot that the private constructor reads, so the two must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_logo, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_appname, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_appversion, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_protocol, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_private_policy, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.about_us_company, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            );
        // Marks this binding as the toolbar's container, so the toolbar hands its rebind requests
        // to this binding.
        setContainedBinding(this.usToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, which is how later bind or getBinding calls on the same
        // view find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation; assigning rather than or-ing
                // replaces any other pending bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because executeBindings only flushes what the
        // toolbar already has pending.
        usToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (usToolbar.hasPendingBindings()) {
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
        usToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding UsToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any other property id is reported as
        // unhandled.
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // toolbar flush sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(usToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
