/*
 * Concrete binding for item_auction_deposit_item_title, built by DataBinderMapperImpl. mapBindings
 * fills a ten-slot array using sViewsWithIds: the root in slot 0, three TextViews in slots 1–3,
 * three TriangleViews in slots 4–6 and three plain Views in slots 7–9. The private constructor
 * casts these and passes them to the base. With no variables or observable fields, executeBindings
 * only clears the dirty flags.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.R;

public class ItemAuctionDepositItemTitleBindingImpl extends ItemAuctionDepositItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array and must agree with the cast at the same
        // index in the constructor below.
        sViewsWithIds.put(R.id.tv_auctioning, 1);
        sViewsWithIds.put(R.id.tv_coming, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.triangle_auctioning, 4);
        sViewsWithIds.put(R.id.triangle_coming, 5);
        sViewsWithIds.put(R.id.triangle_done, 6);
        sViewsWithIds.put(R.id.v_divider_auctioning, 7);
        sViewsWithIds.put(R.id.v_divider_coming, 8);
        sViewsWithIds.put(R.id.v_divider_done, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuctionDepositItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAuctionDepositItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the triangles first, then the texts, then the dividers, so the slots are
        // passed in the order 4, 5, 6, 1, 2, 3, 7, 8, 9 rather than index order.
        super(bindingComponent, root, 0
            , (com.milania.common.widgets.TriangleView) bindings[4]
            , (com.milania.common.widgets.TriangleView) bindings[5]
            , (com.milania.common.widgets.TriangleView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
