/*
 * Fills the goods-detail binding by mapping the inflated tree into 23 slots and casting each one
 * into the parent's fields. Two slots hold layouts: the root, slot 0, includes the header-tools
 * layout in slot 6, and the LinearLayout in slot 1 includes the title layout in slot 5. All other
 * named views are found by id. A dirty-flag long tracks one bit per include plus a full-refresh
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call
 * on to both includes, always titleHead before goodsToolbar. The layout has no variables of its
 * own.
 */
package com.dalritec.jkb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalritec.jkb.BR;
import com.dalritec.jkb.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, slot 0, includes view_goods_header_tools into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"view_goods_header_tools"},
            new int[] {6},
            new int[] {R.layout.view_goods_header_tools});
        // The LinearLayout in slot 1 includes view_good_title into slot 5; that is why slot 1 is
        // kept in mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"view_good_title"},
            new int[] {5},
            new int[] {R.layout.view_good_title});
        // Id-to-slot map for slots 2 to 4 and 7 to 22; slots 0, 1, 5 and 6 are filled through the
        // include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_head, 2);
        sViewsWithIds.put(R.id.show_pc_head, 3);
        sViewsWithIds.put(R.id.good_content_head, 4);
        sViewsWithIds.put(R.id.scrollView_Goods_Detail, 7);
        sViewsWithIds.put(R.id.good_banner, 8);
        sViewsWithIds.put(R.id.id_evaluate_label, 9);
        sViewsWithIds.put(R.id.rv_evaluate, 10);
        sViewsWithIds.put(R.id.rv_show_pic, 11);
        sViewsWithIds.put(R.id.tv_good_content_desc, 12);
        sViewsWithIds.put(R.id.rv_good_content, 13);
        sViewsWithIds.put(R.id.footView, 14);
        sViewsWithIds.put(R.id.bottom_toolbar, 15);
        sViewsWithIds.put(R.id.tv_collect, 16);
        sViewsWithIds.put(R.id.tv_question, 17);
        sViewsWithIds.put(R.id.tv_shopCar, 18);
        sViewsWithIds.put(R.id.tv_submit_order, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.iv_share, 21);
        sViewsWithIds.put(R.id.iv_goTop, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 23-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in constructor parameter order, not numeric order; for example,
        // bindings[15] (the bottom toolbar) comes first.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (com.youth.banner.Banner) bindings[8]
            , (android.view.View) bindings[4]
            , (com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[10]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[13]
            , (cn.droidlover.xrecyclerview.XRecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.dalritec.jkb.databinding.ViewGoodTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root ConstraintLayout, slot 0, and the include container, slot 1, are kept here and
        // have their tags cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes so their changes and pending work reach this binding.
        setContainedBinding(this.goodsToolbar);
        setContainedBinding(this.titleHead);
        setRootTag(root);
        // Starts the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. The assignment replaces any include bits
                // already set.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated itself, since this binding's flags do not cover its
        // contents.
        titleHead.invalidateAll();
        goodsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits 0x1 or 0x2 from include changes also count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Both includes are checked as well, so pending work inside either one makes this method
        // return true.
        if (titleHead.hasPendingBindings()) {
            return true;
        }
        if (goodsToolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        titleHead.setLifecycleOwner(lifecycleOwner);
        goodsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is titleHead and local field 1 is goodsToolbar, matching bits 0x1 and
            // 0x2.
            case 0 :
                return onChangeTitleHead((com.dalritec.jkb.databinding.ViewGoodTitleBinding) object, fieldId);
            case 1 :
                return onChangeGoodsToolbar((com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHead(com.dalritec.jkb.databinding.ViewGoodTitleBinding TitleHead, int fieldId) {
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
    private boolean onChangeGoodsToolbar(com.dalritec.jkb.databinding.ViewGoodsHeaderToolsBinding GoodsToolbar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before either include rebinds.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in a fixed order, titleHead first.
        executeBindingsOn(titleHead);
        executeBindingsOn(goodsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHead
        flag 1 (0x2L): goodsToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
