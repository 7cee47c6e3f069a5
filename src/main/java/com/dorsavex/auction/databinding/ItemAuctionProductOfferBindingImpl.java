/*
 * Binds an auction offer item layout through androidx data binding with no variables. mapBindings
 * fills six view slots from the view tree, and the constructor passes five child views to the base
 * class and keeps the root. The dirty-flag methods only track whether a rebind is pending.
 * executeBindings has no expressions to write into the views, so a rebind just clears mDirtyFlags
 * under the lock.
 */
package com.dorsavex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.R;

public class ItemAuctionProductOfferBindingImpl extends ItemAuctionProductOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // so mapBindings is asked for six slots while only five ids are listed.
        sViewsWithIds.put(R.id.cl_offer_num_container, 1);
        sViewsWithIds.put(R.id.v_offer_num_top, 2);
        sViewsWithIds.put(R.id.tv_offer_num, 3);
        sViewsWithIds.put(R.id.tv_auction_price, 4);
        sViewsWithIds.put(R.id.iv_auction_state, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuctionProductOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because the layout includes no other bindings, so mapBindings resolves
        // every slot from this view tree alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAuctionProductOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding can register, which matches
        // onFieldChange ignoring every change; a view of another type in the layout makes these
        // casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind once all views are wired.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
