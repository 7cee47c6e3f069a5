/*
 * Inflates the auction entrance layout and wraps nineteen child views in a typed holder, among
 * them an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a RecyclerView and several
 * custom widgets. The single inflate method always takes a parent argument, inflates
 * R.layout.yit_auction_activity_auction_entrance and passes the root to bind. bind looks up each
 * view by id in a fixed order and builds the binding only when all are present; otherwise it
 * throws NullPointerException naming the first one missing. The root must be a FrameLayout, and
 * eighteen child views are kept as public fields.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.entrance.widget.EntranceVenueBottomBar;
import com.dorsavex.auction.modules.entrance.widget.MyAuctionFloatingActionBtn;
import com.dorsavex.auction.modules.entrance.widget.VenueContractAdviserLayout;
import com.dorsavex.auction.modules.entrance.widget.VenueLadderDepositLayout;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.YitLiveHintView;

public final class YitAuctionActivityAuctionEntranceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EntranceVenueBottomBar bottomBar;

    @NonNull
    public final ConstraintLayout clHeaderContent;

    /**
     * Found under R.id.cl_root. It cannot be the root returned by getRoot, because bind casts that
     * root to FrameLayout and a CoordinatorLayout is not one.
     */
    @NonNull
    public final CoordinatorLayout rootCoordinatorLayout;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    @NonNull
    public final FrameLayout flLiveHint;

    /**
     * Bound from R.id.iv_back; the missing-view message calls it ivBack.
     */
    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final View maskView;

    @NonNull
    public final MyAuctionFloatingActionBtn myAuctionFloatBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RectangleLayout rlAuctionGuide;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final VenueContractAdviserLayout vcadlContractAdviser;

    @NonNull
    public final YitLiveHintView viewLiveHint;

    /**
     * Bound from R.id.vldl_ladder_deposit and reported as vldlLadderDeposit when absent.
     */
    @NonNull
    public final VenueLadderDepositLayout depositInfoView;

    @NonNull
    public final MoreLayout wgtMoreLayout;

    /**
     * The argument order must match the call in bind. maskView and bottomDivider are both plain
     * Views, and backImage and ivCover are both AppCompatImageViews, so swapping either pair
     * compiles and binds the wrong view.
     */
    private YitAuctionActivityAuctionEntranceBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull EntranceVenueBottomBar bottomBar,
            @NonNull ConstraintLayout clHeaderContent,
            @NonNull CoordinatorLayout rootCoordinatorLayout,
            @NonNull CollapsingToolbarLayout ctl, @NonNull FrameLayout flLiveHint,
            @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView ivCover,
            @NonNull View maskView, @NonNull MyAuctionFloatingActionBtn myAuctionFloatBtn,
            @NonNull RecyclerView recyclerView, @NonNull RectangleLayout rlAuctionGuide,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvTitle,
            @NonNull VenueContractAdviserLayout vcadlContractAdviser,
            @NonNull View bottomDivider, @NonNull YitLiveHintView viewLiveHint,
            @NonNull VenueLadderDepositLayout depositInfoView,
            @NonNull MoreLayout wgtMoreLayout) {
        // bottomDivider is accepted but assigned to no field; bind still requires
        // view_bottom_divider to exist.
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.clHeaderContent = clHeaderContent;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.ctl = ctl;
        this.flLiveHint = flLiveHint;
        this.backImage = backImage;
        this.ivCover = ivCover;
        this.maskView = maskView;
        this.myAuctionFloatBtn = myAuctionFloatBtn;
        this.recyclerView = recyclerView;
        this.rlAuctionGuide = rlAuctionGuide;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vcadlContractAdviser = vcadlContractAdviser;
        this.viewLiveHint = viewLiveHint;
        this.depositInfoView = depositInfoView;
        this.wgtMoreLayout = wgtMoreLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflating factory here, with no single-argument overload, so callers
     * without a parent pass null and false.
     */
    @NonNull
    public static YitAuctionActivityAuctionEntranceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; parent is used only
        // to build layout params.
        View root = inflater.inflate(R.layout.yit_auction_activity_auction_entrance, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree whose root is a FrameLayout containing all nineteen ids;
     * findViewById searches the root and its descendants.
     */
    @NonNull
    public static YitAuctionActivityAuctionEntranceBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the error message
        String missingId;
        // missingId is updated before each lookup, and a null result breaks out of the labeled
        // block, leaving it naming the failed view; later lookups are skipped.
        missingId: {
            missingId = "appBar";
            AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
            if (appBar == null) {
                break missingId;
            }

            missingId = "bottomBar";
            // The lookup type comes from the assignment, so a view with this id but of a different
            // class throws ClassCastException here rather than reaching the missing-view error.
            EntranceVenueBottomBar bottomBar = rootView.findViewById(R.id.bottom_bar);
            if (bottomBar == null) {
                break missingId;
            }

            missingId = "clHeaderContent";
            ConstraintLayout clHeaderContent = rootView.findViewById(R.id.cl_header_content);
            if (clHeaderContent == null) {
                break missingId;
            }

            missingId = "clRoot";
            CoordinatorLayout rootCoordinatorLayout = rootView.findViewById(R.id.cl_root);
            if (rootCoordinatorLayout == null) {
                break missingId;
            }

            missingId = "ctl";
            CollapsingToolbarLayout ctl = rootView.findViewById(R.id.ctl);
            if (ctl == null) {
                break missingId;
            }

            missingId = "flLiveHint";
            FrameLayout flLiveHint = rootView.findViewById(R.id.fl_live_hint);
            if (flLiveHint == null) {
                break missingId;
            }

            missingId = "ivBack";
            AppCompatImageView backImage = rootView.findViewById(R.id.iv_back);
            if (backImage == null) {
                break missingId;
            }

            missingId = "ivCover";
            AppCompatImageView ivCover = rootView.findViewById(R.id.iv_cover);
            if (ivCover == null) {
                break missingId;
            }

            missingId = "maskView";
            View maskView = rootView.findViewById(R.id.mask_view);
            if (maskView == null) {
                break missingId;
            }

            missingId = "myAuctionFloatBtn";
            MyAuctionFloatingActionBtn myAuctionFloatBtn = rootView.findViewById(R.id.my_auction_float_btn);
            if (myAuctionFloatBtn == null) {
                break missingId;
            }

            missingId = "recyclerView";
            // Looked up by R.id.recyclerView, spelled in camel case unlike most ids in this
            // method.
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "rlAuctionGuide";
            RectangleLayout rlAuctionGuide = rootView.findViewById(R.id.rl_auction_guide);
            if (rlAuctionGuide == null) {
                break missingId;
            }

            missingId = "toolbar";
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvTitle";
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "vcadlContractAdviser";
            VenueContractAdviserLayout vcadlContractAdviser = rootView.findViewById(R.id.vcadl_contract_adviser);
            if (vcadlContractAdviser == null) {
                break missingId;
            }

            // Required even though the binding keeps no field for it.
            missingId = "viewBottomDivider";
            View bottomDivider = rootView.findViewById(R.id.view_bottom_divider);
            if (bottomDivider == null) {
                break missingId;
            }

            missingId = "viewLiveHint";
            YitLiveHintView viewLiveHint = rootView.findViewById(R.id.view_live_hint);
            if (viewLiveHint == null) {
                break missingId;
            }

            missingId = "vldlLadderDeposit";
            VenueLadderDepositLayout depositInfoView = rootView.findViewById(R.id.vldl_ladder_deposit);
            if (depositInfoView == null) {
                break missingId;
            }

            missingId = "wgtMoreLayout";
            MoreLayout wgtMoreLayout = rootView.findViewById(R.id.wgt_more_layout);
            if (wgtMoreLayout == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; argument order must follow the
            // constructor's declared parameters.
            return new YitAuctionActivityAuctionEntranceBinding((FrameLayout) rootView, appBar,
                    bottomBar, clHeaderContent, rootCoordinatorLayout, ctl,
                    flLiveHint, backImage, ivCover, maskView, myAuctionFloatBtn,
                    recyclerView, rlAuctionGuide, toolbar, tvTitle, vcadlContractAdviser,
                    bottomDivider, viewLiveHint, depositInfoView, wgtMoreLayout);
        }
        // Only a break reaches this line. For example, with app_bar and bottom_bar present but
        // cl_header_content absent, the message ends with clHeaderContent, and the remaining
        // sixteen views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
