/*
 * Implements the deposit tab item binding with no variables or expressions. mapBindings fills four
 * slots, with the root FrameLayout at index 0 and three child views passed to the base class. The
 * dirty-flag methods only record that a rebind is pending, and executeBindings just clears the
 * flags under the lock.
 */
package com.dorsavex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.R;

public class LayoutAuctionDepositTabItemBindingImpl extends LayoutAuctionDepositTabItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root, which needs no entry, hence the
        // count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.tl_deposit_title, 1);
        sViewsWithIds.put(R.id.tv_auctioning_tag_name, 2);
        sViewsWithIds.put(R.id.tv_auctioning_tag_desc, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutAuctionDepositTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAuctionDepositTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is consistent with onFieldChange returning false
        // for every change; the argument order passes slot 3 before slot 2 to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view passed in.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
