/*
 * Connects the pay-state layout, a ConstraintLayout root with an included detail_toolbar and six
 * id-tagged views, to the fields of ActivityPayStateBinding. mapBindings fills an 8-slot array in
 * one pass, and the private constructor casts the slots into the parent's fields. With no layout
 * variables, the binding only relays the state of paystateToolbar through mDirtyFlags.
 * invalidateAll sets 0x2 and a toolbar change sets 0x1; hasPendingBindings reads the flags and the
 * toolbar, and executeBindings clears them and binds the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityPayStateBindingImpl extends ActivityPayStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the toolbar binding at 1, and six views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the slot-0 view, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // These slot numbers are the indices cast in the private constructor; for example, view_bg
        // at 2 becomes viewBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.iv_pay_state, 3);
        sViewsWithIds.put(R.id.tv_pay_state, 4);
        sViewsWithIds.put(R.id.tv_pay_state_msg, 5);
        sViewsWithIds.put(R.id.tv_go_odder_detail, 6);
        sViewsWithIds.put(R.id.tv_go_home, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPayStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's field-name order: ivPayState takes slot 3, paystateToolbar
        // slot 1, and viewBg comes last from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was read by mapBindings and is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // routed here.
        setContainedBinding(this.paystateToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set; a pending 0x1 does not matter because the toolbar is
                // invalidated right after.
                mDirtyFlags = 0x2L;
        }
        paystateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when the own flags are
        // zero.
        if (paystateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the call stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        paystateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar, the single field counted in the constructor; other ids
                // return false.
                return onChangePaystateToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaystateToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A BR._all change marks bit 0x1 and asks for a rebind by returning true.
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
            // Clearing first lets a toolbar change that arrives during the bind set a new bit and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(paystateToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
