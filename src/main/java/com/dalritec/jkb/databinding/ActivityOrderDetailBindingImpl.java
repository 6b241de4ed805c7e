/*
 * Connects the activity_order_detail views to their binding. mapBindings walks the inflated tree
 * into a 31-slot array, with the root ConstraintLayout in slot 0, the included toolbar binding in
 * slot 1 and twenty-nine id-bearing views in slots 2 to 30. The private constructor casts each
 * slot and passes it to the base class. No variable is bound, and executeBindings only clears
 * mDirtyFlags and runs the toolbar binding. mDirtyFlags is shared state read and written under
 * synchronized(this): invalidateAll sets it, onChangeOrderDetailToolbar raises a bit in it and
 * executeBindings clears it.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import com.dalritec.jkb.BR;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 = 1 root + 1 include + 29 ids; the same 31 must be passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The toolbar include hangs from the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(com.dalritec.jkb.R.id.ll_express_bar, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_detail, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_info, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_express_goto, 5);
        // The id line maps to slot 6, which the constructor casts to a plain View.
        sViewsWithIds.put(com.dalritec.jkb.R.id.line, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.sv_content, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.shop_name, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_good_pic, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_price, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_size, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_good_service, 12);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_detail, 13);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_realPrice, 14);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setRealPrice, 15);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_orderId, 16);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setOrderId, 17);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_payMode, 18);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setPayMode, 19);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_coinNum, 20);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCoinNum, 21);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_payTime, 22);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setPayTime, 23);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_checkTime, 24);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setCheckTime, 25);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_address, 26);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_label_setAddress, 27);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ll_bottom_bar, 28);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_check_order, 29);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit_again, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by id, not by position: ll_bottom_bar was put at 28, and
        // bindings[28] is passed fourth, as llBottomBar, while ll_express_bar at 2 goes fifth, as
        // llExpressBar. The 1 is the observed-field count, local field 0 being the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        // Links the toolbar binding, so its rebind requests are routed through this binding.
        setContainedBinding(this.orderDetailToolbar);
        setRootTag(root);
        // Starts the first bind; the flags drop from all ones to 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: flag 0 is dropped and flag 1 set, which is enough
                // for hasPendingBindings to answer true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        orderDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts too, so a clean parent with a dirty toolbar still
        // reports work.
        if (orderDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1 given to the base
                // constructor; other ids return false.
                return onChangeOrderDetailToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding OrderDetailToolbar, int fieldId) {
        switch (fieldId) {
            // whole-object change
            case BR._all: {
                synchronized(this) {
                        // The OR keeps a waiting flag 1 while adding flag 0.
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
            // Reset first, so changes made while the toolbar binds set new bits rather than being
            // erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderDetailToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
