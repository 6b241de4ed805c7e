/*
 * Concrete binding for activity_feedback with 11 slots: the ScrollView root at 0, a LinearLayout
 * at 1, the toolbar include at 2 and eight views found by id at 3 to 10. The root is the parent's
 * public fbSv field, while the LinearLayout stays in the private mboundView1. No expressions are
 * bound. The class keeps one flag word under synchronized(this) and forwards invalidation, pending
 * checks, the lifecycle owner and each rebind to the toolbar binding.
 */
package com.dalritec.jkb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(1, ...) puts the detail_toolbar include inside slot 1's LinearLayout, not
        // the root, and gives it slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"detail_toolbar"},
            new int[] {2},
            new int[] {com.dalritec.jkb.R.layout.detail_toolbar});
        // Views found by id fill slots 3 to 10, from rg_modes through tv_sendfeedback.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalritec.jkb.R.id.rg_modes, 3);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_1, 4);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_2, 5);
        sViewsWithIds.put(com.dalritec.jkb.R.id.rb_3, 6);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ed_content, 7);
        sViewsWithIds.put(com.dalritec.jkb.R.id.iv_send_pic, 8);
        sViewsWithIds.put(com.dalritec.jkb.R.id.ed_phone, 9);
        sViewsWithIds.put(com.dalritec.jkb.R.id.tv_sendfeedback, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] feeds fbSv because the ScrollView is the root; the rest follow the parent's
        // parameter order, so slot 7 (ed_content) comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (com.dalritec.jkb.databinding.DetailToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The root's tag is cleared through fbSv, as there is no private root field here.
        this.fbSv.setTag(null);
        setContainedBinding(this.feedbackToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout's marker tag is cleared as well.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with flag 1.
                mDirtyFlags = 0x2L;
        }
        feedbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, the binding reports pending while the toolbar has
        // work.
        if (feedbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding after the parent has recorded it.
        feedbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackToolbar((com.dalritec.jkb.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackToolbar(com.dalritec.jkb.databinding.DetailToolbarBinding FeedbackToolbar, int fieldId) {
        // A BR._all change of the toolbar sets flag 0; for example, flags of 0 become 0x1 and
        // hasPendingBindings turns true.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags have been zeroed.
        executeBindingsOn(feedbackToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
