/*
 * Fills ActivityRefundExpressBinding from a ConstraintLayout root that holds one included
 * detail_toolbar and nineteen id-tagged views, then keeps that toolbar binding in step with this
 * one. mapBindings fills 21 slots, and the private constructor casts them into the superclass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar binding. A single mDirtyFlags long, used under synchronized(this), carries pending state
 * from onFieldChange or invalidateAll to executeBindings.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalritec.jkb.BR;

public class ActivityRefundExpressBindingImpl extends ActivityRefundExpressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 is the included toolbar and 2 to 20 are the ids below; this
        // must agree with the 21 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits under slot 0, and its binding is placed in slot 1, which the
        // constructor casts to DetailToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Each id is given its slot. For example, view_bg_4_bom goes to slot 19, which becomes the
        // viewBg4Bom field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_id, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_express_id, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_line_1, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_express_company, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_check_expressCompany, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_line_2, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_contact, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_contact, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_bom, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_4, 12);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_content, 13);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_tips_3, 14);
        sViewsWithIds.put(com.dalritec.jkb.R.id.et_content, 15);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_numText, 16);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_content_pic, 17);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_tip3_bom, 18);
        sViewsWithIds.put(com.dalritec.jkb.R.id.view_bg_4_bom, 19);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refundSubmit, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRefundExpressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRefundExpressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the toolbar watched as local field 0. Slots follow the
        // superclass parameter order, so slot 10 (et_contact) comes first and slot 14
        // (view_tips_3) comes last.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.refundExpressToolbar);
        setRootTag(root);
        // Queues the first bind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which maps to no expression. The toolbar is invalidated directly
                // on the next line rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
        refundExpressToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also counts as pending here.
        if (refundExpressToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        refundExpressToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; variableId is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundExpressToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundExpressToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding RefundExpressToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps any flag already set, so an earlier invalidateAll is not
                    // overwritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before rebinding the toolbar, so a toolbar change reported during
            // executeBindingsOn leaves its flag set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, as part of this pass.
        executeBindingsOn(refundExpressToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundExpressToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
