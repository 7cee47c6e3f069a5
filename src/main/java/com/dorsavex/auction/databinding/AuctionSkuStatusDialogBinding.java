/*
 * Holds typed references to the views of the auction_sku_status_dialog layout. inflate creates the
 * view tree unattached, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up ten ids under the root in a fixed order and either builds the binding or throws a
 * NullPointerException. The seven public view fields and the root are final and are set once by
 * the private constructor, so each binding refers to a single view tree.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

public final class AuctionSkuStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleSelectableRoundImageView skuImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusTipText;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private AuctionSkuStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtons,
      @NonNull ScaleSelectableRoundImageView skuImage, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView statusTipText, @NonNull TextView leftButton,
      @NonNull TextView rightButton, @NonNull AppCompatImageView closeImage,
      @NonNull View viewLine, @NonNull View viewLineV) {
    this.rootView = rootView;
    this.skuImage = skuImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.statusTipText = statusTipText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the layout's root is inflated without parent layout params.
   */
  @NonNull
  public static AuctionSkuStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionSkuStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent still supplies layout params,
    // and the attach is done by hand just below. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.auction_sku_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionSkuStatusDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by name.
    String id;
    missingId: {
      // The casts throw ClassCastException if an id is found but holds a view of another type,
      // which is a separate failure from the missing-id path.
      LinearLayout llButtons = (LinearLayout) rootView.findViewById(R.id.llButtons);
      if (llButtons == null) {
        id = "llButtons";
        break missingId;
      }

      ScaleSelectableRoundImageView skuImage = (ScaleSelectableRoundImageView) rootView.findViewById(R.id.tv_auction_status_sku_img);
      if (skuImage == null) {
        // The reported name is the camelCase resource id, so a missing tv_auction_status_sku_img
        // shows as "tvAuctionStatusSkuImg" even though the field is skuImage.
        id = "tvAuctionStatusSkuImg";
        break missingId;
      }

      TextView subtitleText = (TextView) rootView.findViewById(R.id.tv_auction_status_sku_subtitle);
      if (subtitleText == null) {
        id = "tvAuctionStatusSkuSubtitle";
        break missingId;
      }

      TextView titleText = (TextView) rootView.findViewById(R.id.tv_auction_status_sku_title);
      if (titleText == null) {
        id = "tvAuctionStatusSkuTitle";
        break missingId;
      }

      TextView statusTipText = (TextView) rootView.findViewById(R.id.tv_auction_status_tip);
      if (statusTipText == null) {
        id = "tvAuctionStatusTip";
        break missingId;
      }

      TextView leftButton = (TextView) rootView.findViewById(R.id.tvLeftButton);
      if (leftButton == null) {
        id = "tvLeftButton";
        break missingId;
      }

      TextView rightButton = (TextView) rootView.findViewById(R.id.tvRightButton);
      if (rightButton == null) {
        id = "tvRightButton";
        break missingId;
      }

      AppCompatImageView closeImage = (AppCompatImageView) rootView.findViewById(R.id.v_coupon_image_alert_close);
      if (closeImage == null) {
        id = "vCouponImageAlertClose";
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = "viewLine";
        break missingId;
      }

      View viewLineV = rootView.findViewById(R.id.view_line_v);
      if (viewLineV == null) {
        id = "viewLineV";
        break missingId;
      }

      // This is reached only when all ten lookups found a view; the root itself must be a
      // LinearLayout or the cast throws.
      return new AuctionSkuStatusDialogBinding((LinearLayout) rootView, llButtons, skuImage,
          subtitleText, titleText, statusTipText, leftButton, rightButton, closeImage, viewLine,
          viewLineV);
    }
    // Only a break reaches here, and each break sets id first, so the message always names a view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
