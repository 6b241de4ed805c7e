/*
 * Concrete binding for fragment_mine that resolves fifteen id'd views once and tracks pending
 * rebinds. mapBindings walks the inflated tree into a sixteen-slot array, and the private
 * constructor casts each slot into the parent's fields. The constructor then clears the root tag,
 * stores the binding on the root and marks it dirty. No variables or observed fields exist, so
 * executeBindings only clears the flag.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because fragment_mine includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings; slots 1 to 15 follow the order listed here and slot 0
        // is the root. For example R.id.tv_username maps to 5.
        sViewsWithIds.put(R.id.iv_notice, 1);
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.li_user, 3);
        sViewsWithIds.put(R.id.iv_userlogo, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_userid, 6);
        sViewsWithIds.put(R.id.li_level, 7);
        sViewsWithIds.put(R.id.tv_levelname, 8);
        sViewsWithIds.put(R.id.tv_levelhint, 9);
        sViewsWithIds.put(R.id.li_coin, 10);
        sViewsWithIds.put(R.id.all_coin, 11);
        sViewsWithIds.put(R.id.today_coin, 12);
        sViewsWithIds.put(R.id.expire_coin, 13);
        sViewsWithIds.put(R.id.adview, 14);
        sViewsWithIds.put(R.id.rv_menu, 15);
    }
    /**
     * The root here is a NestedScrollView, unlike the LinearLayout roots of the other fragment
     * bindings.
     */
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending bindings from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: fifteen id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical field order; for example adview takes bindings[14]
        // first, and tvUsername takes bindings[5] last, because R.id.tv_username maps to 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Casts slot 0 to NestedScrollView; clearing its tag removes the marker mapBindings
        // matched on.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit; requestRebind schedules executeBindings for later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flags, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted without effect.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only work, and it ends the pending state until invalidateAll
            // runs.
            mDirtyFlags = 0;
        }
    }
}
