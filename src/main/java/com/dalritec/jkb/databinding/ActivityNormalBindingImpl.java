/*
 * Binds the views of a layout built from a root ScrollView that holds a LinearLayout, three
 * FrameLayouts, six Buttons and one included detail_toolbar layout. mapBindings fills a 12-slot
 * array, and the constructor casts each slot and hands it to the base class. The class binds no
 * variables of its own, and all binding work is forwarded to the included toolbar binding. A
 * single long, mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll
 * sets it, onChangeNormalToolbar raises a bit in it, executeBindings clears it, and
 * hasPendingBindings reads it together with the toolbar's own state.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import com.dalritec.jkb.BR;

public class ActivityNormalBindingImpl extends ActivityNormalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root ScrollView, 1 the LinearLayout, 2 the included toolbar
        // binding, and 3 to 11 the views with ids; this count must equal the 12 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The detail_toolbar include sits inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"detail_toolbar"},
            new int[] {2},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot; for example ad_banner goes to slot 5, which the
        // private constructor casts to a FrameLayout.
        sViewsWithIds.put(com.dalritec.jkb.R.id.add_banner, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.show_banner, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ad_banner, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.add_mess, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.show_mess, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ad_mess, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.add_draw, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.show_draw, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ad_draw, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the toolbar binding, which
        // onFieldChange knows as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings read to find this view; setRootTag below then puts this
        // binding on the root, so that step must come after this one.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.normalToolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are dropped and only flag 1 is
                // set, which is enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one call refreshes both levels.
        normalToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings is what
        // drives it.
        if (normalToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included toolbar observes with the same lifecycle.
        normalToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNormalToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNormalToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding NormalToolbar, int fieldId) {
        switch (fieldId) {
            // whole-object change
            case BR._all: {
                synchronized(this) {
                        // The OR keeps flag 1 if an invalidateAll is still waiting; after this,
                        // bit 0x1 is set.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true reports the change as relevant, so the base class can schedule a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change raised during that run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(normalToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normalToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
