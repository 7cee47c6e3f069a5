/*
 * Gives typed access to the guide dialog's views: a header frame, a dot row, close and skip texts
 * and a ViewPager. inflate builds the tree from the dialog layout and optionally attaches it by
 * hand to a parent, then bind looks up each view in a fixed order and constructs the holder only
 * if all five are found. A missing view ends the lookups at once with a NullPointerException
 * naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.auction.R;

public final class DialogAuctionGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAuctionGuideHead;

  @NonNull
  public final LinearLayout llAuctionDot;

  @NonNull
  public final TextView tvAuctionGuideClose;

  @NonNull
  public final TextView tvAuctionGuideSkip;

  @NonNull
  public final ViewPager vpAuctionGuide;

  /**
   * Reached only from bind after all lookups succeeded, so none of the stored references is null.
   */
  private DialogAuctionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAuctionGuideHead, @NonNull LinearLayout llAuctionDot,
      @NonNull TextView tvAuctionGuideClose, @NonNull TextView tvAuctionGuideSkip,
      @NonNull ViewPager vpAuctionGuide) {
    this.rootView = rootView;
    this.flAuctionGuideHead = flAuctionGuideHead;
    this.llAuctionDot = llAuctionDot;
    this.tvAuctionGuideClose = tvAuctionGuideClose;
    this.tvAuctionGuideSkip = tvAuctionGuideSkip;
    this.vpAuctionGuide = vpAuctionGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout parameters, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_auction_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuctionGuideBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The return inside this block is the only normal exit; each break lands on the throw below.
    // Example: without vp_auction_guide, the four earlier lookups succeed, missingId is
    // "vpAuctionGuide", and the exception reports that name.
    missingId: {
      missingId = "flAuctionGuideHead";
      FrameLayout flAuctionGuideHead = rootView.findViewById(R.id.fl_auction_guide_head);
      if (flAuctionGuideHead == null) {
        break missingId;
      }

      missingId = "llAuctionDot";
      LinearLayout llAuctionDot = rootView.findViewById(R.id.ll_auction_dot);
      if (llAuctionDot == null) {
        break missingId;
      }

      missingId = "tvAuctionGuideClose";
      TextView tvAuctionGuideClose = rootView.findViewById(R.id.tv_auction_guide_close);
      if (tvAuctionGuideClose == null) {
        break missingId;
      }

      missingId = "tvAuctionGuideSkip";
      TextView tvAuctionGuideSkip = rootView.findViewById(R.id.tv_auction_guide_skip);
      if (tvAuctionGuideSkip == null) {
        break missingId;
      }

      missingId = "vpAuctionGuide";
      ViewPager vpAuctionGuide = rootView.findViewById(R.id.vp_auction_guide);
      if (vpAuctionGuide == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogAuctionGuideBinding((RelativeLayout) rootView, flAuctionGuideHead,
          llAuctionDot, tvAuctionGuideClose, tvAuctionGuideSkip, vpAuctionGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
