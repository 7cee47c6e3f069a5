/*
 * Wraps the refund-deposit screen layout, rooted in a LinearLayout, giving typed access to the
 * refund form container, the loading view and the back icon. inflate builds the tree from the
 * layout resource and passes it to bind, which checks four required ids in order and constructs
 * the binding only when all are found. The first absent view aborts binding with an exception
 * naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.widget.ApplyRefundDepositLayout;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutRefundDepositActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApplyRefundDepositLayout refundDepositContainer;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Holds the view with id wgt_back; the field name differs from the id and from the constructor
   * parameter that fills it.
   */
  @NonNull
  public final YitIconTextView backIcon;

  private YitAuctionLayoutRefundDepositActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyRefundDepositLayout refundDepositContainer, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout rlHead, @NonNull YitIconTextView wgtBack) {
    this.rootView = rootView;
    this.refundDepositContainer = refundDepositContainer;
    this.loadingView = loadingView;
    this.backIcon = wgtBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutRefundDepositActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and the root element's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitAuctionLayoutRefundDepositActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.yit_auction_layout_refund_deposit_activity, parent, false);
    // A null parent here makes addView fail, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutRefundDepositActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ardl_refund_deposit_container;
      // The reported name follows the resource id's prefix, so a missing container appears as
      // "ardlRefundDepositContainer" in the exception message.
      missingName = "ardlRefundDepositContainer";
      ApplyRefundDepositLayout refundDepositContainer = rootView.findViewById(id);
      if (refundDepositContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      missingName = "loadingView";
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      missingName = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.wgt_back;
      missingName = "wgtBack";
      YitIconTextView wgtBack = rootView.findViewById(id);
      if (wgtBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though all four views were found.
      return new YitAuctionLayoutRefundDepositActivityBinding((LinearLayout) rootView,
          refundDepositContainer, loadingView, rlHead, wgtBack);
    }
    // Reports only the first missing view; for example, a tree with the container and loading view
    // but no rl_head gives "Missing required view with ID: rlHead".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
