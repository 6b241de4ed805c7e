/*
 * Concrete binding for the shop order layout. On construction it walks the view tree once, stores
 * each view in a numbered slot, and passes the slots to the parent's final fields. The layout
 * binds no expressions of its own, so the dirty-flag logic only forwards invalidation, rebinding
 * and lifecycle events to the included toolbar binding. mDirtyFlags is touched only inside
 * synchronized(this) blocks in the methods. It starts with every bit set, which the constructor's
 * invalidateAll replaces with 0x2. Bit 0x1 is set when the toolbar reports a change, and
 * executeBindings clears all bits before running the toolbar's bindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityShopSubmitOrderBindingImpl extends ActivityShopSubmitOrderBinding  {

    /**
     * Describes the include in the root layout: slot 0, the root, contains detail_toolbar, and
     * that layout's binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes. During mapBindings, each view whose id is listed is stored at
     * its slot, and views with unlisted ids get no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count: the root at 0, the toolbar at 1, and the 28 id-mapped views
        // at 2 through 29. It must equal the count passed to mapBindings, or the highest slots
        // would not fit in the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_address, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_default_addicon, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_province, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_detail, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_name_mobile, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_add_address, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_num, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_order_image, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_title, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_price, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_number, 12);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_desc, 13);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_badge, 14);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_badge_info, 15);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_redbag, 16);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_redbag_info, 17);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_total, 18);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_price_total, 19);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_yunfei, 20);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_yunfei_info, 21);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_select_payment, 22);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_wechat_pay, 23);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_wechat, 24);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_ali_pay, 25);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_alipay, 26);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_order_h5, 27);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit_total, 28);
        sViewsWithIds.put(com.dalritec.jkb.R.id.bt_order_submit, 29);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so its tag can be cleared and is not
     * exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopSubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and returns an Object[30] indexed by slot. For example,
        // the Button with id bt_order_submit lands at index 29 and the toolbar binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityShopSubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot map: bindings[29] becomes btOrderSubmit, bindings[3]
        // becomes ivDefaultAddicon, and bindings[1] becomes toolbar. The 1 declares one observed
        // local field, which is id 0, used for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[24]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag below then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar as local field 0, so changes it reports come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first rebind, which also re-runs the
        // toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag. The assignment replaces any pending
                // toolbar bit instead of combining with it, because a full rebind already covers
                // the toolbar.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation, so the toolbar's own expressions are re-evaluated on the next
        // pass as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under its lock, and the toolbar is queried after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value, so a setVariable call on this
        // binding never reports failure.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes any LiveData with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the toolbar reported that everything changed, sets bit 0x1 and
            // returns true so the base class schedules a rebind. Any other field id returns false.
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
            // Flags are cleared before the child runs, so a change reported while the toolbar
            // executes sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this binding's only work is to run the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
