/*
 * Concrete binding for activity_feedback_content with 13 slots: a ScrollView root at 0, a
 * LinearLayout at 1, the toolbar include at 2 and ten views found by id at 3 to 12. Both wrappers
 * are held in private fields, since the parent exposes neither. The constructor pairs slots with
 * the parent's fields, links the toolbar and requests the first rebind. From then on a single flag
 * word, read and written under synchronized(this) in each method, records pending work, and every
 * rebind, invalidation, pending check and lifecycle change is also forwarded to the toolbar.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityFeedbackContentBindingImpl extends ActivityFeedbackContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) puts the toolbar include inside the LinearLayout of slot 1 and gives
        // it slot 2; 13 counts all the slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"detail_toolbar"},
            new int[] {2},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Views found by id; the numbers are the indices the private constructor reads, so
        // tv_submit at 12 becomes tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.rg_modes, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_1, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_2, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_3, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_content, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_pic, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.li_pic, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_send_pic, 10);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_system, 11);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_submit, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The inner wrapper that holds the toolbar include; no public field refers to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeedbackContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order: slot 10 (iv_send_pic) is passed second and slot
        // 11 (tv_system) last.
        super(bindingComponent, root, 1
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Makes the toolbar a contained binding, run from executeBindings below.
        setContainedBinding(this.feedbackToolbar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both wrapper views have their marker tags cleared before the root tag is set.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        feedbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag is set; otherwise the toolbar decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        feedbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the toolbar, is recognised; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding FeedbackToolbar, int fieldId) {
        // Whole-object changes set flag 0, so 0x2 becomes 0x3; specific field ids are not tracked
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags drop to zero before the toolbar's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(feedbackToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
