/*
 * Binds an item layout with a FrameLayout root to nineteen typed view fields, covering a
 * notification view, a countdown, two groups, product action controls, a banner pager and several
 * text views. Only bind is offered, so the caller must inflate the layout and pass its root. bind
 * then looks up twenty-two views by id in a fixed order and throws NullPointerException naming the
 * first one not found. The private constructor keeps nineteen of them, while buttonBarrier,
 * titleShadowView and productRemoveIcon are required to exist but are dropped after the check. All
 * fields are final, so each instance stays tied to one root.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavex.auction.R;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class YitAuctionItemAuctionGuessLikeRecommendBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final AuctionNotificationView notificationView;

    /**
     * Several fields take differently named constructor parameters: this one comes from
     * countdownAuction, priceGroup from groupPrice, unfinishedStateGroup from
     * stateNotFinishedGroup and auctionTimeLayout from timeLayout.
     */
    @NonNull
    public final CountDownLayout countDownLayout;

    /**
     * A ConstraintLayout Group; changing its visibility changes every view it references, so those
     * views can be shown or hidden with one call.
     */
    @NonNull
    public final Group priceGroup;

    /**
     * Another Group, found under group_state_not_finished; the views it covers are defined in the
     * layout, not here.
     */
    @NonNull
    public final Group unfinishedStateGroup;

    /**
     * Found under its own id alongside productActionLayout and productActionText; the binding only
     * holds these views and adds no listeners.
     */
    @NonNull
    public final YitIconTextView productActionIcon;

    @NonNull
    public final LinearLayout productActionLayout;

    @NonNull
    public final LinearLayout auctionTimeLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RectangleTextView finishedStateText;

    @NonNull
    public final TextView bannerIndicatorText;

    @NonNull
    public final TextView priceGuessText;

    @NonNull
    public final TextView productActionText;

    @NonNull
    public final TextView productStateTimeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceTipText;

    @NonNull
    public final TextView subTitleText;

    /**
     * A ViewPager2; this binding only holds it and sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 bannerPager;

    /**
     * Private and reached only from bind, with parameters in the same order as the lookups; three
     * of them are accepted without being stored.
     */
    private YitAuctionItemAuctionGuessLikeRecommendBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AuctionNotificationView notificationView,
            @NonNull Barrier buttonBarrier,
            @NonNull CountDownLayout countdownAuction,
            @NonNull Group groupPrice,
            @NonNull Group stateNotFinishedGroup,
            @NonNull YitIconTextView productActionIcon,
            @NonNull LinearLayout productActionLayout,
            @NonNull LinearLayout timeLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RectangleTextView finishedStateText,
            @NonNull TextView bannerIndicatorText,
            @NonNull TextView priceGuessText,
            @NonNull TextView productActionText,
            @NonNull TextView productStateTimeText,
            @NonNull TextView titleText,
            @NonNull TextView countText,
            @NonNull TextView priceText,
            @NonNull TextView priceTipText,
            @NonNull TextView subTitleText,
            @NonNull View titleShadowView,
            @NonNull ViewPager2 bannerPager,
            @NonNull ImageView productRemoveIcon) {
        this.rootLayout = rootLayout;
        this.notificationView = notificationView;
        this.countDownLayout = countdownAuction;
        this.priceGroup = groupPrice;
        this.unfinishedStateGroup = stateNotFinishedGroup;
        this.productActionIcon = productActionIcon;
        this.productActionLayout = productActionLayout;
        this.auctionTimeLayout = timeLayout;
        this.contentLayout = contentLayout;
        this.finishedStateText = finishedStateText;
        this.bannerIndicatorText = bannerIndicatorText;
        this.priceGuessText = priceGuessText;
        this.productActionText = productActionText;
        this.productStateTimeText = productStateTimeText;
        this.titleText = titleText;
        this.countText = countText;
        this.priceText = priceText;
        this.priceTipText = priceTipText;
        this.subTitleText = subTitleText;
        this.bannerPager = bannerPager;
    }

    @NonNull
    public static YitAuctionItemAuctionGuessLikeRecommendBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        AuctionNotificationView notificationView;
        Barrier buttonBarrier;
        CountDownLayout countDownLayout;
        Group priceGroup;
        Group unfinishedStateGroup;
        YitIconTextView productActionIcon;
        LinearLayout productActionLayout;
        LinearLayout auctionTimeLayout;
        ConstraintLayout contentLayout;
        RectangleTextView finishedStateText;
        TextView bannerIndicatorText;
        TextView priceGuessText;
        TextView productActionText;
        TextView productStateTimeText;
        TextView titleText;
        TextView countText;
        TextView priceText;
        TextView priceTipText;
        TextView subTitleText;
        View titleShadowView;
        ViewPager2 bannerPager;
        ImageView productRemoveIcon;
        String missingName;
        // A null result breaks out of this block, skipping the return and landing on the throw
        // with missingName set to the view just tried. For example, if tv_price is absent, the
        // sixteen lookups before it succeed, missingName becomes tvPrice and the message ends with
        // tvPrice. findViewById is generic, so each assignment also casts to the declared type; a
        // view of another type under a matching id throws ClassCastException instead of reaching
        // the null check.
        missingId: {
            missingName = "anvSubscribeReminder";
            notificationView = rootView.findViewById(R.id.anv_subscribe_reminder);
            if (notificationView == null) {
                break missingId;
            }
            missingName = "barrierBtn";
            buttonBarrier = rootView.findViewById(R.id.barrier_btn);
            if (buttonBarrier == null) {
                break missingId;
            }
            missingName = "countdownAuction";
            countDownLayout = rootView.findViewById(R.id.countdown_auction);
            if (countDownLayout == null) {
                break missingId;
            }
            missingName = "groupPrice";
            priceGroup = rootView.findViewById(R.id.group_price);
            if (priceGroup == null) {
                break missingId;
            }
            missingName = "groupStateNotFinished";
            unfinishedStateGroup = rootView.findViewById(R.id.group_state_not_finished);
            if (unfinishedStateGroup == null) {
                break missingId;
            }
            missingName = "itvProductAction";
            productActionIcon = rootView.findViewById(R.id.itv_product_action);
            if (productActionIcon == null) {
                break missingId;
            }
            missingName = "llAuctionProductAction";
            productActionLayout = rootView.findViewById(R.id.ll_auction_product_action);
            if (productActionLayout == null) {
                break missingId;
            }
            missingName = "llAuctionTime";
            auctionTimeLayout = rootView.findViewById(R.id.ll_auction_time);
            if (auctionTimeLayout == null) {
                break missingId;
            }
            missingName = "llContent";
            contentLayout = rootView.findViewById(R.id.llContent);
            if (contentLayout == null) {
                break missingId;
            }
            missingName = "rtvStateFinished";
            finishedStateText = rootView.findViewById(R.id.rtv_state_finished);
            if (finishedStateText == null) {
                break missingId;
            }
            missingName = "tvAuctionBannerIndicator";
            bannerIndicatorText = rootView.findViewById(R.id.tv_auction_banner_indicator);
            if (bannerIndicatorText == null) {
                break missingId;
            }
            missingName = "tvAuctionPriceGuess";
            priceGuessText = rootView.findViewById(R.id.tv_auction_price_guess);
            if (priceGuessText == null) {
                break missingId;
            }
            missingName = "tvAuctionProductAction";
            productActionText = rootView.findViewById(R.id.tv_auction_product_action);
            if (productActionText == null) {
                break missingId;
            }
            missingName = "tvAuctionProductStateTime";
            productStateTimeText = rootView.findViewById(R.id.tv_auction_product_state_time);
            if (productStateTimeText == null) {
                break missingId;
            }
            missingName = "tvAuctionTitle";
            titleText = rootView.findViewById(R.id.tv_auction_title);
            if (titleText == null) {
                break missingId;
            }
            missingName = "tvCount";
            countText = rootView.findViewById(R.id.tv_count);
            if (countText == null) {
                break missingId;
            }
            missingName = "tvPrice";
            priceText = rootView.findViewById(R.id.tv_price);
            if (priceText == null) {
                break missingId;
            }
            missingName = "tvPriceTip";
            priceTipText = rootView.findViewById(R.id.tv_price_tip);
            if (priceTipText == null) {
                break missingId;
            }
            missingName = "tvSubTitle";
            subTitleText = rootView.findViewById(R.id.tv_sub_title);
            if (subTitleText == null) {
                break missingId;
            }
            missingName = "viewTitleShadow";
            titleShadowView = rootView.findViewById(R.id.view_title_shadow);
            if (titleShadowView == null) {
                break missingId;
            }
            missingName = "vpAuctionBanner";
            bannerPager = rootView.findViewById(R.id.vp_auction_banner);
            if (bannerPager == null) {
                break missingId;
            }
            // The id looked up here is ytv_search_item, and the result is held as an ImageView in
            // productRemoveIcon; like the other checked-only views, the constructor drops it.
            missingName = "ytvSearchItem";
            productRemoveIcon = rootView.findViewById(R.id.ytv_search_item);
            if (productRemoveIcon == null) {
                break missingId;
            }
            // Runs only when all twenty-two lookups succeeded; the root cast to FrameLayout throws
            // ClassCastException for any other root type.
            return new YitAuctionItemAuctionGuessLikeRecommendBinding((FrameLayout) rootView, notificationView,
                    buttonBarrier, countDownLayout, priceGroup, unfinishedStateGroup, productActionIcon,
                    productActionLayout, auctionTimeLayout, contentLayout, finishedStateText,
                    bannerIndicatorText, priceGuessText, productActionText, productStateTimeText, titleText,
                    countText, priceText, priceTipText, subTitleText, titleShadowView, bannerPager,
                    productRemoveIcon);
        }
        // Reached only through a break, so missingName has always been assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that was passed to bind.
        return rootLayout;
    }
}
