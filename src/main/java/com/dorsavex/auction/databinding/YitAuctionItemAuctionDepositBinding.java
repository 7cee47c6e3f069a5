/*
 * Binds the deposit row layout, whose root is a ConstraintLayout, to twelve typed view fields.
 * inflate builds the layout without attaching it, adds it to parent only when asked, and hands it
 * to bind, which passes the same view to the constructor as both root and search scope. All
 * lookups happen in the constructor with no presence check, so no exception is raised for an
 * absent id.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

/**
 * The venue's deposit row: its title, the paid or starting amount, the ladder hint and warnings,
 * the pay or login button, the "more" link and the rule banner.
 */
public final class YitAuctionItemAuctionDepositBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivDepositRule;
    @NonNull
    public final TextView tvAlreadyPayDepositPrefix;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvDepositPenalty;
    @NonNull
    public final TextView tvDepositStart;
    @NonNull
    public final TextView tvDepositTip;
    @NonNull
    public final TextView tvLadderDepositHint;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final RectangleTextView tvPayDeposit;
    @NonNull
    public final TextView tvSymbolRmb;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final View viewRuleDivider;

    /**
     * bind passes the same view as rootLayout and v; v is only the scope for findViewById, which
     * returns null for an id not found under it, so a field whose view is absent from the layout
     * ends up null.
     */
    private YitAuctionItemAuctionDepositBinding(@NonNull ConstraintLayout rootLayout, @NonNull View v) {
        this.rootLayout = rootLayout;
        this.ivDepositRule = v.findViewById(R.id.iv_deposit_rule);
        this.tvAlreadyPayDepositPrefix = v.findViewById(R.id.tv_already_pay_deposit_prefix);
        this.tvDeposit = v.findViewById(R.id.tv_deposit);
        this.tvDepositPenalty = v.findViewById(R.id.tv_deposit_penalty);
        this.tvDepositStart = v.findViewById(R.id.tv_deposit_start);
        this.tvDepositTip = v.findViewById(R.id.tv_deposit_tip);
        this.tvLadderDepositHint = v.findViewById(R.id.tv_ladder_deposit_hint);
        this.tvMore = v.findViewById(R.id.tv_more);
        this.tvPayDeposit = v.findViewById(R.id.tv_pay_deposit);
        this.tvSymbolRmb = v.findViewById(R.id.tv_symbol_rmb);
        this.tvWarning = v.findViewById(R.id.tv_warning);
        this.viewRuleDivider = v.findViewById(R.id.view_rule_divider);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YitAuctionItemAuctionDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fixing attachToRoot to false means an attachToParent of true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.yit_auction_item_auction_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionItemAuctionDepositBinding bind(@NonNull View view) {
        // The cast requires a ConstraintLayout root; it runs before any lookup, so a wrong root
        // type fails first with ClassCastException.
        return new YitAuctionItemAuctionDepositBinding((ConstraintLayout) view, view);
    }
}
