/*
 * Wires the auction entrance layout to its views and pushes the SnapshotVM variable into the
 * included snapshot layout. The public constructor has mapBindings walk the root into a 13-slot
 * array: includedLayouts inflates the nested snapshot binding into slot 2, and viewIds places the
 * other id'd views in slots 3 to 12. The private constructor then casts each slot into the
 * parent's fields. A long bit mask, guarded by synchronizing on this, records what changed.
 * Setters and change callbacks set bits and request a rebind, and executeBindings takes and clears
 * the mask, then hands the view model to the snapshot layout when needed.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.BR;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.viewmodel.SnapshotVM;

public class ActivityAuctionEntranceBindingImpl extends ActivityAuctionEntranceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Thirteen matches the slot count passed to mapBindings. Slot 0 is the root FrameLayout,
        // slot 1 is the SlideDetailsLayout that holds the include, and slot 2 is the included
        // binding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // Inside slot 1's view, the include tagged item_auction_snapshot is inflated from layout
        // item_auction_snapshot, and its binding is stored in slot 2.
        includedLayouts.setIncludes(1, 
            new String[] {"item_auction_snapshot"},
            new int[] {2},
            new int[] {R.layout.item_auction_snapshot});
        // Maps view ids that carry no binding expression to their slot index; mapBindings uses it
        // to fill slots 3 to 12.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.fl_header_container, 3);
        viewIds.put(R.id.rl_top_menu_white, 4);
        viewIds.put(R.id.iv_back_white, 5);
        viewIds.put(R.id.tv_header_title_white, 6);
        viewIds.put(R.id.wgt_more_white, 7);
        viewIds.put(R.id.v_head_divider, 8);
        viewIds.put(R.id.recyclerView, 9);
        viewIds.put(R.id.v_bottom_divider, 10);
        viewIds.put(R.id.bottom_bar, 11);
        viewIds.put(R.id.my_auction_float_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityAuctionEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    private ActivityAuctionEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Field 0 is the included snapshot binding
        // and field 1 is the SnapshotVM, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorsavex.auction.databinding.ItemAuctionSnapshotBinding) bindings[2]
            , (com.dorsavex.auction.widget.DetailsBottomBar) bindings[11]
            , (com.milania.common.widgets.scrollPage.SlideDetailsLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.milania.common.widgets.YitIconTextView) bindings[5]
            , (com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatButton) bindings[12]
            , (com.milania.common.widgets.YitRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (com.milania.common.widgets.MoreLayout) bindings[7]
            );
        // The tag mapBindings used to find this view is cleared once the view is held in a field.
        this.slideDetailsLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, which is how a binding is later looked up
        // from its root.
        setRootTag(root);
        // Sets the initial dirty state so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. executeBindings tests 0x6, so this bit alone still
                // pushes the view model (0x4 & 0x6 = 0x4).
                mDirtyFlags = 0x4L;
        }
        // The included binding is reset as well, so both layouts rebind together.
        snapshotLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (snapshotLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.snapshotVM is accepted, and any other id returns false. A value under that id
        // that is not a SnapshotVM throws ClassCastException.
        boolean variableSet = true;
        if (BR.snapshotVM == variableId) {
            setSnapshotVM((SnapshotVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSnapshotVM(@Nullable SnapshotVM SnapshotVM) {
        // Attaches change tracking to the new value as local field 1, replacing tracking on the
        // previous value, so its change events reach onFieldChange.
        updateRegistration(1, SnapshotVM);
        this.mSnapshotVM = SnapshotVM;
        synchronized(this) {
            // Bit 0x2 tells executeBindings that the view model must be passed to the snapshot
            // layout again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snapshotVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the included layout follow the same lifecycle.
        snapshotLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index used at registration; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onSnapshotLayoutChanged((ItemAuctionSnapshotBinding) object, fieldId);
            case 1 :
                return onSnapshotVMChanged((SnapshotVM) object, fieldId);
        }
        return false;
    }
    private boolean onSnapshotLayoutChanged(ItemAuctionSnapshotBinding SnapshotLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the snapshot layout dirty; single-property
        // changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x1 is outside the 0x6 test in executeBindings, so this bit alone only
                    // causes the included binding to be executed, not fed new data.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSnapshotVMChanged(SnapshotVM SnapshotVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes made while the pass runs set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SnapshotVM snapshotVM = mSnapshotVM;
        // After setSnapshotVM the mask is 0x2, and 0x2 & 0x6 is nonzero, so the view model is
        // passed on. A mask of only 0x1 gives zero and skips setData.
        if ((dirtyFlags & 0x6L) != 0) {
            this.snapshotLayout.setData(snapshotVM);
        }
        // Runs the included layout's pending bindings now, within this pass, rather than on its
        // own schedule.
        executeBindingsOn(snapshotLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snapshotLayout
        flag 1 (0x2L): snapshotVM
        flag 2 (0x4L): null
    flag mapping end*/
}
