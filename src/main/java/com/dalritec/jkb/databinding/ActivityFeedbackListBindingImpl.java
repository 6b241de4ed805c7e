/*
 * Fills the feedback-list binding by mapping the inflated view tree into a five-slot array and
 * casting each slot to its field type. The static tables say where each slot comes from. Slot 1 is
 * the detail_toolbar include under the root. Slots 2 to 4 are views found by id. A long of dirty
 * flags records what needs rebinding. Changes to the included toolbar set a bit, invalidateAll
 * sets the full-refresh bit, and executeBindings clears the flags and passes the work on to the
 * toolbar binding. The layout has no variables or expressions of its own.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityFeedbackListBindingImpl extends ActivityFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, holds one include: the detail_toolbar layout placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {R.layout.detail_toolbar});
        // Maps view ids to slots 2 to 4; views with no id and no include are not stored.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x_contentLayout, 2);
        sViewsWithIds.put(R.id.right_sr, 3);
        sViewsWithIds.put(R.id.rv_feedback_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array of 5 views and bindings, indexed
        // by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 2 (the state controller) is passed last.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[4]
            , (cn.droidlover.xstatecontroller.XStateController) bindings[2]
            );
        // mboundView0 is the root LinearLayout in slot 0; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its changes reach this binding and its pending work counts in
        // hasPendingBindings.
        setContainedBinding(this.feedbackToolbar);
        setRootTag(root);
        // Sets the initial dirty state so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, with no named field. It replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, since its state is not covered by this binding's flags.
        feedbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; for example, 0x3 after a toolbar change plus a
            // full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work inside the include also counts.
        if (feedbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner, and the include gets the same owner so both use one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        feedbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar include, the only observed slot.
            case 0 :
                return onChangeFeedbackToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding FeedbackToolbar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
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
            // Flags are cleared under the lock before the include's bindings run.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar include.
        executeBindingsOn(feedbackToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
