/*
 * Inflates the bidding-number layout and wraps its views in a typed holder. Both inflate overloads
 * inflate R.layout.yit_auction_activity_auction_biddingnumber and pass the root to bind. bind
 * looks up sixteen child views by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws NullPointerException naming the first view that is absent. The
 * root must be a RelativeLayout because bind casts it. Ten child views and the root are kept as
 * final fields; the other six must exist but are not kept.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionActivityAuctionBiddingnumberBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so any other
     * root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout ladderDepositLayout;

    /**
     * A ConstraintLayout Group, which applies visibility changes to all the views it references as
     * one unit.
     */
    @NonNull
    public final Group payDepositGroup;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final AppCompatTextView bidLimitText;

    @NonNull
    public final AppCompatTextView bidLimitNumText;

    @NonNull
    public final TextView biddingNumText;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final AppCompatTextView depositThisTimeNumText;

    @NonNull
    public final AppCompatTextView payDepositNumText;

    @NonNull
    public final YitIconTextView backIcon;

    /**
     * Receives every view that bind found, including contentLayout, headLayout,
     * depositThisTimeText, payDepositText, startText and payDepositDivider, which are assigned to
     * no field. bind still requires them, so removing any of them from the layout makes binding
     * throw. Arguments are positional and several share a type, so their order must match the call
     * in bind.
     */
    private YitAuctionActivityAuctionBiddingnumberBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout ladderDepositLayout, @NonNull Group payDepositGroup,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout startLayout,
            @NonNull RelativeLayout headLayout, @NonNull AppCompatTextView bidLimitText,
            @NonNull AppCompatTextView bidLimitNumText, @NonNull TextView biddingNumText,
            @NonNull TextView countDownText, @NonNull AppCompatTextView depositThisTimeText,
            @NonNull AppCompatTextView depositThisTimeNumText,
            @NonNull AppCompatTextView payDepositText,
            @NonNull AppCompatTextView payDepositNumText, @NonNull TextView startText,
            @NonNull View payDepositDivider, @NonNull YitIconTextView backIcon) {
        this.rootView = rootView;
        this.ladderDepositLayout = ladderDepositLayout;
        this.payDepositGroup = payDepositGroup;
        this.startLayout = startLayout;
        this.bidLimitText = bidLimitText;
        this.bidLimitNumText = bidLimitNumText;
        this.biddingNumText = biddingNumText;
        this.countDownText = countDownText;
        this.depositThisTimeNumText = depositThisTimeNumText;
        this.payDepositNumText = payDepositNumText;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static YitAuctionActivityAuctionBiddingnumberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YitAuctionActivityAuctionBiddingnumberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater returns the layout's own root
        // rather than the parent; parent only supplies matching layout params.
        View root = inflater.inflate(R.layout.yit_auction_activity_auction_biddingnumber, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root holds these ids; findViewById searches the
     * root and all its descendants.
     */
    @NonNull
    public static YitAuctionActivityAuctionBiddingnumberBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message
        String missingId;
        // Each step sets missingId before its lookup and breaks out of the labeled block on null,
        // so after the block missingId still names the view that failed. Lookups stop at the first
        // miss.
        missingId: {
            // Reported names are these strings, not the field names; for example, a missing
            // R.id.wgt_back is reported as wgtBack, although the field is backIcon.
            missingId = "clLadderDeposit";
            ConstraintLayout ladderDepositLayout = rootView.findViewById(R.id.cl_ladder_deposit);
            if (ladderDepositLayout == null) {
                break missingId;
            }

            missingId = "groupPayDepositCumulatively";
            Group payDepositGroup = rootView.findViewById(R.id.group_pay_deposit_cumulatively);
            if (payDepositGroup == null) {
                break missingId;
            }

            missingId = "llContent";
            LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "llStart";
            LinearLayout startLayout = rootView.findViewById(R.id.ll_start);
            if (startLayout == null) {
                break missingId;
            }

            missingId = "rlHead";
            RelativeLayout headLayout = rootView.findViewById(R.id.rl_head);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "tvBidLimit";
            AppCompatTextView bidLimitText = rootView.findViewById(R.id.tv_bid_limit);
            if (bidLimitText == null) {
                break missingId;
            }

            missingId = "tvBidLimitNum";
            AppCompatTextView bidLimitNumText = rootView.findViewById(R.id.tv_bid_limit_num);
            if (bidLimitNumText == null) {
                break missingId;
            }

            missingId = "tvBiddingNumber";
            TextView biddingNumText = rootView.findViewById(R.id.tv_bidding_number);
            if (biddingNumText == null) {
                break missingId;
            }

            missingId = "tvCountDown";
            TextView countDownText = rootView.findViewById(R.id.tv_count_down);
            if (countDownText == null) {
                break missingId;
            }

            missingId = "tvDepositThisTime";
            AppCompatTextView depositThisTimeText = rootView.findViewById(R.id.tv_deposit_this_time);
            if (depositThisTimeText == null) {
                break missingId;
            }

            missingId = "tvDepositThisTimeNum";
            AppCompatTextView depositThisTimeNumText = rootView.findViewById(R.id.tv_deposit_this_time_num);
            if (depositThisTimeNumText == null) {
                break missingId;
            }

            missingId = "tvPayDepositCumulatively";
            AppCompatTextView payDepositText = rootView.findViewById(R.id.tv_pay_deposit_cumulatively);
            if (payDepositText == null) {
                break missingId;
            }

            missingId = "tvPayDepositNumCumulatively";
            AppCompatTextView payDepositNumText = rootView.findViewById(R.id.tv_pay_deposit_num_cumulatively);
            if (payDepositNumText == null) {
                break missingId;
            }

            missingId = "tvStart";
            TextView startText = rootView.findViewById(R.id.tv_start);
            if (startText == null) {
                break missingId;
            }

            missingId = "viewPayDepositCumulativelyDivider";
            View payDepositDivider = rootView.findViewById(R.id.view_pay_deposit_cumulatively_divider);
            if (payDepositDivider == null) {
                break missingId;
            }

            missingId = "wgtBack";
            YitIconTextView backIcon = rootView.findViewById(R.id.wgt_back);
            if (backIcon == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed.
            return new YitAuctionActivityAuctionBiddingnumberBinding((RelativeLayout) rootView,
                    ladderDepositLayout, payDepositGroup, contentLayout, startLayout,
                    headLayout, bidLimitText, bidLimitNumText, biddingNumText, countDownText,
                    depositThisTimeText, depositThisTimeNumText, payDepositText, payDepositNumText,
                    startText, payDepositDivider, backIcon);
        }
        // Reached only through a break. For example, if tv_bid_limit is absent but the five views
        // before it exist, the message ends with tvBidLimit, and the ten views after it are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
