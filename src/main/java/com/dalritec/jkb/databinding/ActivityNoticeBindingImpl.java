/*
 * Fills the activity_notice binding: mapBindings places the root RelativeLayout in slot 0, the
 * included toolbar binding in slot 1 and the ImageView with id iv_rv_empty in slot 2. The
 * constructor then passes slots 2 and 1 up to the base class. The class holds no variables;
 * executeBindings only clears mDirtyFlags and runs the toolbar binding. The flags word is read and
 * written under synchronized(this) by invalidateAll, onChangeNoticeToolbar, hasPendingBindings and
 * executeBindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import com.dalritec.jkb.BR;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the include hangs from slot 0, the root itself, so the toolbar binding
        // lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_rv_empty, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: ivRvEmpty from slot 2, then noticeToolbar
        // from slot 1; the 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag puts this binding
        // there.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so its rebinds go through this binding.
        setContainedBinding(this.noticeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and drops any flag 0 bit; the nonzero value alone makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        noticeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty toolbar still reports pending work.
        if (noticeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares the same lifecycle owner.
        noticeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding NoticeToolbar, int fieldId) {
        switch (fieldId) {
            // whole-object change
            case BR._all: {
                synchronized(this) {
                        // Marks flag 0 for a whole-object change of the toolbar; any other field
                        // id falls through and returns false.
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
            // Cleared before delegating, so changes raised during the toolbar's bind are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noticeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
