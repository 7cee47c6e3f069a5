/*
 * Holds typed references to the child views of the venue live-info item layout, so callers can
 * reach them without repeated lookups. inflate builds the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the instance. getRoot returns the
 * FrameLayout that bind received. Every field is set once in the private constructor and never
 * reassigned, so an instance stays tied to the one view tree it was bound to.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionItemVenueLiveInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLiveHint;

  @NonNull
  public final AppCompatTextView tvLiveBtn;

  @NonNull
  public final AppCompatTextView tvLiveHint;

  @NonNull
  public final AppCompatTextView tvLiveViewerNum;

  /**
   * clLiveHintBtn is accepted here and bind requires it to exist, but no field keeps it, so it
   * cannot be reached through this binding.
   */
  private YitAuctionItemVenueLiveInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLiveHintBtn, @NonNull AppCompatImageView ivLiveHint,
      @NonNull AppCompatTextView tvLiveBtn, @NonNull AppCompatTextView tvLiveHint,
      @NonNull AppCompatTextView tvLiveViewerNum) {
    this.rootView = rootView;
    this.ivLiveHint = ivLiveHint;
    this.tvLiveBtn = tvLiveBtn;
    this.tvLiveHint = tvLiveHint;
    this.tvLiveViewerNum = tvLiveViewerNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemVenueLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, while false
    // defers attaching to the branch below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.yit_auction_item_venue_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemVenueLiveInfoBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Each lookup sets missingName first, so a break lands at the throw carrying the name of the
    // first absent view. The return inside the block exits before the throw, so the throw runs
    // only after a break.
    missingId: {
      missingName = "clLiveHintBtn";
      ConstraintLayout clLiveHintBtn = rootView.findViewById(R.id.cl_live_hint_btn);
      if (clLiveHintBtn == null) {
        break missingId;
      }

      missingName = "ivLiveHint";
      AppCompatImageView ivLiveHint = rootView.findViewById(R.id.iv_live_hint);
      if (ivLiveHint == null) {
        break missingId;
      }

      missingName = "tvLiveBtn";
      AppCompatTextView tvLiveBtn = rootView.findViewById(R.id.tv_live_btn);
      if (tvLiveBtn == null) {
        break missingId;
      }

      missingName = "tvLiveHint";
      AppCompatTextView tvLiveHint = rootView.findViewById(R.id.tv_live_hint);
      if (tvLiveHint == null) {
        break missingId;
      }

      missingName = "tvLiveViewerNum";
      AppCompatTextView tvLiveViewerNum = rootView.findViewById(R.id.tv_live_viewer_num);
      if (tvLiveViewerNum == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and it throws ClassCastException if the
      // root is not a FrameLayout.
      return new YitAuctionItemVenueLiveInfoBinding((FrameLayout) rootView, clLiveHintBtn,
          ivLiveHint, tvLiveBtn, tvLiveHint, tvLiveViewerNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
