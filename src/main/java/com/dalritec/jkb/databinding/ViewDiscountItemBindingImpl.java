/*
 * Concrete binding for view_discount_item. It maps the root ConstraintLayout and seven TextViews
 * into an eight-slot array, passes the TextViews to the parent, and keeps the root in its own
 * field. Construction ends by tagging the root and invalidating, which schedules a rebind. The
 * rebind only clears the dirty flag, because the layout declares no variables or observed fields.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ViewDiscountItemBindingImpl extends ViewDiscountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered from 1 because slot 0 belongs to the root; tv_label is slot 1 and
        // tv_sub is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.tv_discount_price, 2);
        sViewsWithIds.put(R.id.tv_discount_desc, 3);
        sViewsWithIds.put(R.id.tv_discount_name, 4);
        sViewsWithIds.put(R.id.tv_discount_start, 5);
        sViewsWithIds.put(R.id.tv_discount_end, 6);
        sViewsWithIds.put(R.id.tv_sub, 7);
    }
    /**
     * Private because the abstract parent declares no field for the root view.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so a rebind counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewDiscountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven ids in sViewsWithIds; a smaller size would leave
        // the higher slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewDiscountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id. For example, tvDiscountDesc, the first parameter, is
        // slot 3, and tvDiscountPrice is slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout tag from the root once mapBindings has used it to find slot 0.
        this.mboundView0.setTag(null);
        // Root tagging must come before invalidateAll so the binding is reachable from its view
        // when the rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value, including the initial -1L, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view setters run here, so executing a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
