/*
 * Concrete binding for view_evaluate_item2. mapBindings fills an eleven-slot array: the root
 * ConstraintLayout in slot 0 and ten id-mapped views in slots 1 through 10. Each view is cast to
 * its field type on the way to the parent. The root is kept privately, tagged with this binding,
 * and a first rebind is scheduled. With no variables or observables, rebinding writes nothing and
 * only clears the dirty flag.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.widget.StarBarView;

public class ViewEvaluateItem2BindingImpl extends ViewEvaluateItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in the order of these puts, so iv_user_logo is 1, RatingBar is 4 and
        // tv_callback_content is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_logo, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.RatingBar, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_user_evaluate, 6);
        sViewsWithIds.put(R.id.rv_evaluate, 7);
        sViewsWithIds.put(R.id.view_callback, 8);
        sViewsWithIds.put(R.id.tv_callback_title, 9);
        sViewsWithIds.put(R.id.tv_callback_content, 10);
    }
    /**
     * Holds slot 0, the layout root, which the parent class has no field for.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set at first so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ViewEvaluateItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewEvaluateItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not parameter order: RatingBar is slot 4 and
        // viewCallback is slot 8.
        super(bindingComponent, root, 0
            , (StarBarView) bindings[4]
            , (ImageView) bindings[1]
            , (XRecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root after mapBindings has matched it to slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view for later bind calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit is enough, since nothing in the layout is bound to a variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flag, whether the initial -1L or the 0x1 set by
            // invalidateAll.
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
            // Only the flag is reset; none of the views are updated.
            mDirtyFlags = 0;
        }
    }
}
