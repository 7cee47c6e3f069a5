/*
 * Connects the pay-deposit activity layout to typed view fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up ten child IDs in order and throws
 * naming the first one absent; only when all ten are present does the private constructor run.
 * Seven of those views become public final fields beside the RelativeLayout root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionActivityAutcionPayDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YitIconTextView backButton;

  @NonNull
  public final View bgDepositTitleView;

  @NonNull
  public final RelativeLayout flLoadingParent;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View viewHeaderLine;

  private YitAuctionActivityAutcionPayDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContentContainer,
      @NonNull RelativeLayout flLoadingParent, @NonNull LoadingView loading,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPayDepositRoot,
      @NonNull TextView titleView, @NonNull View bgDepositTitleView, @NonNull View viewHeaderLine,
      @NonNull YitIconTextView backButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bgDepositTitleView = bgDepositTitleView;
    this.flLoadingParent = flLoadingParent;
    this.loading = loading;
    this.rlHead = rlHead;
    this.titleView = titleView;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionActivityAutcionPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from one and nothing is attached; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionActivityAutcionPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind casts; parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.yit_auction_activity_autcion_pay_deposit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionActivityAutcionPayDepositBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so leaving the block reports the missing one.
    int id;
    String missingId;
    missingId: {
      // fl_container, fl_content_container and rl_pay_deposit_root must be present for bind to
      // succeed even though they get no field, so removing any of them from the layout makes bind
      // throw.
      id = R.id.fl_container;
      missingId = "flContainer";
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content_container;
      missingId = "flContentContainer";
      FrameLayout flContentContainer = (FrameLayout) rootView.findViewById(id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_loading_parent;
      missingId = "flLoadingParent";
      RelativeLayout flLoadingParent = (RelativeLayout) rootView.findViewById(id);
      if (flLoadingParent == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      LoadingView loading = (LoadingView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_head;
      missingId = "rlHead";
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_pay_deposit_root;
      missingId = "rlPayDepositRoot";
      RelativeLayout rlPayDepositRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlPayDepositRoot == null) {
        break missingId;
      }

      // The ID is tv_title, so a missing title is reported as tvTitle rather than by the field
      // name titleView.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_bg_pay_general_deposit_title;
      missingId = "viewBgPayGeneralDepositTitle";
      // This view is looked up as a plain View with no cast, so a view of any type under this ID
      // passes the check.
      View bgDepositTitleView = rootView.findViewById(id);
      if (bgDepositTitleView == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      missingId = "viewHeaderLine";
      View viewHeaderLine = rootView.findViewById(id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      id = R.id.wgt_back;
      missingId = "wgtBack";
      YitIconTextView backButton = (YitIconTextView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new YitAuctionActivityAutcionPayDepositBinding((RelativeLayout) rootView,
          flContainer, flContentContainer, flLoadingParent, loading, rlHead, rlPayDepositRoot,
          titleView, bgDepositTitleView, viewHeaderLine, backButton);
    }
    // Reached only through a break; for example, with the loading view absent, missingId is
    // loading and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
