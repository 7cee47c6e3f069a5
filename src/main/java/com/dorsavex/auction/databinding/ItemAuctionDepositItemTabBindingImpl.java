/*
 * Concrete binding for item_auction_deposit_item_tab, built by DataBinderMapperImpl after the
 * root's tag is checked. The public constructor uses mapBindings to collect the root and one view
 * with an id into an array, passes the TabLayout in slot 1 to the base, then marks the binding
 * dirty. With no observable fields, executeBindings only clears the dirty flags.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.R;

public class ItemAuctionDepositItemTabBindingImpl extends ItemAuctionDepositItemTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value 1 is this view's slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tl_deposit_title, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAuctionDepositItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAuctionDepositItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that getDataBinder checked; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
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
    /**
     * The all-ones start value reads as pending until invalidateAll in the constructor narrows it
     * to 0x1. executeBindings resets it to 0, and hasPendingBindings tests for that value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
