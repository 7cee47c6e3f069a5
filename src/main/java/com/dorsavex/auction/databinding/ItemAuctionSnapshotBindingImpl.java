/*
 * Binds an auction snapshot item to a SnapshotVM set as the data variable and writes its auction
 * info and auction state text into two text views. setData and whole-object change notifications
 * set bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock, then reads the view model outside it. The other child views are only
 * passed to the base class so callers can reach them directly.
 */
package com.dorsavex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;

public class ItemAuctionSnapshotBindingImpl extends ItemAuctionSnapshotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 16 come from view ids. Slot 0 is the root, and slots 1 and 2 have no id
        // entry, so mapBindings finds those views by their binding tags.
        sViewsWithIds.put(R.id.iv_auction_bg, 3);
        sViewsWithIds.put(R.id.cl_share_container, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_share_count, 6);
        sViewsWithIds.put(R.id.cl_collect_container, 7);
        sViewsWithIds.put(R.id.iv_collect, 8);
        sViewsWithIds.put(R.id.tv_collect_count, 9);
        sViewsWithIds.put(R.id.iv_up, 10);
        sViewsWithIds.put(R.id.ll_total_deal, 11);
        sViewsWithIds.put(R.id.tv_total_deal_price_tip, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.tv_total_price_unit, 14);
        sViewsWithIds.put(R.id.cl_rank, 15);
        sViewsWithIds.put(R.id.wgt_entrance_back, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAuctionSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAuctionSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setData fills with the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.milania.common.widgets.YitIconTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuctionInfo.setTag(null);
        this.tvAuctionState.setTag(null);
        // Runs after the tags are cleared, so the root's tag then points to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits fall
                // inside the 0x3 mask in executeBindings, so a full rebind still follows.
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
        // Any other id returns false to show the variable does not belong to this layout; a value
        // for data that is not a SnapshotVM throws ClassCastException in the cast.
        if (BR.data == variableId) {
            setData((com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM Data) {
        // Registers Data in observable slot 0, so its change notifications reach onFieldChange
        // with localFieldId 0.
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
                return onVmFieldChanged((com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmFieldChanged(com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM vm, int fieldId) {
        // Only a change to the whole object marks bit 0x1; a notification for a single property
        // returns false and leaves the views untouched.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // rebind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM vm = mData;
        java.lang.CharSequence vmAuctionInfo = null;
        java.lang.CharSequence vmAuctionState = null;

        // Example: after setData, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both getters run; with
        // a null vm both values stay null and are written as null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.auctionInfo
                    vmAuctionInfo = vm.getAuctionInfo();
                    // read vm.auctionState
                    vmAuctionState = vm.getAuctionState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAuctionInfo, vmAuctionInfo);
            TextViewBindingAdapter.setText(this.tvAuctionState, vmAuctionState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
