/*
 * Binds the auction entrance screen, whose layout includes a snapshot item layout that has its own
 * binding. Construction maps fourteen views, including the included binding at slot 2, and marks
 * everything dirty. setSnapshotVM registers the model in observed slot 1 and sets its dirty bit;
 * executeBindings then forwards the model to the included binding and runs that binding's pending
 * work. Invalidation and lifecycle owner are passed on to the included binding as well, and
 * hasPendingBindings reports pending work in either binding.
 */
package com.dorsavex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;

public class YitAuctionActivityAuctionEntranceBindingImpl extends YitAuctionActivityAuctionEntranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the SlideDetailsLayout, includes item_auction_snapshot; mapBindings places that
        // include's binding at slot 2, which the constructor casts to ItemAuctionSnapshotBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"item_auction_snapshot"},
            new int[] {2},
            new int[] {R.layout.item_auction_snapshot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header_container, 3);
        sViewsWithIds.put(R.id.rl_top_menu_white, 4);
        sViewsWithIds.put(R.id.iv_back_white, 5);
        sViewsWithIds.put(R.id.tv_header_title_white, 6);
        sViewsWithIds.put(R.id.wgt_more_white, 7);
        sViewsWithIds.put(R.id.v_head_divider, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.v_bottom_divider, 10);
        sViewsWithIds.put(R.id.bottom_bar, 11);
        sViewsWithIds.put(R.id.my_auction_float_btn, 12);
        sViewsWithIds.put(R.id.mask_view, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public YitAuctionActivityAuctionEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YitAuctionActivityAuctionEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed local fields: slot 0 is the included snapshot binding and slot 1
        // is the snapshot model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorsavex.auction.databinding.ItemAuctionSnapshotBinding) bindings[2]
            , (com.dorsavex.auction.widget.EntranceVenueBottomBar) bindings[11]
            , (com.milania.common.widgets.scrollPage.SlideDetailsLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.milania.common.widgets.YitIconTextView) bindings[5]
            , (android.view.View) bindings[13]
            , (com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatButton) bindings[12]
            , (com.milania.common.widgets.YitRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (com.milania.common.widgets.MoreLayout) bindings[7]
            );
        this.clContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's invalidate-all bit; it falls inside the 0x6 mask in
                // executeBindings, so the model is pushed to the included binding again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own expressions are recomputed rather than
        // only this binding's.
        snapshotBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding counts as pending here, even when this
        // binding's flags are clear.
        if (snapshotBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.snapshotVM == variableId) {
            setSnapshotVM((com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSnapshotVM(@Nullable com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM SnapshotVM) {
        // Listener registration in slot 1 replaces any earlier model; whole-object changes then
        // reach onSnapshotVMChanged.
        updateRegistration(1, SnapshotVM);
        this.mSnapshotVM = SnapshotVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snapshotVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this binding.
        snapshotBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSnapshotBindingChanged((com.dorsavex.auction.databinding.ItemAuctionSnapshotBinding) object, fieldId);
            case 1 :
                return onSnapshotVMChanged((com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM) object, fieldId);
        }
        return false;
    }
    private boolean onSnapshotBindingChanged(com.dorsavex.auction.databinding.ItemAuctionSnapshotBinding SnapshotBinding, int fieldId) {
        // Only whole-object notifications set bit 0x1; changes to named fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSnapshotVMChanged(com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM SnapshotVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM snapshotVM = mSnapshotVM;

        // 0x6 covers the snapshotVM bit (0x2) and invalidate-all (0x4); the snapshotBinding bit
        // 0x1 is outside it, so a change in the included binding does not pass the model again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.snapshotBinding.setData(snapshotVM);
        }
        // Runs on every pass whatever the flags, so pending bindings in the included layout are
        // executed together with this one's.
        executeBindingsOn(snapshotBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snapshotBinding
        flag 1 (0x2L): snapshotVM
    flag mapping end*/
}
