/*
 * Finds the twenty id'd views of the my-auction product item and stores its MyAuctionItemVM
 * variable; no view takes a value from it during a pass. mapBindings fills a 21-slot array, with
 * slot 0 the root ConstraintLayout and slots 1 to 20 taken from viewIds. The private constructor
 * casts each slot into the parent's fields in the parent's order. One observed local field is
 * declared for the view model: a whole-object change on it sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings clears the mask.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.mine.adapter.MyAuctionItemVM;

public class ItemMyAuctionProductItemBindingImpl extends ItemMyAuctionProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Each slot's view type must match its cast below. Slot 17 (cdl) is a CountDownLayout,
        // slot 8 a Barrier, slots 9 and 14 plain Views, slots 2, 3 and 13 ImageViews, slot 1 the
        // product ConstraintLayout, and the rest TextViews.
        viewIds.put(R.id.cl_product, 1);
        viewIds.put(R.id.iv_product, 2);
        viewIds.put(R.id.iv_video, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_product_desc, 5);
        viewIds.put(R.id.tv_auction_product, 6);
        viewIds.put(R.id.tv_auction_product_num, 7);
        viewIds.put(R.id.tv_auction_product_barrier, 8);
        viewIds.put(R.id.auc_product_num_divider, 9);
        viewIds.put(R.id.tv_price, 10);
        viewIds.put(R.id.tv_price_commission, 11);
        viewIds.put(R.id.tv_price_tip, 12);
        viewIds.put(R.id.iv_auction_state, 13);
        viewIds.put(R.id.v_divider, 14);
        viewIds.put(R.id.tv_desc, 15);
        viewIds.put(R.id.tv_desc2, 16);
        viewIds.put(R.id.cdl, 17);
        viewIds.put(R.id.tv_continue, 18);
        viewIds.put(R.id.tv_pay, 19);
        viewIds.put(R.id.tv_check_order, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyAuctionProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIds));
    }
    private ItemMyAuctionProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field 0, which onFieldChange treats as the item view
        // model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (com.milania.common.widgets.countdown.CountDownLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted and other ids return false. A value under it that is not a
        // MyAuctionItemVM throws ClassCastException.
        if (BR.data == variableId) {
            setData((MyAuctionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MyAuctionItemVM Data) {
        // Only stores the value into the inherited mData field.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only case; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onItemVMChanged((MyAuctionItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onItemVMChanged(MyAuctionItemVM ItemVM, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property
        // change returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass reads no variable, so clearing both bits is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
