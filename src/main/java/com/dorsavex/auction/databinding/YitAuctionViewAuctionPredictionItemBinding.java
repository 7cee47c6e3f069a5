/*
 * Binds the prediction-item view from an existing root. bind looks up ten child views by ID in a
 * fixed order. If every one is present, it returns a holder with the root and nine of them as
 * public fields; otherwise the first absent view ends the lookups with an exception naming it.
 * Several lookups use custom widget types, so each ID must refer to a view of the declared class
 * or the assignment fails with ClassCastException. The public fields cover an image, a tag flexbox
 * layout, a remind group (layout, icon and text), and title, description and two start text views.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.SelectableRoundedImageView;
import com.milania.common.widgets.StrictMaxLineFlexBoxLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionViewAuctionPredictionItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * A StrictMaxLineFlexBoxLayout from the common widgets package, bound to the ID
   * fl_auction_predication_tag exactly as spelled there.
   */
  @NonNull
  public final StrictMaxLineFlexBoxLayout flAuctionPredicationTag;

  /**
   * Bound to iv_auction_prediction_item_image; it must be a SelectableRoundedImageView, not just
   * any ImageView.
   */
  @NonNull
  public final SelectableRoundedImageView ivAuctionPredictionItemImage;

  @NonNull
  public final ImageView ivAuctionPredictionRemind;

  /**
   * The remind layout, icon and text are separate lookups from the same root, so bind does not
   * check that the icon and text sit inside this layout.
   */
  @NonNull
  public final LinearLayout llAuctionPredictionRemind;

  @NonNull
  public final TextView tvAuctionPredictionItemDes;

  /**
   * tvAuctionPredictionItemStartHm and tvAuctionPredictionItemStartMd are independent TextViews,
   * looked up with hm before md.
   */
  @NonNull
  public final TextView tvAuctionPredictionItemStartHm;

  @NonNull
  public final TextView tvAuctionPredictionItemStartMd;

  @NonNull
  public final TextView tvAuctionPredictionItemTitle;

  @NonNull
  public final TextView tvAuctionPredictionRemind;

  private YitAuctionViewAuctionPredictionItemBinding(@NonNull View root,
      @NonNull StrictMaxLineFlexBoxLayout flAuctionPredicationTag,
      @NonNull YitIconTextView itvPredictionItemNext,
      @NonNull SelectableRoundedImageView ivAuctionPredictionItemImage,
      @NonNull ImageView ivAuctionPredictionRemind,
      @NonNull LinearLayout llAuctionPredictionRemind,
      @NonNull TextView tvAuctionPredictionItemDes,
      @NonNull TextView tvAuctionPredictionItemStartHm,
      @NonNull TextView tvAuctionPredictionItemStartMd,
      @NonNull TextView tvAuctionPredictionItemTitle, @NonNull TextView tvAuctionPredictionRemind) {
    this.root = root;
    this.flAuctionPredicationTag = flAuctionPredicationTag;
    this.ivAuctionPredictionItemImage = ivAuctionPredictionItemImage;
    this.ivAuctionPredictionRemind = ivAuctionPredictionRemind;
    this.llAuctionPredictionRemind = llAuctionPredictionRemind;
    this.tvAuctionPredictionItemDes = tvAuctionPredictionItemDes;
    this.tvAuctionPredictionItemStartHm = tvAuctionPredictionItemStartHm;
    this.tvAuctionPredictionItemStartMd = tvAuctionPredictionItemStartMd;
    this.tvAuctionPredictionItemTitle = tvAuctionPredictionItemTitle;
    this.tvAuctionPredictionRemind = tvAuctionPredictionRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * No inflate is offered here, so rootView must already contain all ten children. findViewById
   * searches the whole subtree, so the children may be nested at any depth.
   */
  @NonNull
  public static YitAuctionViewAuctionPredictionItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order is: tag layout, itv_prediction_item_next, image, remind icon, remind
    // layout, description, the two start views, title, then remind text. With the image and title
    // both missing, the message names ivAuctionPredictionItemImage.
    missingId: {
      id = R.id.fl_auction_predication_tag;
      StrictMaxLineFlexBoxLayout flAuctionPredicationTag = rootView.findViewById(id);
      if (flAuctionPredicationTag == null) {
        missingId = "flAuctionPredicationTag";
        break missingId;
      }

      // The result must be a YitIconTextView; findViewById's result is cast to the variable's
      // type, so a plain TextView with this ID throws ClassCastException.
      id = R.id.itv_prediction_item_next;
      YitIconTextView itvPredictionItemNext = rootView.findViewById(id);
      if (itvPredictionItemNext == null) {
        missingId = "itvPredictionItemNext";
        break missingId;
      }

      id = R.id.iv_auction_prediction_item_image;
      // The same implicit cast applies, so a standard ImageView under this ID fails here.
      SelectableRoundedImageView ivAuctionPredictionItemImage = rootView.findViewById(id);
      if (ivAuctionPredictionItemImage == null) {
        missingId = "ivAuctionPredictionItemImage";
        break missingId;
      }

      id = R.id.iv_auction_prediction_remind;
      // Unlike the image above, this lookup only needs an ImageView, so any ImageView subclass
      // fits.
      ImageView ivAuctionPredictionRemind = rootView.findViewById(id);
      if (ivAuctionPredictionRemind == null) {
        missingId = "ivAuctionPredictionRemind";
        break missingId;
      }

      id = R.id.ll_auction_prediction_remind;
      // A LinearLayout is required; a different container type under ll_auction_prediction_remind
      // throws ClassCastException at this assignment.
      LinearLayout llAuctionPredictionRemind = rootView.findViewById(id);
      if (llAuctionPredictionRemind == null) {
        missingId = "llAuctionPredictionRemind";
        break missingId;
      }

      id = R.id.tv_auction_prediction_item_des;
      TextView tvAuctionPredictionItemDes = rootView.findViewById(id);
      if (tvAuctionPredictionItemDes == null) {
        missingId = "tvAuctionPredictionItemDes";
        break missingId;
      }

      id = R.id.tv_auction_prediction_item_start_hm;
      TextView tvAuctionPredictionItemStartHm = rootView.findViewById(id);
      if (tvAuctionPredictionItemStartHm == null) {
        missingId = "tvAuctionPredictionItemStartHm";
        break missingId;
      }

      id = R.id.tv_auction_prediction_item_start_md;
      TextView tvAuctionPredictionItemStartMd = rootView.findViewById(id);
      if (tvAuctionPredictionItemStartMd == null) {
        missingId = "tvAuctionPredictionItemStartMd";
        break missingId;
      }

      id = R.id.tv_auction_prediction_item_title;
      TextView tvAuctionPredictionItemTitle = rootView.findViewById(id);
      if (tvAuctionPredictionItemTitle == null) {
        missingId = "tvAuctionPredictionItemTitle";
        break missingId;
      }

      id = R.id.tv_auction_prediction_remind;
      // This is the last lookup, reported only when the nine views before it were all found.
      TextView tvAuctionPredictionRemind = rootView.findViewById(id);
      if (tvAuctionPredictionRemind == null) {
        missingId = "tvAuctionPredictionRemind";
        break missingId;
      }

      // Eleven arguments are passed in constructor order, which matches the lookup order. The five
      // TextView parameters would accept each other if swapped, so keep this call aligned with the
      // constructor.
      return new YitAuctionViewAuctionPredictionItemBinding(rootView, flAuctionPredicationTag,
          itvPredictionItemNext, ivAuctionPredictionItemImage, ivAuctionPredictionRemind,
          llAuctionPredictionRemind, tvAuctionPredictionItemDes, tvAuctionPredictionItemStartHm,
          tvAuctionPredictionItemStartMd, tvAuctionPredictionItemTitle, tvAuctionPredictionRemind);
    }
    // missingId is assigned on every path that reaches here, since only the breaks skip the
    // return. For example, an absent tv_auction_prediction_remind yields "Missing required view
    // with ID: tvAuctionPredictionRemind".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
