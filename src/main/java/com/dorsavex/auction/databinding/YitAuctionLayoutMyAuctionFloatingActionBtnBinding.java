/*
 * Collects the child views of a layout that is inflated directly into a caller-supplied parent,
 * and keeps six of them as public fields for the caller to update. inflate adds the layout's views
 * to the parent, then calls bind on that same parent, so getRoot hands back the parent itself.
 * bind looks up a fixed list of eleven IDs in order and stops at the first one it cannot find,
 * naming it in the exception. An instance is built only when every lookup succeeds.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.CircleView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views it
 * found when bind ran.
 */
public final class YitAuctionLayoutMyAuctionFloatingActionBtnBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clMyAuction;

    @NonNull
    public final ConstraintLayout clMyDeposit;

    @NonNull
    public final CircleView cvMyAuctionUnread;

    @NonNull
    public final CircleView cvMyDepositUnread;

    @NonNull
    public final Group groupMyAuctionCode;

    @NonNull
    public final TextView tvMyAuctionCode;

    /**
     * Private, so instances come only from bind. It receives eleven child views but stores six.
     * ivMyAuction, ivMyDeposit, tvMyAuction, tvMyDeposit and viewMyAuctionDivider only have to
     * exist for bind to get this far.
     */
    private YitAuctionLayoutMyAuctionFloatingActionBtnBinding(@NonNull View rootView,
        @NonNull ConstraintLayout clMyAuction, @NonNull ConstraintLayout clMyDeposit,
        @NonNull CircleView cvMyAuctionUnread, @NonNull CircleView cvMyDepositUnread,
        @NonNull Group groupMyAuctionCode, @NonNull ImageView ivMyAuction,
        @NonNull ImageView ivMyDeposit, @NonNull TextView tvMyAuction,
        @NonNull TextView tvMyAuctionCode, @NonNull TextView tvMyDeposit,
        @NonNull View viewMyAuctionDivider) {
        this.rootView = rootView;
        this.clMyAuction = clMyAuction;
        this.clMyDeposit = clMyDeposit;
        this.cvMyAuctionUnread = cvMyAuctionUnread;
        this.cvMyDepositUnread = cvMyDepositUnread;
        this.groupMyAuctionCode = groupMyAuctionCode;
        this.tvMyAuctionCode = tvMyAuctionCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent, not a view created from the layout.
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutMyAuctionFloatingActionBtnBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is attached to parent and then searched under it, so a null parent throws
        // NullPointerException with the message "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated
        // views to parent right away. This factory has no way to inflate detached.
        inflater.inflate(R.layout.yit_auction_layout_my_auction_floating_action_btn, parent);
        // The parent is bound rather than a separate inflated root, so lookups cover the whole
        // parent subtree.
        return bind(parent);
    }

    @NonNull
    public static YitAuctionLayoutMyAuctionFloatingActionBtnBinding bind(@NonNull View rootView) {
        // Always holds the name of the view being looked up, so at a failed lookup it already
        // names that view for the exception below.
        String missingId;
        // A failed lookup leaves this block with break and goes straight to the throw. Reaching
        // the return at its end means all eleven views were found. Example: if cl_my_deposit is
        // absent, missingId is "clMyDeposit" when break runs, and the message ends with that name.
        missing: {
            missingId = "clMyAuction";
            ConstraintLayout clMyAuction = rootView.findViewById(R.id.cl_my_auction);
            if (clMyAuction == null) {
                break missing;
            }

            missingId = "clMyDeposit";
            ConstraintLayout clMyDeposit = rootView.findViewById(R.id.cl_my_deposit);
            if (clMyDeposit == null) {
                break missing;
            }

            missingId = "cvMyAuctionUnread";
            CircleView cvMyAuctionUnread = rootView.findViewById(R.id.cv_my_auction_unread);
            if (cvMyAuctionUnread == null) {
                break missing;
            }

            missingId = "cvMyDepositUnread";
            CircleView cvMyDepositUnread = rootView.findViewById(R.id.cv_my_deposit_unread);
            if (cvMyDepositUnread == null) {
                break missing;
            }

            missingId = "groupMyAuctionCode";
            Group groupMyAuctionCode = rootView.findViewById(R.id.group_my_auction_code);
            if (groupMyAuctionCode == null) {
                break missing;
            }

            // From here on, only tvMyAuctionCode ends up in a field. The other views in this
            // stretch are still required, and bind throws if any is absent.
            missingId = "ivMyAuction";
            ImageView ivMyAuction = rootView.findViewById(R.id.iv_my_auction);
            if (ivMyAuction == null) {
                break missing;
            }

            missingId = "ivMyDeposit";
            ImageView ivMyDeposit = rootView.findViewById(R.id.iv_my_deposit);
            if (ivMyDeposit == null) {
                break missing;
            }

            missingId = "tvMyAuction";
            TextView tvMyAuction = rootView.findViewById(R.id.tv_my_auction);
            if (tvMyAuction == null) {
                break missing;
            }

            missingId = "tvMyAuctionCode";
            TextView tvMyAuctionCode = rootView.findViewById(R.id.tv_my_auction_code);
            if (tvMyAuctionCode == null) {
                break missing;
            }

            missingId = "tvMyDeposit";
            TextView tvMyDeposit = rootView.findViewById(R.id.tv_my_deposit);
            if (tvMyDeposit == null) {
                break missing;
            }

            missingId = "viewMyAuctionDivider";
            View viewMyAuctionDivider = rootView.findViewById(R.id.view_my_auction_divider);
            if (viewMyAuctionDivider == null) {
                break missing;
            }

            // Arguments follow the constructor's parameter order, so a new view must be added in
            // the same position in both places.
            return new YitAuctionLayoutMyAuctionFloatingActionBtnBinding(rootView, clMyAuction,
                    clMyDeposit, cvMyAuctionUnread, cvMyDepositUnread, groupMyAuctionCode,
                    ivMyAuction, ivMyDeposit, tvMyAuction, tvMyAuctionCode, tvMyDeposit,
                    viewMyAuctionDivider);
        }
        // Reached only through break. NullPointerException is unchecked, so a mismatch between the
        // layout and this class shows up as a runtime crash unless a caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
