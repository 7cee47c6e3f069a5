/*
 * Finds the views of the auction deposit item and stores its DepositVM variable; executeBindings
 * reads nothing from that variable. The public constructor has mapBindings fill a nine-slot array,
 * with slot 0 the root ConstraintLayout and slots 1 to 8 coming from viewIds. The private
 * constructor casts those slots into the parent's fields. setVariable routes BR.data to setData,
 * which records the value, while the dirty mask marks that a first pass is pending and
 * executeBindings clears it.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.viewmodel.DepositVM;

public class ItemAuctionDepositBindingImpl extends ItemAuctionDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slot order drives the casts below: slot 3 (itv_next) is the icon view, slot 4
        // (v_divider) is a plain View, and slots 1, 2 and 5 to 8 are text views.
        viewIds.put(R.id.tv_rule_title, 1);
        viewIds.put(R.id.tv_more, 2);
        viewIds.put(R.id.itv_next, 3);
        viewIds.put(R.id.v_divider, 4);
        viewIds.put(R.id.tv_deposit, 5);
        viewIds.put(R.id.tv_deposit_tip, 6);
        viewIds.put(R.id.tv_pay_deposit, 7);
        viewIds.put(R.id.tv_warning, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemAuctionDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private ItemAuctionDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order, so each cast must match the
        // type of the view in that slot.
        super(bindingComponent, root, 0
            , (com.milania.common.widgets.YitIconTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; invalidateAll replaces the mask rather than
                // OR-ing into it.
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
        // A value of another type under BR.data throws ClassCastException; other ids return false.
        if (BR.data == variableId) {
            setData((DepositVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DepositVM Data) {
        // Only stores the value into the inherited mData field.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change events are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
