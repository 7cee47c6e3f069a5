/*
 * Binds the general deposit payment layout, whose root is a `ConstraintLayout`. `bind` resolves
 * twenty-four views in a fixed order, throws naming the first absent one, and only then casts the
 * root and builds the binding. Sixteen views become fields: the two constraint Groups, the alert
 * icons, the description texts, the ticker with its unit text, the seek bar, the scroll view, the
 * agreement block and the pay button. The other eight, among them the dividers, the upper
 * background view and the shadow layout, must exist for `bind` to succeed but are not stored.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;
import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.widget.AuctionAgreementLayout;
import com.dorsavex.auction.modules.deposit.widget.PayDepositSeekBar;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitBottomShadowLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionFragmentPayGeneralDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionAgreementLayout agreementLayout;

  /**
   * A `ConstraintLayout` Group applies its visibility to every view it references, so this one
   * field can show or hide several views together.
   */
  @NonNull
  public final Group groupPayToCeilAmountRight;

  /**
   * Also a Group, so changing its visibility affects all of the views it references at once.
   */
  @NonNull
  public final Group groupValidatePayDeposit;

  @NonNull
  public final YitIconTextView itvUnlimitedQuotaRightAlert;

  @NonNull
  public final YitIconTextView itvValidatePayDepositAlert;

  @NonNull
  public final ScaleImageView ivRuleScale;

  @NonNull
  public final RectangleTextView rtvPayDepositBtn;

  /**
   * The scrolling container; the view at `R.id.sv_pay_general_deposit` must be a
   * `NestedScrollView` for the assignment in `bind` to succeed.
   */
  @NonNull
  public final NestedScrollView svPayGeneralDeposit;

  @NonNull
  public final TextView tvBidByAgentRightDesc;

  @NonNull
  public final TextView tvPayDepositDesc;

  @NonNull
  public final TextView tvUnlimitedQuotaRightDesc;

  @NonNull
  public final TextView tvValidatePayDepositDesc;

  /**
   * The layout view with this ID must be a `TickerView`. A plain `TextView` there would make the
   * assignment in `bind` throw `ClassCastException`.
   */
  @NonNull
  public final TickerView tvValidatePayDepositValue;

  @NonNull
  public final TextView tvValidatePayDepositValueUnit;

  /**
   * Held as a plain `View`, so only generic `View` operations such as click listeners are
   * available without a cast.
   */
  @NonNull
  public final View viewBidByAgentRuleBtn;

  /**
   * The layout must hold a `PayDepositSeekBar` or subclass at this ID, or the assignment in `bind`
   * fails with a cast error.
   */
  @NonNull
  public final PayDepositSeekBar viewPayDepositSeekbar;

  /**
   * Takes all twenty-four looked-up views in `bind`'s order. The eight without fields, such as
   * `ybslPayDepositContent` and `viewDivider`, go no further than this call. Parameters are
   * positional, so adding or moving a view means changing this signature and the call in `bind`
   * together.
   */
  private YitAuctionFragmentPayGeneralDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionAgreementLayout agreementLayout, @NonNull Group groupPayToCeilAmountRight,
      @NonNull Group groupValidatePayDeposit, @NonNull YitIconTextView itvBidByAgentRule,
      @NonNull YitIconTextView itvUnlimitedQuotaRightAlert,
      @NonNull YitIconTextView itvValidatePayDepositAlert,
      @NonNull ImageView ivBidByAgentRight,
      @NonNull AppCompatImageView ivPayDepositDivider, @NonNull ScaleImageView ivRuleScale,
      @NonNull ImageView ivUnlimitedQuotaRight,
      @NonNull RectangleTextView rtvPayDepositBtn, @NonNull NestedScrollView svPayGeneralDeposit,
      @NonNull TextView tvBidByAgentRightDesc, @NonNull TextView tvPayDepositDesc,
      @NonNull TextView tvUnlimitedQuotaRightDesc, @NonNull TextView tvValidatePayDepositDesc,
      @NonNull TickerView tvValidatePayDepositValue,
      @NonNull TextView tvValidatePayDepositValueUnit, @NonNull View viewBelowDivider,
      @NonNull View viewBgUpperHalf, @NonNull View viewBidByAgentRuleBtn,
      @NonNull View viewDivider, @NonNull PayDepositSeekBar viewPayDepositSeekbar,
      @NonNull YitBottomShadowLayout ybslPayDepositContent) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.groupPayToCeilAmountRight = groupPayToCeilAmountRight;
    this.groupValidatePayDeposit = groupValidatePayDeposit;
    this.itvUnlimitedQuotaRightAlert = itvUnlimitedQuotaRightAlert;
    this.itvValidatePayDepositAlert = itvValidatePayDepositAlert;
    this.ivRuleScale = ivRuleScale;
    this.rtvPayDepositBtn = rtvPayDepositBtn;
    this.svPayGeneralDeposit = svPayGeneralDeposit;
    this.tvBidByAgentRightDesc = tvBidByAgentRightDesc;
    this.tvPayDepositDesc = tvPayDepositDesc;
    this.tvUnlimitedQuotaRightDesc = tvUnlimitedQuotaRightDesc;
    this.tvValidatePayDepositDesc = tvValidatePayDepositDesc;
    this.tvValidatePayDepositValue = tvValidatePayDepositValue;
    this.tvValidatePayDepositValueUnit = tvValidatePayDepositValueUnit;
    this.viewBidByAgentRuleBtn = viewBidByAgentRuleBtn;
    this.viewPayDepositSeekbar = viewPayDepositSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a `ConstraintLayout`. Because the cast sits in the return statement, a wrong
   * root type surfaces as a `ClassCastException` only after all twenty-four lookups succeeded.
   */
  @NonNull
  public static YitAuctionFragmentPayGeneralDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Each break leaves this block for the throw below. Only the return at its end avoids that
    // path.
    missingId: {
      // The name is assigned before the lookup so that a break carries the view just tried.
      missingId = "agreementLayout";
      AuctionAgreementLayout agreementLayout = rootView.findViewById(R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      missingId = "groupPayToCeilAmountRight";
      Group groupPayToCeilAmountRight = rootView.findViewById(R.id.group_pay_to_ceil_amount_right);
      if (groupPayToCeilAmountRight == null) {
        break missingId;
      }

      missingId = "groupValidatePayDeposit";
      Group groupValidatePayDeposit = rootView.findViewById(R.id.group_validate_pay_deposit);
      if (groupValidatePayDeposit == null) {
        break missingId;
      }

      missingId = "itvBidByAgentRule";
      // `itvBidByAgentRule` has no field, yet its absence still aborts `bind` here.
      YitIconTextView itvBidByAgentRule = rootView.findViewById(R.id.itv_bid_by_agent_rule);
      if (itvBidByAgentRule == null) {
        break missingId;
      }

      missingId = "itvUnlimitedQuotaRightAlert";
      YitIconTextView itvUnlimitedQuotaRightAlert = rootView.findViewById(R.id.itv_unlimited_quota_right_alert);
      if (itvUnlimitedQuotaRightAlert == null) {
        break missingId;
      }

      missingId = "itvValidatePayDepositAlert";
      YitIconTextView itvValidatePayDepositAlert = rootView.findViewById(R.id.itv_validate_pay_deposit_alert);
      if (itvValidatePayDepositAlert == null) {
        break missingId;
      }

      missingId = "ivBidByAgentRight";
      ImageView ivBidByAgentRight = rootView.findViewById(R.id.iv_bid_by_agent_right);
      if (ivBidByAgentRight == null) {
        break missingId;
      }

      missingId = "ivPayDepositDivider";
      AppCompatImageView ivPayDepositDivider = rootView.findViewById(R.id.iv_pay_deposit_divider);
      if (ivPayDepositDivider == null) {
        break missingId;
      }

      missingId = "ivRuleScale";
      ScaleImageView ivRuleScale = rootView.findViewById(R.id.iv_rule_scale);
      if (ivRuleScale == null) {
        break missingId;
      }

      missingId = "ivUnlimitedQuotaRight";
      ImageView ivUnlimitedQuotaRight = rootView.findViewById(R.id.iv_unlimited_quota_right);
      if (ivUnlimitedQuotaRight == null) {
        break missingId;
      }

      missingId = "rtvPayDepositBtn";
      RectangleTextView rtvPayDepositBtn = rootView.findViewById(R.id.rtv_pay_deposit_btn);
      if (rtvPayDepositBtn == null) {
        break missingId;
      }

      missingId = "svPayGeneralDeposit";
      NestedScrollView svPayGeneralDeposit = rootView.findViewById(R.id.sv_pay_general_deposit);
      if (svPayGeneralDeposit == null) {
        break missingId;
      }

      missingId = "tvBidByAgentRightDesc";
      TextView tvBidByAgentRightDesc = rootView.findViewById(R.id.tv_bid_by_agent_right_desc);
      if (tvBidByAgentRightDesc == null) {
        break missingId;
      }

      missingId = "tvPayDepositDesc";
      TextView tvPayDepositDesc = rootView.findViewById(R.id.tv_pay_deposit_desc);
      if (tvPayDepositDesc == null) {
        break missingId;
      }

      missingId = "tvUnlimitedQuotaRightDesc";
      TextView tvUnlimitedQuotaRightDesc = rootView.findViewById(R.id.tv_unlimited_quota_right_desc);
      if (tvUnlimitedQuotaRightDesc == null) {
        break missingId;
      }

      missingId = "tvValidatePayDepositDesc";
      TextView tvValidatePayDepositDesc = rootView.findViewById(R.id.tv_validate_pay_deposit_desc);
      if (tvValidatePayDepositDesc == null) {
        break missingId;
      }

      missingId = "tvValidatePayDepositValue";
      // `findViewById` takes its type from the assignment, so a view of another class at this ID
      // throws `ClassCastException` here, not the `NullPointerException` below.
      TickerView tvValidatePayDepositValue = rootView.findViewById(R.id.tv_validate_pay_deposit_value);
      if (tvValidatePayDepositValue == null) {
        break missingId;
      }

      missingId = "tvValidatePayDepositValueUnit";
      TextView tvValidatePayDepositValueUnit = rootView.findViewById(R.id.tv_validate_pay_deposit_value_unit);
      if (tvValidatePayDepositValueUnit == null) {
        break missingId;
      }

      missingId = "viewBelowDivider";
      View viewBelowDivider = rootView.findViewById(R.id.view_below_divider);
      if (viewBelowDivider == null) {
        break missingId;
      }

      missingId = "viewBgUpperHalf";
      View viewBgUpperHalf = rootView.findViewById(R.id.view_bg_upper_half);
      if (viewBgUpperHalf == null) {
        break missingId;
      }

      missingId = "viewBidByAgentRuleBtn";
      View viewBidByAgentRuleBtn = rootView.findViewById(R.id.view_bid_by_agent_rule_btn);
      if (viewBidByAgentRuleBtn == null) {
        break missingId;
      }

      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      missingId = "viewPayDepositSeekbar";
      PayDepositSeekBar viewPayDepositSeekbar = rootView.findViewById(R.id.view_pay_deposit_seekbar);
      if (viewPayDepositSeekbar == null) {
        break missingId;
      }

      missingId = "ybslPayDepositContent";
      // The shadow layout is the final check; because the order is fixed, it is reported only when
      // every earlier view exists.
      YitBottomShadowLayout ybslPayDepositContent = rootView.findViewById(R.id.ybsl_pay_deposit_content);
      if (ybslPayDepositContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly. Several neighbours share a
      // type, such as the four description `TextView`s, so a swap would compile but store the
      // wrong view in a field.
      return new YitAuctionFragmentPayGeneralDepositBinding((ConstraintLayout) rootView,
          agreementLayout, groupPayToCeilAmountRight, groupValidatePayDeposit, itvBidByAgentRule,
          itvUnlimitedQuotaRightAlert, itvValidatePayDepositAlert, ivBidByAgentRight,
          ivPayDepositDivider, ivRuleScale, ivUnlimitedQuotaRight, rtvPayDepositBtn,
          svPayGeneralDeposit, tvBidByAgentRightDesc, tvPayDepositDesc, tvUnlimitedQuotaRightDesc,
          tvValidatePayDepositDesc, tvValidatePayDepositValue, tvValidatePayDepositValueUnit,
          viewBelowDivider, viewBgUpperHalf, viewBidByAgentRuleBtn, viewDivider,
          viewPayDepositSeekbar, ybslPayDepositContent);
    }
    // For example, if the layout lacks `R.id.view_divider` but has every view before it, the
    // message is "Missing required view with ID: viewDivider".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
