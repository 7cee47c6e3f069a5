/*
 * Binds the general bid dialog layout to typed views under a ConstraintLayout root:
 * deposit-account, user-verified-info and container layouts, bid title, price and hint texts, and
 * the plain views bidAddView and bidCutView. The one-argument inflate delegates with no parent.
 * The three-argument form inflates the layout's own root, attaches it on request, then calls bind.
 * bind looks up eighteen views in a fixed order and throws a NullPointerException naming the first
 * one absent; when all are found it builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;

@SuppressWarnings("unused")
public final class YitAuctionLayoutGeneralBidDialogBinding implements ViewBinding {
    /**
     * The dialog's outermost view, returned by getRoot; bind fills it by casting the given root to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout depositAccountLayout;

    /**
     * Typed ImageView although its lookup name is itvClose; bind assigns the view found under
     * itv_close to this type, so that view in the layout must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout userVerifiedInfoLayout;

    @NonNull
    public final RectangleLayout bigContainerLayout;

    @NonNull
    public final TextView additionalBidHintText;

    /**
     * Declared as RectangleTextView from the shared widgets package rather than as a plain
     * TextView, so callers can use that widget's own methods.
     */
    @NonNull
    public final RectangleTextView auctionBidSubText;

    @NonNull
    public final TextView bidHintText;

    @NonNull
    public final TextView bidPriceText;

    @NonNull
    public final TextView bidTitleText;

    @NonNull
    public final TextView remainDepositText;

    @NonNull
    public final TextView userVerifiedInfoText;

    /**
     * Typed only as View, so bind accepts any view class found under view_bid_add.
     */
    @NonNull
    public final View bidAddView;

    @NonNull
    public final View bidCutView;

    /**
     * Parameter order follows bind's lookup order exactly; bind passes all eighteen found views,
     * each non-null by then.
     */
    private YitAuctionLayoutGeneralBidDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout depositAccountLayout, @NonNull ImageView closeButton,
            @NonNull ImageView depositDescIcon, @NonNull ImageView userVerifiedIcon,
            @NonNull LinearLayout userVerifiedInfoLayout, @NonNull RectangleLayout bigContainerLayout,
            @NonNull TextView additionalBidHintText, @NonNull RectangleTextView auctionBidSubText,
            @NonNull TextView bidHintText, @NonNull TextView bidPriceText,
            @NonNull TextView bidTitleText, @NonNull TextView remainDepositText,
            @NonNull TextView remainDepositHintText, @NonNull TextView symbolRmbText,
            @NonNull TextView userVerifiedInfoText, @NonNull View bidAddView, @NonNull View bidCutView,
            @NonNull View closeDividerView) {
        this.rootView = rootView;
        this.depositAccountLayout = depositAccountLayout;
        this.closeButton = closeButton;
        this.userVerifiedInfoLayout = userVerifiedInfoLayout;
        this.bigContainerLayout = bigContainerLayout;
        this.additionalBidHintText = additionalBidHintText;
        this.auctionBidSubText = auctionBidSubText;
        this.bidHintText = bidHintText;
        this.bidPriceText = bidPriceText;
        this.bidTitleText = bidTitleText;
        this.remainDepositText = remainDepositText;
        this.userVerifiedInfoText = userVerifiedInfoText;
        this.bidAddView = bidAddView;
        this.bidCutView = bidCutView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutGeneralBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the inflater creates the root without a
        // parent's layout parameters and the caller attaches the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YitAuctionLayoutGeneralBidDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so inflate returns the layout root, not the parent;
        // the optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.yit_auction_layout_general_bid_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutGeneralBidDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception reports the first missing view.
        int id;
        String missingId;
        // Every lookup sets its resource ID and name first; a null result breaks out of this
        // block, skipping the remaining lookups and the return.
        missingId: {
            id = R.id.cl_deposit_account;
            missingId = "clDepositAccount";
            ConstraintLayout depositAccountLayout = rootView.findViewById(id);
            if (depositAccountLayout == null) {
                break missingId;
            }

            // Mixed types are checked one by one: findViewById is generic, so a view whose class
            // does not match the local variable's type causes a ClassCastException at the
            // assignment rather than a null.
            id = R.id.itv_close;
            missingId = "itvClose";
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_deposit_desc;
            missingId = "ivDepositDesc";
            ImageView depositDescIcon = rootView.findViewById(id);
            if (depositDescIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_verified_info;
            missingId = "ivUserVerifiedInfo";
            ImageView userVerifiedIcon = rootView.findViewById(id);
            if (userVerifiedIcon == null) {
                break missingId;
            }

            id = R.id.ll_user_verified_info;
            missingId = "llUserVerifiedInfo";
            LinearLayout userVerifiedInfoLayout = rootView.findViewById(id);
            if (userVerifiedInfoLayout == null) {
                break missingId;
            }

            id = R.id.rl_big_container;
            missingId = "rlBigContainer";
            RectangleLayout bigContainerLayout = rootView.findViewById(id);
            if (bigContainerLayout == null) {
                break missingId;
            }

            id = R.id.tv_additional_bid_hint;
            missingId = "tvAdditionalBidHint";
            TextView additionalBidHintText = rootView.findViewById(id);
            if (additionalBidHintText == null) {
                break missingId;
            }

            id = R.id.tv_auction_bid_sub;
            missingId = "tvAuctionBidSub";
            RectangleTextView auctionBidSubText = rootView.findViewById(id);
            if (auctionBidSubText == null) {
                break missingId;
            }

            id = R.id.tv_bid_hint;
            missingId = "tvBidHint";
            TextView bidHintText = rootView.findViewById(id);
            if (bidHintText == null) {
                break missingId;
            }

            id = R.id.tv_bid_price;
            missingId = "tvBidPrice";
            TextView bidPriceText = rootView.findViewById(id);
            if (bidPriceText == null) {
                break missingId;
            }

            id = R.id.tv_bid_title;
            missingId = "tvBidTitle";
            TextView bidTitleText = rootView.findViewById(id);
            if (bidTitleText == null) {
                break missingId;
            }

            id = R.id.tv_remain_deposit;
            missingId = "tvRemainDeposit";
            TextView remainDepositText = rootView.findViewById(id);
            if (remainDepositText == null) {
                break missingId;
            }

            id = R.id.tv_remain_deposit_hint;
            missingId = "tvRemainDepositHint";
            TextView remainDepositHintText = rootView.findViewById(id);
            if (remainDepositHintText == null) {
                break missingId;
            }

            // Example: if every view up to tv_remain_deposit_hint is present but tv_symbol_rmb is
            // not, the thrown message is Missing required view with ID: tvSymbolRmb.
            id = R.id.tv_symbol_rmb;
            missingId = "tvSymbolRmb";
            TextView symbolRmbText = rootView.findViewById(id);
            if (symbolRmbText == null) {
                break missingId;
            }

            id = R.id.tv_user_verified_info;
            missingId = "tvUserVerifiedInfo";
            TextView userVerifiedInfoText = rootView.findViewById(id);
            if (userVerifiedInfoText == null) {
                break missingId;
            }

            id = R.id.view_bid_add;
            missingId = "viewBidAdd";
            View bidAddView = rootView.findViewById(id);
            if (bidAddView == null) {
                break missingId;
            }

            id = R.id.view_bid_cut;
            missingId = "viewBidCut";
            View bidCutView = rootView.findViewById(id);
            if (bidCutView == null) {
                break missingId;
            }

            // The last of the eighteen lookups; passing it means every required view exists in the
            // subtree.
            id = R.id.view_close_divider;
            missingId = "viewCloseDivider";
            View closeDividerView = rootView.findViewById(id);
            if (closeDividerView == null) {
                break missingId;
            }

            // Unlike the lookups, this cast checks the root's own type; a root that is not a
            // ConstraintLayout throws ClassCastException even though all children were found.
            return new YitAuctionLayoutGeneralBidDialogBinding((ConstraintLayout) rootView,
                    depositAccountLayout, closeButton, depositDescIcon, userVerifiedIcon,
                    userVerifiedInfoLayout, bigContainerLayout, additionalBidHintText,
                    auctionBidSubText, bidHintText, bidPriceText, bidTitleText, remainDepositText,
                    remainDepositHintText, symbolRmbText, userVerifiedInfoText, bidAddView, bidCutView,
                    closeDividerView);
        }
        // missingId is always set here, since each break follows an assignment to it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
