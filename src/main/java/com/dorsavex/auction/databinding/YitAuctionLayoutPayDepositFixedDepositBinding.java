/*
 * Binds the fixed-deposit section of the pay deposit layout under a LinearLayout root. The section
 * includes an included warning layout, which gets its own nested binding. inflate creates the root
 * detached, adds it to the parent only on request, then calls bind. bind checks seven IDs in order
 * and throws on the first one missing, naming it. For the included layout, it hands the found view
 * to the nested binding's own bind. Callers then read the discount and total deposit text views
 * and the nested warning binding.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutPayDepositFixedDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view. Its views are reached through its own fields, and it was built
     * from the view bind found under layout_deposit_warning.
     */
    @NonNull
    public final YitAuctionLayoutPayDepositWarningBinding layoutDepositWarning;

    @NonNull
    public final TextView tvDiscountDesc;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvTotalDeposit;

    @NonNull
    public final TextView tvTotalDepositDesc;

    /**
     * Private, so instances come only from bind. fixedDeposit and tvActivityName must be found for
     * bind to succeed, but they are not kept in fields.
     */
    private YitAuctionLayoutPayDepositFixedDepositBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout fixedDeposit,
        @NonNull YitAuctionLayoutPayDepositWarningBinding layoutDepositWarning,
        @NonNull TextView tvActivityName, @NonNull TextView tvDiscountDesc,
        @NonNull TextView tvDiscountPrice, @NonNull TextView tvTotalDeposit,
        @NonNull TextView tvTotalDepositDesc) {
        this.rootView = rootView;
        this.layoutDepositWarning = layoutDepositWarning;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvTotalDeposit = tvTotalDeposit;
        this.tvTotalDepositDesc = tvTotalDepositDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutPayDepositFixedDepositBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new LinearLayout root, which
        // is what bind expects. Attaching happens separately below.
        View root = inflater.inflate(R.layout.yit_auction_layout_pay_deposit_fixed_deposit, parent, false);
        // A true flag needs a non-null parent, because the root is added with addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutPayDepositFixedDepositBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            missingId = "fixedDeposit";
            LinearLayout fixedDeposit = rootView.findViewById(R.id.fixed_deposit);
            if (fixedDeposit == null) {
                break missing;
            }

            missingId = "layoutDepositWarning";
            // An included layout is looked up as a plain View, since only its root ID is known at
            // this level.
            View layoutDepositWarning = rootView.findViewById(R.id.layout_deposit_warning);
            if (layoutDepositWarning == null) {
                break missing;
            }
            // The nested bind checks the included layout's own children. Anything it throws
            // propagates straight out of this method and bypasses the missingId message, so such a
            // failure names an ID from the included layout, not one listed here.
            YitAuctionLayoutPayDepositWarningBinding binding_layoutDepositWarning = YitAuctionLayoutPayDepositWarningBinding.bind(layoutDepositWarning);

            missingId = "tvActivityName";
            TextView tvActivityName = rootView.findViewById(R.id.tv_activity_name);
            if (tvActivityName == null) {
                break missing;
            }

            missingId = "tvDiscountDesc";
            TextView tvDiscountDesc = rootView.findViewById(R.id.tv_discount_desc);
            if (tvDiscountDesc == null) {
                break missing;
            }

            missingId = "tvDiscountPrice";
            TextView tvDiscountPrice = rootView.findViewById(R.id.tv_discount_price);
            if (tvDiscountPrice == null) {
                break missing;
            }

            missingId = "tvTotalDeposit";
            TextView tvTotalDeposit = rootView.findViewById(R.id.tv_total_deposit);
            if (tvTotalDeposit == null) {
                break missing;
            }

            missingId = "tvTotalDepositDesc";
            TextView tvTotalDepositDesc = rootView.findViewById(R.id.tv_total_deposit_desc);
            if (tvTotalDepositDesc == null) {
                break missing;
            }

            // Built only after all seven lookups pass. rootView must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new YitAuctionLayoutPayDepositFixedDepositBinding((LinearLayout) rootView,
                    fixedDeposit, binding_layoutDepositWarning, tvActivityName, tvDiscountDesc,
                    tvDiscountPrice, tvTotalDeposit, tvTotalDepositDesc);
        }
        // Reached only through break, naming the first absent view in the order checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
