/*
 * Binds the activity deposit payment layout, whose root is a `RelativeLayout`. `bind` checks nine
 * views in a fixed order and throws naming the first absent one. When all are present it casts the
 * root and passes them to the private constructor. The divider image, the inner content
 * `RelativeLayout` and the scroll view must exist but are kept only as constructor arguments. The
 * agreement block, content frame, scale image, bottom bar, regulations list and pay button become
 * fields.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.widget.AuctionAgreementLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;

public final class YitAuctionFragmentPayActivityDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AuctionAgreementLayout agreementLayout;

  @NonNull
  public final FrameLayout flDepositContent;

  @NonNull
  public final ScaleImageView ivScale;

  /**
   * Typed as `ConstraintLayout`, so the view at `R.id.ll_bottom` must be a `ConstraintLayout` or
   * subclass, or the assignment in `bind` throws `ClassCastException`.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llRegulations;

  @NonNull
  public final RectangleTextView rtvPayDepositBtn;

  /**
   * Parameters follow `bind`'s lookup order. `ivPayDepositDivider`, `rlPayDepositContent` and
   * `scroll` stop here without being stored.
   */
  private YitAuctionFragmentPayActivityDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull AuctionAgreementLayout agreementLayout, @NonNull FrameLayout flDepositContent,
      @NonNull AppCompatImageView ivPayDepositDivider, @NonNull ScaleImageView ivScale,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llRegulations,
      @NonNull RelativeLayout rlPayDepositContent, @NonNull RectangleTextView rtvPayDepositBtn,
      @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.flDepositContent = flDepositContent;
    this.ivScale = ivScale;
    this.llBottom = llBottom;
    this.llRegulations = llRegulations;
    this.rtvPayDepositBtn = rtvPayDepositBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the two bindings above, the root must be a `RelativeLayout`. A different root type
   * fails only at the final cast, after all nine lookups have run.
   */
  @NonNull
  public static YitAuctionFragmentPayActivityDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // A failed lookup breaks out to the throw. Full success returns from inside the block, so the
    // throw never runs on that path.
    missingId: {
      missingId = "agreementLayout";
      AuctionAgreementLayout agreementLayout = rootView.findViewById(R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      missingId = "flDepositContent";
      FrameLayout flDepositContent = rootView.findViewById(R.id.fl_deposit_content);
      if (flDepositContent == null) {
        break missingId;
      }

      missingId = "ivPayDepositDivider";
      AppCompatImageView ivPayDepositDivider = rootView.findViewById(R.id.iv_pay_deposit_divider);
      if (ivPayDepositDivider == null) {
        break missingId;
      }

      missingId = "ivScale";
      ScaleImageView ivScale = rootView.findViewById(R.id.iv_scale);
      if (ivScale == null) {
        break missingId;
      }

      missingId = "llBottom";
      ConstraintLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llRegulations";
      LinearLayout llRegulations = rootView.findViewById(R.id.ll_regulations);
      if (llRegulations == null) {
        break missingId;
      }

      missingId = "rlPayDepositContent";
      // The inner `RelativeLayout` is required here even though the binding exposes no field for
      // it.
      RelativeLayout rlPayDepositContent = rootView.findViewById(R.id.rl_pay_deposit_content);
      if (rlPayDepositContent == null) {
        break missingId;
      }

      missingId = "rtvPayDepositBtn";
      RectangleTextView rtvPayDepositBtn = rootView.findViewById(R.id.rtv_pay_deposit_btn);
      if (rtvPayDepositBtn == null) {
        break missingId;
      }

      missingId = "scroll";
      // The scroll view is checked last. If it is the only absent view, every earlier lookup has
      // already run and the message names "scroll".
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      return new YitAuctionFragmentPayActivityDepositBinding((RelativeLayout) rootView,
          agreementLayout, flDepositContent, ivPayDepositDivider, ivScale, llBottom, llRegulations,
          rlPayDepositContent, rtvPayDepositBtn, scroll);
    }
    // Names the first missing view in lookup order. For example, an absent `rtv_pay_deposit_btn`
    // yields "Missing required view with ID: rtvPayDepositBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
