package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

/**
 * Binding for a layout inflated directly into a caller-supplied parent. That parent, not a view
 * from the layout, is what getRoot returns.
 */
public final class YitAuctionLayoutContractAdviserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RectangleTextView addAdviserButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View closeDivider;

  private YitAuctionLayoutContractAdviserBinding(@NonNull View rootView,
      @NonNull ImageView closeImage, @NonNull RectangleTextView addAdviserButton,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull View closeDivider) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.addAdviserButton = addAdviserButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.closeDivider = closeDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout's views under parent, then binds against parent, so every looked-up view must
   * end up in parent's tree. A null parent is refused before inflating because there is nothing to
   * attach to.
   */
  @NonNull
  public static YitAuctionLayoutContractAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.yit_auction_layout_contract_adviser, parent);
    return bind(parent);
  }

  /**
   * Stops at the first view rootView lacks, so a binding is never built with a null field. Lookup
   * order decides which name is reported when several views are missing.
   */
  @NonNull
  public static YitAuctionLayoutContractAdviserBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rl_add_adviser;
      missingId = "rlAddAdviser";
      RectangleTextView addAdviserButton = rootView.findViewById(id);
      if (addAdviserButton == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_subtitle;
      missingId = "tvContractAdviserSubtitle";
      AppCompatTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_title;
      missingId = "tvContractAdviserTitle";
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_close_divider;
      missingId = "viewCloseDivider";
      View closeDivider = rootView.findViewById(id);
      if (closeDivider == null) {
        break missingId;
      }

      return new YitAuctionLayoutContractAdviserBinding(rootView, closeImage, addAdviserButton,
          subtitleText, titleText, closeDivider);
    }
    // Reachable only through a break, with missingId naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
