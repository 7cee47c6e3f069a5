/*
 * Ties the child views of a card-shaped list item layout to named fields so callers can reach them
 * without repeated lookups. The static bind method searches the given root for each required child
 * by resource ID, one at a time in a fixed order. It stops at the first child it cannot find and
 * throws a NullPointerException that names that view. Only when every lookup succeeds does bind
 * pass the found views to the private constructor, which copies them into final fields. The root
 * itself must be a CardView, because bind casts it and getRoot returns that same instance.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemArtworkGuessLikeRecommendBinding implements ViewBinding {
  /**
   * Root card view handed to bind; getRoot returns it unchanged so the caller can attach or reuse
   * the whole item.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bottomCollectImage;

  @NonNull
  public final TextView bottomCollectText;

  @NonNull
  public final FrameLayout artProductLimitLabelLayout;

  @NonNull
  public final TextView artProductLimitText;

  @NonNull
  public final LinearLayout artProductLimitLayout;

  @NonNull
  public final ImageView limitLabelImage;

  @NonNull
  public final TextView artworkBannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final TextView auctionTitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final RectangleLayout buttonLayout;

  @NonNull
  public final YitIconTextView remindButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView deletedPriceText;

  @NonNull
  public final TextView subtitle1Text;

  @NonNull
  public final TextView subtitle2Text;

  /**
   * Private so that instances come only from bind, after all of its lookups have returned non-null
   * views.
   */
  private YitAuctionItemArtworkGuessLikeRecommendBinding(@NonNull CardView rootView,
      @NonNull ImageView bottomCollectImage, @NonNull TextView bottomCollectText,
      @NonNull FrameLayout artProductLimitLabelLayout, @NonNull TextView artProductLimitText,
      @NonNull LinearLayout artProductLimitLayout, @NonNull ImageView limitLabelImage,
      @NonNull TextView artworkBannerIndicator, @NonNull ViewPager2 bannerPager,
      @NonNull TextView auctionTitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView buttonText, @NonNull RectangleLayout buttonLayout,
      @NonNull YitIconTextView remindButton, @NonNull ImageView searchItemImage,
      @NonNull TextView priceText, @NonNull TextView deletedPriceText,
      @NonNull TextView subtitle1Text, @NonNull TextView subtitle2Text,
      @NonNull View titleShadowView) {
    this.rootView = rootView;
    this.bottomCollectImage = bottomCollectImage;
    this.bottomCollectText = bottomCollectText;
    this.artProductLimitLabelLayout = artProductLimitLabelLayout;
    this.artProductLimitText = artProductLimitText;
    this.artProductLimitLayout = artProductLimitLayout;
    this.limitLabelImage = limitLabelImage;
    this.artworkBannerIndicator = artworkBannerIndicator;
    this.bannerPager = bannerPager;
    this.auctionTitleText = auctionTitleText;
    this.contentLayout = contentLayout;
    this.buttonText = buttonText;
    this.buttonLayout = buttonLayout;
    this.remindButton = remindButton;
    this.priceText = priceText;
    this.deletedPriceText = deletedPriceText;
    this.subtitle1Text = subtitle1Text;
    this.subtitle2Text = subtitle2Text;
  }

  /**
   * Returns the CardView passed to bind, typed as CardView rather than the plain View declared by
   * ViewBinding, so callers get card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child below rootView and builds the binding; a layout that lacks any
   * one of them makes the call fail rather than return a partial binding. The lookups run in the
   * order shown, so when several views are missing only the first one checked is reported: a
   * layout with neither R.id.fl_art_product_limit_label nor R.id.itv_remind_btn fails with
   * "Missing required view with ID: flArtProductLimitLabel".
   */
  @NonNull
  public static YitAuctionItemArtworkGuessLikeRecommendBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if that view is missing.
    String missingId;
    // Leaving this labelled block with break skips the return below and falls through to the
    // throw; the normal path returns from inside the block, so the throw runs only after a failed
    // lookup.
    missingId: {
      missingId = "flArtProductLimitLabel";
      // findViewById returns null when no view in the tree has this ID, and the cast throws
      // ClassCastException if the view found under the ID is of another type.
      FrameLayout artProductLimitLabelLayout =
          (FrameLayout) rootView.findViewById(R.id.fl_art_product_limit_label);
      if (artProductLimitLabelLayout == null) {
        break missingId;
      }

      missingId = "itvRemindBtn";
      YitIconTextView remindButton = (YitIconTextView) rootView.findViewById(R.id.itv_remind_btn);
      if (remindButton == null) {
        break missingId;
      }

      missingId = "ivArtProductBottomCollect";
      ImageView bottomCollectImage =
          (ImageView) rootView.findViewById(R.id.iv_art_product_bottom_collect);
      if (bottomCollectImage == null) {
        break missingId;
      }

      missingId = "ivArtProductLimitLabel";
      ImageView limitLabelImage = (ImageView) rootView.findViewById(R.id.iv_art_product_limit_label);
      if (limitLabelImage == null) {
        break missingId;
      }

      missingId = "llArtProductLimit";
      LinearLayout artProductLimitLayout =
          (LinearLayout) rootView.findViewById(R.id.ll_art_product_limit);
      if (artProductLimitLayout == null) {
        break missingId;
      }

      missingId = "llContent";
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.llContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "rtvBtn";
      RectangleLayout buttonLayout = (RectangleLayout) rootView.findViewById(R.id.rtv_btn);
      if (buttonLayout == null) {
        break missingId;
      }

      missingId = "tvArtProductBottomCollect";
      TextView bottomCollectText =
          (TextView) rootView.findViewById(R.id.tv_art_product_bottom_collect);
      if (bottomCollectText == null) {
        break missingId;
      }

      missingId = "tvArtProductLimit";
      TextView artProductLimitText = (TextView) rootView.findViewById(R.id.tv_art_product_limit);
      if (artProductLimitText == null) {
        break missingId;
      }

      missingId = "tvArtworkBannerIndicator";
      TextView artworkBannerIndicator =
          (TextView) rootView.findViewById(R.id.tv_artwork_banner_indicator);
      if (artworkBannerIndicator == null) {
        break missingId;
      }

      missingId = "tvAuctionTitle";
      TextView auctionTitleText = (TextView) rootView.findViewById(R.id.tv_auction_title);
      if (auctionTitleText == null) {
        break missingId;
      }

      missingId = "tvBtn";
      TextView buttonText = (TextView) rootView.findViewById(R.id.tv_btn);
      if (buttonText == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView priceText = (TextView) rootView.findViewById(R.id.tv_price);
      if (priceText == null) {
        break missingId;
      }

      missingId = "tvPriceDeleted";
      TextView deletedPriceText = (TextView) rootView.findViewById(R.id.tv_price_deleted);
      if (deletedPriceText == null) {
        break missingId;
      }

      missingId = "tvSubtitle1";
      TextView subtitle1Text = (TextView) rootView.findViewById(R.id.tv_subtitle1);
      if (subtitle1Text == null) {
        break missingId;
      }

      missingId = "tvSubtitle2";
      TextView subtitle2Text = (TextView) rootView.findViewById(R.id.tv_subtitle2);
      if (subtitle2Text == null) {
        break missingId;
      }

      missingId = "viewTitleShadow";
      // Kept as a plain View, so any view type under this ID passes the lookup without a cast.
      View titleShadowView = rootView.findViewById(R.id.view_title_shadow);
      if (titleShadowView == null) {
        break missingId;
      }

      missingId = "vpArtworkBanner";
      ViewPager2 bannerPager = (ViewPager2) rootView.findViewById(R.id.vp_artwork_banner);
      if (bannerPager == null) {
        break missingId;
      }

      missingId = "ytvSearchItem";
      ImageView searchItemImage = (ImageView) rootView.findViewById(R.id.ytv_search_item);
      if (searchItemImage == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast to CardView still throws
      // ClassCastException if rootView is some other kind of view, even though every child was
      // found.
      return new YitAuctionItemArtworkGuessLikeRecommendBinding((CardView) rootView,
          bottomCollectImage, bottomCollectText, artProductLimitLabelLayout, artProductLimitText,
          artProductLimitLayout, limitLabelImage, artworkBannerIndicator, bannerPager,
          auctionTitleText, contentLayout, buttonText, buttonLayout, remindButton, searchItemImage,
          priceText, deletedPriceText, subtitle1Text, subtitle2Text, titleShadowView);
    }
    // The message is the fixed prefix plus the name last assigned to missingId, for example
    // "Missing required view with ID: tvPrice" when only R.id.tv_price is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
