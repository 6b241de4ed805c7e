/*
 * Maps the activity_refund_detail view tree into the 28 view fields of
 * ActivityRefundDetailBinding, with a ScrollView as the root. The public constructor has
 * mapBindings fill 29 slots from the id table, and the private constructor casts each slot into
 * the superclass. The remaining methods keep a one-bit dirty state that only records and clears
 * pending work, because this layout has no variables, no included layouts and no observed fields.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots are found by view id alone.
        sIncludes = null;
        // Ids get slots 1 to 28, and slot 0 is the root. For example, tv_refund_setId goes to slot
        // 28 and reaches the constructor as tvRefundSetId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.layout_head, 1);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_back, 2);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_title, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on1, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on_12, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on2, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on_23, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on3, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on_34, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_on4, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_on1, 12);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_on2, 13);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_on3, 14);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_on4, 15);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_content, 16);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_question, 17);
        sViewsWithIds.put(com.dalritec.jkb.R.id.layout_bottom, 18);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_info, 19);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_price, 20);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_num, 21);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_time, 22);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_id, 23);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_setInfo, 24);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_setPrice, 25);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_setNum, 26);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_setTime, 27);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_refund_setId, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must equal the highest slot plus one; otherwise mapBindings' array is too small
        // for slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // returns false. Slots follow the superclass parameter order, so slot 2 (iv_back) comes
        // first and slot 3 (tv_title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and maps to no expression; setting it just marks the
                // binding as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, because the
            // field starts with every bit set and invalidateAll then sets 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; variableId is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, because no view here takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
