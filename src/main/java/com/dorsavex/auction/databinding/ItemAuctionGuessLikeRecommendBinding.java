/*
 * Binds a card item layout: bind looks up sixteen required child views under a CardView root, each
 * by resource ID, and either returns a binding holding them all or throws naming the first one
 * missing. The private constructor only stores references, so every instance comes from bind and
 * every public field is non-null afterwards. Callers then read the public final fields to fill in
 * banner, price, countdown, action and reminder views, and getRoot returns the card.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavex.auction.R;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class ItemAuctionGuessLikeRecommendBinding implements ViewBinding {
  /**
   * The card passed to bind; it is cast rather than looked up, so it is never checked against any
   * ID.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView count;

  @NonNull
  public final CountDownLayout countdown;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout auctionTimeContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceGuess;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView productAction;

  @NonNull
  public final LinearLayout productActionContainer;

  @NonNull
  public final TextView productState;

  @NonNull
  public final TextView productStateTime;

  @NonNull
  public final AuctionNotificationView subscribeReminder;

  @NonNull
  public final ImageView searchItem;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in field order, which differs from the lookup order in bind, so the arguments
   * at the call site must line up by position; many of them share the type TextView, so a swap
   * would still compile.
   */
  private ItemAuctionGuessLikeRecommendBinding(@NonNull CardView rootView,
      @NonNull TextView bannerIndicator, @NonNull ViewPager2 bannerPager, @NonNull TextView count,
      @NonNull CountDownLayout countdown, @NonNull ConstraintLayout content,
      @NonNull LinearLayout auctionTimeContainer, @NonNull TextView price,
      @NonNull TextView priceGuess, @NonNull TextView priceTip, @NonNull TextView productAction,
      @NonNull LinearLayout productActionContainer, @NonNull TextView productState,
      @NonNull TextView productStateTime, @NonNull AuctionNotificationView subscribeReminder,
      @NonNull ImageView searchItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.count = count;
    this.countdown = countdown;
    this.content = content;
    this.auctionTimeContainer = auctionTimeContainer;
    this.price = price;
    this.priceGuess = priceGuess;
    this.priceTip = priceTip;
    this.productAction = productAction;
    this.productActionContainer = productActionContainer;
    this.productState = productState;
    this.productStateTime = productStateTime;
    this.subscribeReminder = subscribeReminder;
    this.searchItem = searchItem;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Walks the lookups in a fixed order and stops at the first null, so only one missing view is
   * reported even if several are absent. Each findViewById result is assigned to a typed local, so
   * a view with the right ID but the wrong class throws ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static ItemAuctionGuessLikeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    missingId: {
      // The reported string is the view's camelCase name, not the resource ID, so a missing
      // anv_subscribe_reminder is reported as anvSubscribeReminder.
      missingId = "anvSubscribeReminder";
      AuctionNotificationView subscribeReminder =
          rootView.findViewById(R.id.anv_subscribe_reminder);
      if (subscribeReminder == null) {
        break missingId;
      }

      // Example: if anvSubscribeReminder is found but no view has ID countdown_auction, missingId
      // is now countdownAuction, the break skips every later lookup, and the thrown message ends
      // in countdownAuction.
      missingId = "countdownAuction";
      CountDownLayout countdown = rootView.findViewById(R.id.countdown_auction);
      if (countdown == null) {
        break missingId;
      }

      missingId = "llAuctionProductAction";
      LinearLayout productActionContainer = rootView.findViewById(R.id.ll_auction_product_action);
      if (productActionContainer == null) {
        break missingId;
      }

      missingId = "llAuctionTime";
      LinearLayout auctionTimeContainer = rootView.findViewById(R.id.ll_auction_time);
      if (auctionTimeContainer == null) {
        break missingId;
      }

      missingId = "llContent";
      ConstraintLayout content = rootView.findViewById(R.id.llContent);
      if (content == null) {
        break missingId;
      }

      missingId = "tvAuctionBannerIndicator";
      TextView bannerIndicator = rootView.findViewById(R.id.tv_auction_banner_indicator);
      if (bannerIndicator == null) {
        break missingId;
      }

      missingId = "tvAuctionPriceGuess";
      TextView priceGuess = rootView.findViewById(R.id.tv_auction_price_guess);
      if (priceGuess == null) {
        break missingId;
      }

      missingId = "tvAuctionProductAction";
      TextView productAction = rootView.findViewById(R.id.tv_auction_product_action);
      if (productAction == null) {
        break missingId;
      }

      missingId = "tvAuctionProductState";
      TextView productState = rootView.findViewById(R.id.tv_auction_product_state);
      if (productState == null) {
        break missingId;
      }

      missingId = "tvAuctionProductStateTime";
      TextView productStateTime = rootView.findViewById(R.id.tv_auction_product_state_time);
      if (productStateTime == null) {
        break missingId;
      }

      missingId = "tvAuctionTitle";
      TextView title = rootView.findViewById(R.id.tv_auction_title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView count = rootView.findViewById(R.id.tv_count);
      if (count == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView price = rootView.findViewById(R.id.tv_price);
      if (price == null) {
        break missingId;
      }

      missingId = "tvPriceTip";
      TextView priceTip = rootView.findViewById(R.id.tv_price_tip);
      if (priceTip == null) {
        break missingId;
      }

      missingId = "vpAuctionBanner";
      ViewPager2 bannerPager = rootView.findViewById(R.id.vp_auction_banner);
      if (bannerPager == null) {
        break missingId;
      }

      missingId = "ytvSearchItem";
      ImageView searchItem = rootView.findViewById(R.id.ytv_search_item);
      if (searchItem == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast means a root that is not a
      // CardView fails here with ClassCastException after every child was found.
      return new ItemAuctionGuessLikeRecommendBinding((CardView) rootView, bannerIndicator,
          bannerPager, count, countdown, content, auctionTimeContainer, price, priceGuess,
          priceTip, productAction, productActionContainer, productState, productStateTime,
          subscribeReminder, searchItem, title);
    }
    // Reached only through a break, when missingId holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
