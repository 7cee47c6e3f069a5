/*
 * Binds an auction venue header item to its view model so three text views show page views, lot
 * count and bidder count. Construction collects the layout's fourteen tagged views into an array,
 * passes them to the superclass, clears their tags and marks everything dirty. setData registers
 * the model for change callbacks and sets a dirty bit; a change notification for all of the
 * model's properties sets the same bit. executeBindings, run after requestRebind, takes and clears
 * the dirty bits under a lock, reads the three counts through the model's nested venue info and
 * writes them as decimal text.
 */
package com.dorsavex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;

public class ItemAuctionDetailTopBindingImpl extends ItemAuctionDetailTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array;
        // slots 1 to 3 are left to the views that receive bound text, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_analys, 4);
        sViewsWithIds.put(R.id.cl_one_of_three, 5);
        sViewsWithIds.put(R.id.tv_one_content, 6);
        sViewsWithIds.put(R.id.cl_two_of_three, 7);
        sViewsWithIds.put(R.id.tv_two_content, 8);
        sViewsWithIds.put(R.id.cl_three_of_three, 9);
        sViewsWithIds.put(R.id.tv_three_content, 10);
        sViewsWithIds.put(R.id.cl_four_of_three, 11);
        sViewsWithIds.put(R.id.tv_four_title, 12);
        sViewsWithIds.put(R.id.tv_four_content, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuctionDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array using the tags and the id map
        // above, so each index matches one cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAuctionDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the data model in slot 0; the casts
        // must follow the superclass constructor's parameter order, so the array indices look
        // shuffled.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.milania.common.widgets.YitIconTextView) bindings[13]
            , (com.milania.common.widgets.YitIconTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views so later code sees no leftover tag
        // values.
        this.mboundView0.setTag(null);
        this.tvBidderQuantity.setTag(null);
        this.tvPv.setTag(null);
        this.tvLotQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this bit
                // alone forces all three texts to be recomputed.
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
        // Only the data variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.data == variableId) {
            setData((com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM Data) {
        // Registers a change listener on the new model in local slot 0, replacing any earlier
        // registration; its callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM Vm, int fieldId) {
        // Only a whole-object notification sets the data bit; a notification for one named
        // property returns false and schedules no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bidderQuantityText = null;
        java.lang.String pvText = null;
        java.lang.String lotQuantityText = null;
        int pv = 0;
        int lotQuantity = 0;
        int bidderQuantity = 0;
        com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM vm = mData;
        com.dorsavex.auction.venue.info.model.AuctionVenueBaseInfoVM vmAuctionVenueBaseInfoVM = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.auctionVenueBaseInfoVM
                    vmAuctionVenueBaseInfoVM = vm.getAuctionVenueBaseInfoVM();
                }


                // With a null model or null nested venue info the counts stay 0, so every text
                // view shows "0"; a pv of 1234 shows as "1234".
                if (vmAuctionVenueBaseInfoVM != null) {
                    // read vm.auctionVenueBaseInfoVM.pv
                    pv = vmAuctionVenueBaseInfoVM.getPv();
                    // read vm.auctionVenueBaseInfoVM.lotQuantity
                    lotQuantity = vmAuctionVenueBaseInfoVM.getLotQuantity();
                    // read vm.auctionVenueBaseInfoVM.bidderQuantity
                    bidderQuantity = vmAuctionVenueBaseInfoVM.getBidderQuantity();
                }
                pvText = java.lang.String.valueOf(pv);
                lotQuantityText = java.lang.String.valueOf(lotQuantity);
                bidderQuantityText = java.lang.String.valueOf(bidderQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBidderQuantity, bidderQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPv, pvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLotQuantity, lotQuantityText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
