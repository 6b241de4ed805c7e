/*
 * Concrete binding for the SMS login layout. Its constructor maps the view tree once into 11 slots
 * and passes them to the parent's fields. No expressions are bound here, so the flag logic only
 * passes invalidation, rebinding and lifecycle events on to loginToolbar. mDirtyFlags starts with
 * every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a toolbar
 * change, and every access inside the methods holds the lock on this.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    /**
     * The root, slot 0, includes detail_toolbar, and that layout's binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots, and only views whose ids appear here are stored during mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the toolbar at 1, and nine id-mapped views at 2 through 10. The
        // count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_login_title, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_login_hint, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.edit_user, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.edit_code, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.edit_pwd, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_agree, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_agree, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_login, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_pwd_login, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and returns an Object[11]. For example, the view with id edit_code lands
        // at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: bindings[5] becomes editCode, bindings[6] becomes
        // editPwd, bindings[4] becomes editUser, and bindings[1] becomes loginToolbar. The 1
        // declares one observed local field, id 0, for the toolbar.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[5]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[6]
            , (com.dalritec.jkb.main.widget.CustomEditText) bindings[4]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        // Registers loginToolbar as local field 0, so its change reports reach onFieldChange.
        setContainedBinding(this.loginToolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the whole-binding flag 0x2 instead of OR-ing it, so a pending toolbar
                // bit is dropped because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the toolbar rebinds on the same pass.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only after this binding's lock is released.
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variables and reports success for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner for any LiveData it observes.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and any other id returns false and requests no
                // rebind.
                return onChangeLoginToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding LoginToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all from the toolbar marks bit 0x1 and returns true to schedule a rebind.
            // Any other field id is ignored.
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
            // Flags are cleared before the toolbar runs, so a change reported meanwhile sets a new
            // bit and gets another pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the toolbar's pending bindings.
        executeBindingsOn(loginToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
