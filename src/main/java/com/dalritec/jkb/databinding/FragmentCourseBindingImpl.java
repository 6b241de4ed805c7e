/*
 * Concrete binding for fragment_course that locates the layout's views once and tracks whether a
 * rebind is pending. The public constructor first calls mapBindings to walk the inflated tree into
 * an array indexed by the slots in sViewsWithIds. The private constructor then casts each slot
 * into the parent's fields, clears the root's tag, registers this binding on the root and marks it
 * dirty. setVariable and onFieldChange act on nothing, so executeBindings only clears the dirty
 * flag.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.droidlover.xstatecontroller.XStateController;

import com.dalritec.jkb.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array, and slot 0 is reserved for the
        // root; for example R.id.left_rv maps to 4, so bindings[4] becomes leftRv.
        sViewsWithIds.put(R.id.ll_search_container, 1);
        sViewsWithIds.put(R.id.ad_course, 2);
        sViewsWithIds.put(R.id.x_contentLayout, 3);
        sViewsWithIds.put(R.id.left_rv, 4);
        sViewsWithIds.put(R.id.right_sr, 5);
        sViewsWithIds.put(R.id.right_rv, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: six id'd views in slots 1 to 6 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // adCourse takes bindings[2] and leftRv takes bindings[4].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (XRecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (XStateController) bindings[3]
            );
        // Slot 0 is the root LinearLayout; clearing its tag removes the marker mapBindings used to
        // recognise it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock; requestRebind then schedules
            // executeBindings instead of running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // No variables exist here, so the id and value are ignored and true is returned for
          // every id.
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, and resetting to 0 makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
