/*
 * Binds the deposit operation button layout: a RectangleLayout root with four required views
 * beneath it, namely a ConstraintLayout text container, main and sub text lines, and a divider.
 * inflate creates the tree detached, attaches it only on request, and passes it to bind. bind
 * checks the four ids in order and throws an exception naming the first one that is absent.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

/**
 * Created only by bind. Callers reach the views through the final public fields.
 */
public final class YitAuctionLayoutVenueDepositOperateBtnBinding implements ViewBinding {
  @NonNull
  private final RectangleLayout root;

  @NonNull
  public final ConstraintLayout llTextContainer;

  @NonNull
  public final TextView tvMainLine;

  @NonNull
  public final TextView tvSubLine;

  @NonNull
  public final View viewDepositBtnDivider;

  private YitAuctionLayoutVenueDepositOperateBtnBinding(@NonNull RectangleLayout root,
      @NonNull ConstraintLayout llTextContainer, @NonNull TextView tvMainLine,
      @NonNull TextView tvSubLine, @NonNull View viewDepositBtnDivider) {
    this.root = root;
    this.llTextContainer = llTextContainer;
    this.tvMainLine = tvMainLine;
    this.tvSubLine = tvSubLine;
    this.viewDepositBtnDivider = viewDepositBtnDivider;
  }

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionLayoutVenueDepositOperateBtnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the LayoutParams here. Attachment follows through
    // addView, so bind receives the button root rather than the parent.
    View root = inflater.inflate(R.layout.yit_auction_layout_venue_deposit_operate_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutVenueDepositOperateBtnBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // The order matters only for the message. For example, if both tv_main_line and tv_sub_line
    // are absent, the exception names tvMainLine.
    missingId: {
      missingId = "llTextContainer";
      ConstraintLayout llTextContainer = (ConstraintLayout) rootView.findViewById(R.id.ll_text_container);
      if (llTextContainer == null) {
        break missingId;
      }

      missingId = "tvMainLine";
      TextView tvMainLine = (TextView) rootView.findViewById(R.id.tv_main_line);
      if (tvMainLine == null) {
        break missingId;
      }

      missingId = "tvSubLine";
      TextView tvSubLine = (TextView) rootView.findViewById(R.id.tv_sub_line);
      if (tvSubLine == null) {
        break missingId;
      }

      missingId = "viewDepositBtnDivider";
      View viewDepositBtnDivider = rootView.findViewById(R.id.view_deposit_btn_divider);
      if (viewDepositBtnDivider == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The RectangleLayout cast is the last thing that
      // can fail.
      return new YitAuctionLayoutVenueDepositOperateBtnBinding((RectangleLayout) rootView,
          llTextContainer, tvMainLine, tvSubLine, viewDepositBtnDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
