/*
 * Binds the contract-adviser layout. inflate fills a caller's parent with the layout and hands
 * that parent to bind. bind finds five views by their resource ids: a close image, an add-adviser
 * RectangleTextView, title and subtitle text views, and a close divider. It checks them in a fixed
 * order and either builds the immutable binding, whose root is the view it searched, or throws for
 * the first view that is absent. Callers then read the public final fields instead of calling
 * findViewById themselves.
 */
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

public final class YitAuctionLayoutContractAdviserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RectangleTextView rlAddAdviser;

  @NonNull
  public final AppCompatTextView tvContractAdviserSubtitle;

  @NonNull
  public final AppCompatTextView tvContractAdviserTitle;

  @NonNull
  public final View viewCloseDivider;

  private YitAuctionLayoutContractAdviserBinding(@NonNull View rootView,
      @NonNull ImageView ivClose, @NonNull RectangleTextView rlAddAdviser,
      @NonNull AppCompatTextView tvContractAdviserSubtitle, @NonNull AppCompatTextView tvContractAdviserTitle,
      @NonNull View viewCloseDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAddAdviser = rlAddAdviser;
    this.tvContractAdviserSubtitle = tvContractAdviserSubtitle;
    this.tvContractAdviserTitle = tvContractAdviserTitle;
    this.viewCloseDivider = viewCloseDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutContractAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated @NonNull but is checked anyway, so a Java caller passing null gets a
    // NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so there is no separate root
    // to return. bind therefore searches parent, and the binding's root is parent itself.
    inflater.inflate(R.layout.yit_auction_layout_contract_adviser, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionLayoutContractAdviserBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    // Every failed lookup breaks out of this block to the throw below, so reaching the return
    // means all five views were found. If both ivClose and viewCloseDivider are absent, the
    // message names ivClose because it is checked first.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_add_adviser;
      missingId = "rlAddAdviser";
      RectangleTextView rlAddAdviser = rootView.findViewById(id);
      if (rlAddAdviser == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_subtitle;
      missingId = "tvContractAdviserSubtitle";
      AppCompatTextView tvContractAdviserSubtitle = rootView.findViewById(id);
      if (tvContractAdviserSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_contract_adviser_title;
      missingId = "tvContractAdviserTitle";
      AppCompatTextView tvContractAdviserTitle = rootView.findViewById(id);
      if (tvContractAdviserTitle == null) {
        break missingId;
      }

      id = R.id.view_close_divider;
      missingId = "viewCloseDivider";
      View viewCloseDivider = rootView.findViewById(id);
      if (viewCloseDivider == null) {
        break missingId;
      }

      return new YitAuctionLayoutContractAdviserBinding(rootView, ivClose, rlAddAdviser,
          tvContractAdviserSubtitle, tvContractAdviserTitle, viewCloseDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
