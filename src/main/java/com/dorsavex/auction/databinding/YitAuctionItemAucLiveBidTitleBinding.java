/*
 * Binds the bid-title layout, whose root is a ConstraintLayout, to a rule icon field and a rule
 * text field. inflate builds the layout without attaching it, adds it to parent only when asked,
 * then calls bind; bind finds four views by id in order and throws on the first missing one. The
 * two divider views are required to exist but are not kept after construction.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

// ViewBinding for R.layout.yit_auction_item_auc_live_bid_title
public final class YitAuctionItemAucLiveBidTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final YitIconTextView ruleIcon;

    @NonNull
    public final TextView ruleText;

    /**
     * Receives both dividers from bind only after their presence has been checked; they are not
     * stored, so callers cannot reach them through this binding.
     */
    private YitAuctionItemAucLiveBidTitleBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull YitIconTextView ruleIcon,
            @NonNull TextView ruleText,
            @NonNull View auctionLiveBidTitleBottomDivider,
            @NonNull View auctionLiveBidTitleDivider) {
        this.rootLayout = rootLayout;
        this.ruleIcon = ruleIcon;
        this.ruleText = ruleText;
    }

    @NonNull
    public static YitAuctionItemAucLiveBidTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so an attachToParent of true relies on addView and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.yit_auction_item_auc_live_bid_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YitAuctionItemAucLiveBidTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        YitIconTextView ruleIcon;
        TextView ruleText;
        View auctionLiveBidTitleBottomDivider;
        View auctionLiveBidTitleDivider;
        String missingName;
        // A null lookup breaks to the throw with missingName naming that view; for example, if
        // tv_bid_rule is absent, the itv_bid_rule check has already passed and the message ends in
        // tvBidRule.
        missingId: {
            missingName = "itvBidRule";
            ruleIcon = rootView.findViewById(R.id.itv_bid_rule);
            if (ruleIcon == null) {
                break missingId;
            }
            missingName = "tvBidRule";
            ruleText = rootView.findViewById(R.id.tv_bid_rule);
            if (ruleText == null) {
                break missingId;
            }
            missingName = "viewAucLiveBidTitleBottomDivider";
            auctionLiveBidTitleBottomDivider = rootView.findViewById(R.id.view_auc_live_bid_title_bottom_divider);
            if (auctionLiveBidTitleBottomDivider == null) {
                break missingId;
            }
            missingName = "viewAucLiveBidTitleDivider";
            auctionLiveBidTitleDivider = rootView.findViewById(R.id.view_auc_live_bid_title_divider);
            if (auctionLiveBidTitleDivider == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed.
            return new YitAuctionItemAucLiveBidTitleBinding((ConstraintLayout) rootView, ruleIcon, ruleText,
                    auctionLiveBidTitleBottomDivider, auctionLiveBidTitleDivider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
