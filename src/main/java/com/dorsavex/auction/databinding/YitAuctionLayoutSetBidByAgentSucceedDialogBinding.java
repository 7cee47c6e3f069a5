/*
 * Binds the layout shown when an agent bid succeeds: an image and three text views inside a
 * FrameLayout root. inflate builds the tree from the layout resource and passes the new root to
 * bind. bind requires five ids, llContent included, and either returns the binding or throws an
 * exception naming the first id it did not find.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleLayout;

/**
 * Built only through bind. The exposed views are held in final fields.
 */
public final class YitAuctionLayoutSetBidByAgentSucceedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivBidByAgentSucceed;

  @NonNull
  public final TextView tvIGotIt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private YitAuctionLayoutSetBidByAgentSucceedDialogBinding(@NonNull FrameLayout root,
      @NonNull ImageView ivBidByAgentSucceed, @NonNull RectangleLayout llContent,
      @NonNull TextView tvIGotIt, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBidByAgentSucceed = ivBidByAgentSucceed;
    this.tvIGotIt = tvIGotIt;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionLayoutSetBidByAgentSucceedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutSetBidByAgentSucceedDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply LayoutParams without attaching.
    // Attaching happens separately so that bind always receives the inflated FrameLayout and not
    // the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.yit_auction_layout_set_bid_by_agent_succeed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutSetBidByAgentSucceedDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // The lookups run in a fixed order, and the first null ends the block. For example, when both
    // tv_price and tv_title are absent, the exception names tvPrice.
    missingId: {
      missingId = "ivBidByAgentSucceed";
      ImageView ivBidByAgentSucceed = (ImageView) rootView.findViewById(R.id.iv_bid_by_agent_succeed);
      if (ivBidByAgentSucceed == null) {
        break missingId;
      }

      missingId = "llContent";
      RectangleLayout llContent = (RectangleLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "tvIGotIt";
      TextView tvIGotIt = (TextView) rootView.findViewById(R.id.tv_i_got_it);
      if (tvIGotIt == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout means bind accepts only a root of that type, and that
      // check comes after the id lookups.
      return new YitAuctionLayoutSetBidByAgentSucceedDialogBinding((FrameLayout) rootView,
          ivBidByAgentSucceed, llContent, tvIGotIt, tvPrice, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
