/*
 * Wraps the pay-deposit validation tip layout, rooted in a RectangleLayout, giving typed access to
 * its title, bid-quota values, deposit value and unit texts and confirm text. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout resource and passes the
 * result to bind. bind checks each required id in order and either builds the binding or throws
 * naming the first missing view, so a returned instance always has every public field non-null.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

public final class YitAuctionLayoutPayDepositValidateTipDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to RectangleLayout before storing it.
   */
  @NonNull
  private final RectangleLayout rootView;

  /**
   * The two quota value fields pair with hint views that bind also requires.
   */
  @NonNull
  public final TextView tvAddBidPriceQuotaValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFactorDesc;

  @NonNull
  public final TextView tvRemainBidPriceQuotaValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidatePayDepositDesc;

  @NonNull
  public final TextView tvValidatePayDepositValue;

  @NonNull
  public final TextView tvValidatePayDepositValueUnit;

  /**
   * Invoked only from bind once all lookups have succeeded, so none of the arguments can be null.
   */
  private YitAuctionLayoutPayDepositValidateTipDialogBinding(@NonNull RectangleLayout rootView,
      @NonNull TextView tvAddBidPriceQuotaHint, @NonNull TextView tvAddBidPriceQuotaValue,
      @NonNull TextView tvConfirm, @NonNull TextView tvFactorDesc,
      @NonNull TextView tvRemainBidPriceQuotaHint, @NonNull TextView tvRemainBidPriceQuotaValue,
      @NonNull TextView tvTitle, @NonNull TextView tvValidatePayDepositDesc,
      @NonNull TextView tvValidatePayDepositValue, @NonNull TextView tvValidatePayDepositValueUnit,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAddBidPriceQuotaValue = tvAddBidPriceQuotaValue;
    this.tvConfirm = tvConfirm;
    this.tvFactorDesc = tvFactorDesc;
    this.tvRemainBidPriceQuotaValue = tvRemainBidPriceQuotaValue;
    this.tvTitle = tvTitle;
    this.tvValidatePayDepositDesc = tvValidatePayDepositDesc;
    this.tvValidatePayDepositValue = tvValidatePayDepositValue;
    this.tvValidatePayDepositValueUnit = tvValidatePayDepositValueUnit;
  }

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutPayDepositValidateTipDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is not attached anywhere and, by LayoutInflater's
    // rules, the root element's own layout params are not applied; the caller must add the view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutPayDepositValidateTipDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, not parent; a non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.yit_auction_layout_pay_deposit_validate_tip_dialog, parent, false);
    // attachToParent true with a null parent fails on addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind so views inflated here and views bound from elsewhere are validated the
    // same way.
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutPayDepositValidateTipDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_add_bid_price_quota_hint;
      missingName = "tvAddBidPriceQuotaHint";
      // Each lookup sets id and missingName first, so a break at any step leaves missingName
      // pointing at the view that failed.
      TextView tvAddBidPriceQuotaHint = rootView.findViewById(id);
      if (tvAddBidPriceQuotaHint == null) {
        break missingId;
      }

      id = R.id.tv_add_bid_price_quota_value;
      missingName = "tvAddBidPriceQuotaValue";
      TextView tvAddBidPriceQuotaValue = rootView.findViewById(id);
      if (tvAddBidPriceQuotaValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_factor_desc;
      missingName = "tvFactorDesc";
      TextView tvFactorDesc = rootView.findViewById(id);
      if (tvFactorDesc == null) {
        break missingId;
      }

      id = R.id.tv_remain_bid_price_quota_hint;
      missingName = "tvRemainBidPriceQuotaHint";
      TextView tvRemainBidPriceQuotaHint = rootView.findViewById(id);
      if (tvRemainBidPriceQuotaHint == null) {
        break missingId;
      }

      id = R.id.tv_remain_bid_price_quota_value;
      missingName = "tvRemainBidPriceQuotaValue";
      TextView tvRemainBidPriceQuotaValue = rootView.findViewById(id);
      if (tvRemainBidPriceQuotaValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validate_pay_deposit_desc;
      missingName = "tvValidatePayDepositDesc";
      TextView tvValidatePayDepositDesc = rootView.findViewById(id);
      if (tvValidatePayDepositDesc == null) {
        break missingId;
      }

      id = R.id.tv_validate_pay_deposit_value;
      missingName = "tvValidatePayDepositValue";
      TextView tvValidatePayDepositValue = rootView.findViewById(id);
      if (tvValidatePayDepositValue == null) {
        break missingId;
      }

      id = R.id.tv_validate_pay_deposit_value_unit;
      missingName = "tvValidatePayDepositValueUnit";
      TextView tvValidatePayDepositValueUnit = rootView.findViewById(id);
      if (tvValidatePayDepositValueUnit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      missingName = "viewDivider";
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a RectangleLayout; a different root type throws
      // ClassCastException here, after all id checks have passed.
      return new YitAuctionLayoutPayDepositValidateTipDialogBinding((RectangleLayout) rootView,
          tvAddBidPriceQuotaHint, tvAddBidPriceQuotaValue, tvConfirm, tvFactorDesc,
          tvRemainBidPriceQuotaHint, tvRemainBidPriceQuotaValue, tvTitle, tvValidatePayDepositDesc,
          tvValidatePayDepositValue, tvValidatePayDepositValueUnit, viewDivider);
    }
    // Only the first missing view is reported; for example, a layout without tv_confirm but with
    // the two hint and value views before it produces "Missing required view with ID: tvConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
