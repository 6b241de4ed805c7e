/*
 * Builds the settings binding from a nine-slot array: slot 0 is the LinearLayout root, slot 1 the
 * included toolbar binding, and slots 2 to 8 the seven views in sViewsWithIds. Registering the
 * toolbar as local field 0 routes its change notices through onFieldChange, which sets bit 0x1.
 * Invalidation, pending checks, lifecycle owner and binding execution are applied here first and
 * then forwarded to the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

/**
 * Binding for activity_setting: a LinearLayout root that holds the setting_toolbar include
 * directly, and 7 views found by id. It declares no variables, so the included toolbar is the
 * only change it tracks.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 counts the root, the toolbar include and seven id'd views. The include sits directly
        // under slot 0 and fills slot 1 with detail_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_about_us, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.li_debug_mode, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_change, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_clear, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.my_switch, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_version, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_logout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not layout order. For example, tv_logout
        // at slot 8 is passed before tv_version at slot 7, because tvLogout precedes tvVersion in
        // that order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Must follow super, which assigns settingToolbar. This hooks the toolbar up as local
        // field 0.
        setContainedBinding(this.settingToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll dereferences settingToolbar. It replaces the all-ones
        // starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind; flag 0 is reserved for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar so its views are refreshed in the same pass.
        settingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held by the toolbar even when this binding's own flags are 0.
        if (settingToolbar.hasPendingBindings()) {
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
        // Keeps the toolbar on the same lifecycle owner as this binding.
        settingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding SettingToolbar, int fieldId) {
        // Only BR._all marks flag 0 and returns true. Narrower field ids on the toolbar are
        // ignored here.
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
        // Flags are reset first, so a toolbar change raised while its bindings run sets a fresh
        // bit.
        executeBindingsOn(settingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
