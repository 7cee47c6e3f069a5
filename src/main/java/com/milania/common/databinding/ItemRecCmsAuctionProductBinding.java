/*
 * Holds the views of the guess-you-like feed's auction lot card, looked up once by id under the
 * card's root so an adapter can fill them without searching again. The static bind wraps a root
 * that is already inflated, the private constructor does every lookup, and getRoot hands back that
 * same root for the row's view holder.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel;
import com.milania.common.widgets.countdown.CountDownLayout;

/** The auction lot card of the guess-you-like feed (item_rec_cms_auction_product). */
public class ItemRecCmsAuctionProductBinding implements ViewBinding {
  /**
   * The card's outermost view, the one bind was given and getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final YtVideoInListView videoContainer;
  @NonNull
  public final TextView tvAuctionProductTitle;
  @NonNull
  public final TextView tvAuctionProductPriceGuess;
  @NonNull
  public final TextView stateText;
  @NonNull
  public final TextView bidLabel;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView tvAuctionProductCount;
  @NonNull
  public final View stateBackground;
  @NonNull
  public final TextView tvAuctionProductAction;
  @NonNull
  public final TextView tvAuctionProductStateTime;
  @NonNull
  public final CountDownLayout countdownAuction;
  @NonNull
  public final GuessLikeDeletePanel deletePanel;

  /**
   * Each lookup runs once here, so every field stays tied to the view found under this root for
   * the binding's whole life.
   */
  private ItemRecCmsAuctionProductBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.llItem = rootView.findViewById(R.id.ll_item);
    this.videoContainer = rootView.findViewById(R.id.video_container);
    this.tvAuctionProductTitle = rootView.findViewById(R.id.tv_auction_product_title);
    this.tvAuctionProductPriceGuess = rootView.findViewById(R.id.tv_auction_product_price_guess);
    this.stateText = rootView.findViewById(R.id.state_text);
    this.bidLabel = rootView.findViewById(R.id.bid_label);
    this.priceText = rootView.findViewById(R.id.price_text);
    this.tvAuctionProductCount = rootView.findViewById(R.id.tv_auction_product_count);
    this.stateBackground = rootView.findViewById(R.id.state_background);
    this.tvAuctionProductAction = rootView.findViewById(R.id.tv_auction_product_action);
    this.tvAuctionProductStateTime = rootView.findViewById(R.id.tv_auction_product_state_time);
    this.countdownAuction = rootView.findViewById(R.id.countdown_auction);
    this.deletePanel = rootView.findViewById(R.id.delete_panel);
  }

  /**
   * The same FrameLayout passed to bind, so a view holder can use it as its item view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be the FrameLayout at the top of the card's layout; a root of any other view
   * type makes the cast throw ClassCastException before any view is looked up.
   */
  @NonNull
  public static ItemRecCmsAuctionProductBinding bind(@NonNull View rootView) {
    return new ItemRecCmsAuctionProductBinding((FrameLayout) rootView);
  }
}
