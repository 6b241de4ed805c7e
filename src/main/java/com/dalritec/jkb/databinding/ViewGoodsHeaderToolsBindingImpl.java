/*
 * Binds view_goods_header_tools with no variables. A six-slot mapBindings pass puts the root
 * LinearLayout in slot 0 and the five id'd views in slots 1 to 5. The private constructor hands
 * them to the superclass, clears the root's tag, registers the binding on the root and schedules a
 * rebind that only zeroes mDirtyFlags.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.R;

public class ViewGoodsHeaderToolsBindingImpl extends ViewGoodsHeaderToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index the private constructor casts; R.id.rb_goods maps to
        // 2, and bindings[2] becomes the rbGoods argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tool_back, 1);
        sViewsWithIds.put(R.id.rb_goods, 2);
        sViewsWithIds.put(R.id.rb_evaluate, 3);
        sViewsWithIds.put(R.id.rb_show_pic, 4);
        sViewsWithIds.put(R.id.rb_goods_detail, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewGoodsHeaderToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewGoodsHeaderToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // llGoodsHeaderTools is slot 0, the root itself, so this clears the root's plain tag
        // before setRootTag records the binding.
        this.llGoodsHeaderTools.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and keeps nothing.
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
            mDirtyFlags = 0;
        }
    }
}
