/*
 * Binds the bid-by-agent explanation dialog layout, rooted in a ConstraintLayout, to typed fields
 * for a button group, a next icon text, close and content images, a pay-deposit button and a more
 * text. inflate turns the layout resource into views and optionally adds them to a parent, then
 * hands the root to bind. bind requires every listed child, throws on the first absent one, and
 * otherwise passes the found views to the private constructor.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutBidByAgentExplanationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references rather than
   * holding children itself.
   */
  @NonNull
  public final Group groupBtns;

  @NonNull
  public final YitIconTextView itvNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RectangleTextView rtvToPayDepositBtn;

  @NonNull
  public final TextView tvMore;

  private YitAuctionLayoutBidByAgentExplanationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBtns, @NonNull YitIconTextView itvNext, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull RectangleTextView rtvToPayDepositBtn,
      @NonNull TextView tvMore, @NonNull View viewBtnBg,
      @NonNull View viewContentBottomWhiteCover) {
    this.rootView = rootView;
    this.groupBtns = groupBtns;
    this.itvNext = itvNext;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.rtvToPayDepositBtn = rtvToPayDepositBtn;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutBidByAgentExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutBidByAgentExplanationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.yit_auction_layout_bid_by_agent_explanation_dialog, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order group_btns, itv_next, iv_close, iv_content, rtv_to_pay_deposit_btn,
   * tv_more, view_btn_bg, view_content_bottom_white_cover, and only the first missing one is
   * reported. For example, a layout that lacks iv_content but has the three earlier ids throws
   * Missing required view with ID: ivContent.
   */
  @NonNull
  public static YitAuctionLayoutBidByAgentExplanationDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.group_btns;
      Group groupBtns = rootView.findViewById(id);
      if (groupBtns == null) {
        missingId = "groupBtns";
        break missingId;
      }

      id = R.id.itv_next;
      YitIconTextView itvNext = rootView.findViewById(id);
      if (itvNext == null) {
        missingId = "itvNext";
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        missingId = "ivContent";
        break missingId;
      }

      id = R.id.rtv_to_pay_deposit_btn;
      RectangleTextView rtvToPayDepositBtn = rootView.findViewById(id);
      if (rtvToPayDepositBtn == null) {
        missingId = "rtvToPayDepositBtn";
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        missingId = "tvMore";
        break missingId;
      }

      id = R.id.view_btn_bg;
      View viewBtnBg = rootView.findViewById(id);
      if (viewBtnBg == null) {
        missingId = "viewBtnBg";
        break missingId;
      }

      id = R.id.view_content_bottom_white_cover;
      View viewContentBottomWhiteCover = rootView.findViewById(id);
      if (viewContentBottomWhiteCover == null) {
        missingId = "viewContentBottomWhiteCover";
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new YitAuctionLayoutBidByAgentExplanationDialogBinding((ConstraintLayout) rootView,
          groupBtns, itvNext, ivClose, ivContent, rtvToPayDepositBtn, tvMore, viewBtnBg,
          viewContentBottomWhiteCover);
    }
    // Only reachable via break, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
