/*
 * Connects activity_detail_course's views to their typed fields and keeps the included toolbar in
 * step with this binding. The constructor maps the tree into six slots, makes this binding the
 * toolbar's container and invalidates everything. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar. onFieldChange turns a
 * whole-toolbar change into dirty flag 0x1. Because no variables exist, executeBindings does no
 * view work of its own and only runs the toolbar's pending bindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_detail_course: a LinearLayout root that holds the dc_toolbar include
 * directly, and 4 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivityDetailCourseBindingImpl extends ActivityDetailCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: root 0, toolbar include 1, and the four id'd views 2 to 5.
        // setIncludes states that the view in slot 0 contains detail_toolbar and that its binding
        // goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.li_content, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_title, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_title, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tencent.smtt.sdk.WebView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.dcToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the whole-binding flag. The toolbar flag 0x1 is left unset because
                // the toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        dcToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers see work waiting in
        // either binding.
        if (dcToolbar.hasPendingBindings()) {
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
        // Forwarded so the toolbar observes the same lifecycle as this binding.
        dcToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDcToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDcToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding DcToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks flag 0x1. Any other field id returns false
        // and leaves the flags alone.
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
        // The flags are cleared first, and then the toolbar runs its own pending bindings.
        executeBindingsOn(dcToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
