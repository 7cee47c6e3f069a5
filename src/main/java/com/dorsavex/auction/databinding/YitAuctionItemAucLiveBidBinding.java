/*
 * Wraps the views of the live-auction bid layout so callers reach them as typed fields instead of
 * repeated id lookups. A caller either inflates through inflate, which always ends in bind, or
 * hands an already inflated root straight to bind. bind looks up nineteen views under the root in
 * a fixed order and throws on the first one absent. The private constructor then keeps fourteen of
 * them as public fields plus the root, while the three barriers, nextBidHintText and
 * bidHintDivider are checked for presence but not kept. All fields are final, so each instance
 * stays tied to one inflated root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

// ViewBinding for R.layout.yit_auction_item_auc_live_bid
public final class YitAuctionItemAucLiveBidBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to ConstraintLayout; getRoot returns it, and every field
     * below was found under it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view it references, so
     * those views can be shown or hidden together through this one field.
     */
    @NonNull
    public final Group bidHintGroup;

    /**
     * The same kind of Group as bidHintGroup; which views it references is set in the layout, not
     * here.
     */
    @NonNull
    public final Group nextBidGroup;

    @NonNull
    public final ImageView passImage;

    @NonNull
    public final LinearLayout bidAddLayout;

    @NonNull
    public final LinearLayout bidCutLayout;

    @NonNull
    public final TextView bidButton;

    @NonNull
    public final TextView bidHintText;

    @NonNull
    public final TextView nextBidText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceHintText;

    @NonNull
    public final YitIconTextView bidAddText;

    @NonNull
    public final YitIconTextView bidCutText;

    @NonNull
    public final TextView soldHintText;

    @NonNull
    public final View priceBottomDivider;

    /**
     * Private, so bind is the only way in; it takes all nineteen looked-up views in lookup order
     * but assigns only those exposed as fields, leaving the barriers, nextBidHintText and
     * bidHintDivider as checked-only parameters.
     */
    private YitAuctionItemAucLiveBidBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Barrier bidPriceSoldHintBarrier,
            @NonNull Barrier finishStateBarrier,
            @NonNull Barrier priceTopBarrier,
            @NonNull Group bidHintGroup,
            @NonNull Group nextBidGroup,
            @NonNull ImageView passImage,
            @NonNull LinearLayout bidAddLayout,
            @NonNull LinearLayout bidCutLayout,
            @NonNull TextView bidButton,
            @NonNull TextView bidHintText,
            @NonNull TextView nextBidText,
            @NonNull TextView nextBidHintText,
            @NonNull TextView priceText,
            @NonNull TextView priceHintText,
            @NonNull YitIconTextView bidAddText,
            @NonNull YitIconTextView bidCutText,
            @NonNull TextView soldHintText,
            @NonNull View priceBottomDivider,
            @NonNull View bidHintDivider) {
        this.rootLayout = rootLayout;
        this.bidHintGroup = bidHintGroup;
        this.nextBidGroup = nextBidGroup;
        this.passImage = passImage;
        this.bidAddLayout = bidAddLayout;
        this.bidCutLayout = bidCutLayout;
        this.bidButton = bidButton;
        this.bidHintText = bidHintText;
        this.nextBidText = nextBidText;
        this.priceText = priceText;
        this.priceHintText = priceHintText;
        this.bidAddText = bidAddText;
        this.bidCutText = bidCutText;
        this.soldHintText = soldHintText;
        this.priceBottomDivider = priceBottomDivider;
    }

    @NonNull
    public static YitAuctionItemAucLiveBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // from parent without adding the view; when attachToParent is true, addView below does the
        // attaching, so parent must then be non-null.
        View root = inflater.inflate(R.layout.yit_auction_item_auc_live_bid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YitAuctionItemAucLiveBidBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        Barrier bidPriceSoldHintBarrier;
        Barrier finishStateBarrier;
        Barrier priceTopBarrier;
        Group bidHintGroup;
        Group nextBidGroup;
        ImageView passImage;
        LinearLayout bidAddLayout;
        LinearLayout bidCutLayout;
        TextView bidButton;
        TextView bidHintText;
        TextView nextBidText;
        TextView nextBidHintText;
        TextView priceText;
        TextView priceHintText;
        YitIconTextView bidAddText;
        YitIconTextView bidCutText;
        TextView soldHintText;
        View priceBottomDivider;
        View bidHintDivider;
        String missingName;
        // The labeled block gives a single exit for failure: each check that finds null breaks
        // out, skipping the return, so control lands on the throw with missingName still holding
        // the name set just before that lookup. Lookups run in a fixed order, so only the first
        // absent view is reported; if barrier_finish_state is absent, the first barrier passes,
        // missingName becomes barrierFinishState and the message ends with that name.
        missingId: {
            missingName = "barrierBidPriceSoldHint";
            bidPriceSoldHintBarrier = rootView.findViewById(R.id.barrier_bid_price_sold_hint);
            if (bidPriceSoldHintBarrier == null) {
                break missingId;
            }
            missingName = "barrierFinishState";
            finishStateBarrier = rootView.findViewById(R.id.barrier_finish_state);
            if (finishStateBarrier == null) {
                break missingId;
            }
            missingName = "barrierPriceTop";
            priceTopBarrier = rootView.findViewById(R.id.barrier_price_top);
            if (priceTopBarrier == null) {
                break missingId;
            }
            missingName = "groupAucLiveBidHint";
            bidHintGroup = rootView.findViewById(R.id.group_auc_live_bid_hint);
            if (bidHintGroup == null) {
                break missingId;
            }
            missingName = "groupAucLiveNextBid";
            nextBidGroup = rootView.findViewById(R.id.group_auc_live_next_bid);
            if (nextBidGroup == null) {
                break missingId;
            }
            missingName = "ivAucPass";
            passImage = rootView.findViewById(R.id.iv_auc_pass);
            if (passImage == null) {
                break missingId;
            }
            missingName = "llAuctionBidAddLayout";
            bidAddLayout = rootView.findViewById(R.id.ll_auction_bid_add_layout);
            if (bidAddLayout == null) {
                break missingId;
            }
            missingName = "llAuctionBidCutLayout";
            bidCutLayout = rootView.findViewById(R.id.ll_auction_bid_cut_layout);
            if (bidCutLayout == null) {
                break missingId;
            }
            missingName = "tvAucLiveBidBtn";
            bidButton = rootView.findViewById(R.id.tv_auc_live_bid_btn);
            if (bidButton == null) {
                break missingId;
            }
            missingName = "tvAucLiveBidHint";
            bidHintText = rootView.findViewById(R.id.tv_auc_live_bid_hint);
            if (bidHintText == null) {
                break missingId;
            }
            missingName = "tvAucLiveNextBid";
            nextBidText = rootView.findViewById(R.id.tv_auc_live_next_bid);
            if (nextBidText == null) {
                break missingId;
            }
            missingName = "tvAucLiveNextBidHint";
            nextBidHintText = rootView.findViewById(R.id.tv_auc_live_next_bid_hint);
            if (nextBidHintText == null) {
                break missingId;
            }
            missingName = "tvAucLivePrice";
            priceText = rootView.findViewById(R.id.tv_auc_live_price);
            if (priceText == null) {
                break missingId;
            }
            missingName = "tvAucLivePriceHint";
            priceHintText = rootView.findViewById(R.id.tv_auc_live_price_hint);
            if (priceHintText == null) {
                break missingId;
            }
            missingName = "tvAuctionBidAdd";
            bidAddText = rootView.findViewById(R.id.tv_auction_bid_add);
            if (bidAddText == null) {
                break missingId;
            }
            missingName = "tvAuctionBidCut";
            bidCutText = rootView.findViewById(R.id.tv_auction_bid_cut);
            if (bidCutText == null) {
                break missingId;
            }
            missingName = "tvBidSoldHint";
            soldHintText = rootView.findViewById(R.id.tv_bid_sold_hint);
            if (soldHintText == null) {
                break missingId;
            }
            missingName = "viewAucLivePriceBottom";
            priceBottomDivider = rootView.findViewById(R.id.view_auc_live_price_bottom);
            if (priceBottomDivider == null) {
                break missingId;
            }
            missingName = "viewBidHintDivider";
            bidHintDivider = rootView.findViewById(R.id.view_bid_hint_divider);
            if (bidHintDivider == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups found a view; the cast requires the root
            // itself to be a ConstraintLayout and throws ClassCastException otherwise, even though
            // every lookup already succeeded.
            return new YitAuctionItemAucLiveBidBinding((ConstraintLayout) rootView, bidPriceSoldHintBarrier, finishStateBarrier,
                    priceTopBarrier, bidHintGroup, nextBidGroup, passImage, bidAddLayout, bidCutLayout,
                    bidButton, bidHintText, nextBidText, nextBidHintText, priceText,
                    priceHintText, bidAddText, bidCutText, soldHintText, priceBottomDivider, bidHintDivider);
        }
        // Only the break statements above lead here, so missingName is always assigned by this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
