/*
 * Gives the venue header's code a typed handle on its five container layouts and eight text views,
 * fixed at construction, together with the header's data. A subclass supplies the views through
 * the constructor and implements setData, while getData reads back whatever that subclass stored
 * in mData.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsavex.auction.modules.entrance.viewmodel.EntranceTopVM;
import com.milania.common.widgets.YitIconTextView;

/**
 * Binding of the venue header (yit_auction_item_auction_venue_top): the venue's bidder, pv and lot
 * counts. Its one variable, data, is an EntranceTopVM.
 */
public abstract class YitAuctionItemAuctionVenueTopBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAnalys;
    @NonNull
    public final ConstraintLayout clFourOfThree;
    @NonNull
    public final ConstraintLayout clOneOfThree;
    @NonNull
    public final ConstraintLayout clThreeOfThree;
    @NonNull
    public final ConstraintLayout clTwoOfThree;
    @NonNull
    public final YitIconTextView tvFourContent;
    @NonNull
    public final YitIconTextView tvFourTitle;
    @NonNull
    public final TextView tvOneContent;
    @NonNull
    public final TextView tvFrequentlyBuyerNum;
    @NonNull
    public final TextView tvThreeContent;
    @NonNull
    public final TextView tvSkuNum;
    @NonNull
    public final TextView tvTwoContent;
    @NonNull
    public final TextView tvPingNum;
    @Bindable
    protected EntranceTopVM mData;

    protected YitAuctionItemAuctionVenueTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAnalys, ConstraintLayout clFourOfThree, ConstraintLayout clOneOfThree,
            ConstraintLayout clThreeOfThree, ConstraintLayout clTwoOfThree, YitIconTextView tvFourContent,
            YitIconTextView tvFourTitle, TextView tvOneContent, TextView tvFrequentlyBuyerNum,
            TextView tvThreeContent, TextView tvSkuNum, TextView tvTwoContent, TextView tvPingNum) {
        // Java requires the superclass constructor to run before any field assignment, so the view
        // fields are set only after ViewDataBinding is initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnalys = clAnalys;
        this.clFourOfThree = clFourOfThree;
        this.clOneOfThree = clOneOfThree;
        this.clThreeOfThree = clThreeOfThree;
        this.clTwoOfThree = clTwoOfThree;
        this.tvFourContent = tvFourContent;
        this.tvFourTitle = tvFourTitle;
        this.tvOneContent = tvOneContent;
        this.tvFrequentlyBuyerNum = tvFrequentlyBuyerNum;
        this.tvThreeContent = tvThreeContent;
        this.tvSkuNum = tvSkuNum;
        this.tvTwoContent = tvTwoContent;
        this.tvPingNum = tvPingNum;
    }

    /**
     * Accepts null, which clears the header's data; the storing and rebinding happen in the
     * subclass.
     */
    public abstract void setData(@Nullable EntranceTopVM data);

    @Nullable
    public EntranceTopVM getData() {
        // Returns null when no data has been set yet.
        return mData;
    }
}
