/*
 * Binds the single screen-filter item layout: a select-button frame with its icon text view, plus
 * a title and a subtitle. inflate builds the layout against the optional parent and delegates to
 * bind. bind resolves the four children by id in declaration order and creates the binding only
 * when all of them are present. getRoot returns the ConstraintLayout that was passed to bind.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemVenueScreenSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelectBtn;

  @NonNull
  public final YitIconTextView itvSelectBtn;

  @NonNull
  public final AppCompatTextView tvItemSubtitle;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private YitAuctionItemVenueScreenSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelectBtn, @NonNull YitIconTextView itvSelectBtn,
      @NonNull AppCompatTextView tvItemSubtitle, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.flSelectBtn = flSelectBtn;
    this.itvSelectBtn = itvSelectBtn;
    this.tvItemSubtitle = tvItemSubtitle;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemVenueScreenSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is deferred to the branch
    // below. Passing attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.yit_auction_item_venue_screen_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionItemVenueScreenSingleItemBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // missingName always holds the view currently being checked. For example, if fl_select_btn
    // exists but itv_select_btn does not, the block breaks after the second lookup and the message
    // ends in itvSelectBtn.
    missingId: {
      missingName = "flSelectBtn";
      FrameLayout flSelectBtn = rootView.findViewById(R.id.fl_select_btn);
      if (flSelectBtn == null) {
        break missingId;
      }

      missingName = "itvSelectBtn";
      YitIconTextView itvSelectBtn = rootView.findViewById(R.id.itv_select_btn);
      if (itvSelectBtn == null) {
        break missingId;
      }

      missingName = "tvItemSubtitle";
      AppCompatTextView tvItemSubtitle = rootView.findViewById(R.id.tv_item_subtitle);
      if (tvItemSubtitle == null) {
        break missingId;
      }

      missingName = "tvItemTitle";
      AppCompatTextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast happens after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new YitAuctionItemVenueScreenSingleItemBinding((ConstraintLayout) rootView, flSelectBtn,
          itvSelectBtn, tvItemSubtitle, tvItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
