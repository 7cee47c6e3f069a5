/*
 * Data-binding implementation that shows three counts from an EntranceTopVM's venue base info as
 * text. Views are collected once by mapBindings into a 14-slot array and passed to the generated
 * base class; after that, state lives in mDirtyFlags, where bit 0x1 marks a new or changed data
 * object and bit 0x2 a full invalidation. setData and onVmChanged set bits and request a rebind;
 * executeBindings later snapshots and clears the bits, reads the counts and writes them to three
 * text views.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;

public class YitAuctionItemAuctionVenueTopBindingImpl extends YitAuctionItemAuctionVenueTopBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots of the bindings array: slots 4 to 13 are found by ID, while slots 0
     * to 3 are found through their tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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

    public YitAuctionItemAuctionVenueTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus thirteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YitAuctionItemAuctionVenueTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration made in
        // setData under id 0.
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
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvFrequentlyBuyerNum.setTag(null);
        this.tvPingNum.setTag(null);
        this.tvSkuNum.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pass writes all three texts
        // even before data is set; with no data each shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 bit is replaced, which loses nothing
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; executeBindings is what clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false so the caller can tell this layout
        // has no such variable. A value of the wrong type fails the cast with ClassCastException,
        // while null is passed through.
        boolean variableSet = true;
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
        // Registers the object as local field 0, so its later change notices arrive in
        // onFieldChange with localFieldId 0; a previously set object is unregistered.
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
            // Only id 0 exists, matching the local field count of 1 given to the base class.
            case 0 :
                return onVmChanged((com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM vm, int fieldId) {
        // Only a general change marks the binding dirty. Any other property change returns false
        // and causes no rebind.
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Counts start at 0, so a null data object or null base info still produces the text 0
        // rather than null.
        int vmAuctionVenueBaseInfoVMLotQuantity = 0;
        int vmAuctionVenueBaseInfoVMBidderQuantity = 0;
        com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM vm = mData;
        com.dorsavex.auction.data.venue.vm.AuctionVenueBaseInfoVM vmAuctionVenueBaseInfoVM = null;
        int vmAuctionVenueBaseInfoVMPv = 0;
        java.lang.String vmAuctionVenueBaseInfoVMPvJavaLangString = null;
        java.lang.String vmAuctionVenueBaseInfoVMLotQuantityJavaLangString = null;
        java.lang.String vmAuctionVenueBaseInfoVMBidderQuantityJavaLangString = null;

        // With neither 0x1 nor 0x2 set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Only the EntranceTopVM is observed; changes inside its base info reach the
                // screen only when the vm reports a change to all properties or setData runs
                // again.
                if (vm != null) {
                    // read vm.auctionVenueBaseInfoVM
                    vmAuctionVenueBaseInfoVM = vm.getAuctionVenueBaseInfoVM();
                }


                // Example: pv 1523, lotQuantity 40 and bidderQuantity 7 become the strings 1523,
                // 40 and 7.
                if (vmAuctionVenueBaseInfoVM != null) {
                    // read vm.auctionVenueBaseInfoVM.pv
                    vmAuctionVenueBaseInfoVMPv = vmAuctionVenueBaseInfoVM.getPv();
                    // read vm.auctionVenueBaseInfoVM.lotQuantity
                    vmAuctionVenueBaseInfoVMLotQuantity = vmAuctionVenueBaseInfoVM.getLotQuantity();
                    // read vm.auctionVenueBaseInfoVM.bidderQuantity
                    vmAuctionVenueBaseInfoVMBidderQuantity = vmAuctionVenueBaseInfoVM.getBidderQuantity();
                }


                // read String.valueOf(vm.auctionVenueBaseInfoVM.pv)
                vmAuctionVenueBaseInfoVMPvJavaLangString = java.lang.String.valueOf(vmAuctionVenueBaseInfoVMPv);
                // read String.valueOf(vm.auctionVenueBaseInfoVM.lotQuantity)
                vmAuctionVenueBaseInfoVMLotQuantityJavaLangString = java.lang.String.valueOf(vmAuctionVenueBaseInfoVMLotQuantity);
                // read String.valueOf(vm.auctionVenueBaseInfoVM.bidderQuantity)
                vmAuctionVenueBaseInfoVMBidderQuantityJavaLangString = java.lang.String.valueOf(vmAuctionVenueBaseInfoVMBidderQuantity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bidderQuantity goes to tvFrequentlyBuyerNum, pv to tvPingNum and lotQuantity to
            // tvSkuNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequentlyBuyerNum, vmAuctionVenueBaseInfoVMBidderQuantityJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPingNum, vmAuctionVenueBaseInfoVMPvJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuNum, vmAuctionVenueBaseInfoVMLotQuantityJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
