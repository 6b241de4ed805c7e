/*
 * Concrete binding for view_express_item. It maps the root ConstraintLayout and four id-mapped
 * views into a five-slot array, passes the four to the parent and keeps the root privately.
 * Construction then tags the root and invalidates, scheduling a rebind. Because the layout binds
 * no data, that rebind only resets the dirty flag.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ViewExpressItemBindingImpl extends ViewExpressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; iv_express_icon takes slot 1, tv_express_time slot 2,
        // iv_express_line slot 3 and tv_express_desc slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_express_icon, 1);
        sViewsWithIds.put(R.id.tv_express_time, 2);
        sViewsWithIds.put(R.id.iv_express_line, 3);
        sViewsWithIds.put(R.id.tv_express_desc, 4);
    }
    /**
     * Private root view from slot 0, with no counterpart field in the parent.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts fully dirty, so a rebind is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ViewExpressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pick slots by id, so ivExpressLine comes from slot 3 and tvExpressDesc from
        // slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag once it has been used for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last means the scheduled rebind sees a fully built, tagged binding.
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
        synchronized(this) {
            // A non-zero flag means a rebind has been requested and has not yet run.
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
            // executeBindings has no views to update, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
