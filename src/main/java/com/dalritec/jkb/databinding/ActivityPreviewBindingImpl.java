/*
 * Fills ActivityPreviewBinding's fields from a LinearLayout root that holds an included
 * detail_toolbar, an image view and a VideoView. mapBindings collects them into a 4-slot array,
 * and the private constructor casts the slots into the parent. With no variables, the work left is
 * tracking previewToolbar through mDirtyFlags. A toolbar change sets 0x1 and invalidateAll sets
 * 0x2; executeBindings clears the flags and binds the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the LinearLayout root at 0, the toolbar binding at 1, iv_detail_img at 2 and
        // vv_detail at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Marks slot 0 as the parent of the detail_toolbar include, so mapBindings puts its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail_img, 2);
        sViewsWithIds.put(R.id.vv_detail, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order applies: ivDetailImg from slot 2, previewToolbar from slot 1, vvDetail from
        // slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.VideoView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so the tag is cleared.
        this.rootLayout.setTag(null);
        // Lets the toolbar's rebind requests reach this binding.
        setContainedBinding(this.previewToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; the toolbar is invalidated on its own next, which covers
                // any dropped 0x1.
                mDirtyFlags = 0x2L;
        }
        previewToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any own bit is set, and otherwise defers to the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (previewToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar observes the same lifecycle.
        previewToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 maps to the toolbar; no other local field exists, so any other id
                // returns false.
                return onChangePreviewToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change dirties bit 0x1; other field ids leave the flags alone.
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
            // Resetting before executeBindingsOn means a change during the bind is recorded rather
            // than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(previewToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
