/*
 * Wraps an existing view tree that already contains the screen-button children. This class has no
 * inflate method, so callers obtain the view themselves and pass it to bind. bind requires three
 * children by id but keeps only the image and the count text as fields.
 */
package com.dorsavex.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionItemVenueScreenBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatTextView tvScreenNum;

  private YitAuctionItemVenueScreenBtnBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivScreen, @NonNull AppCompatTextView tvScreen,
      @NonNull AppCompatTextView tvScreenNum) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.tvScreenNum = tvScreenNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionItemVenueScreenBtnBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Example: a root holding iv_screen and tv_screen_num but not tv_screen passes the first
    // lookup, breaks at the second, and throws "Missing required view with ID: tvScreen".
    missingId: {
      missingName = "ivScreen";
      AppCompatImageView ivScreen = rootView.findViewById(R.id.iv_screen);
      if (ivScreen == null) {
        break missingId;
      }

      missingName = "tvScreen";
      AppCompatTextView tvScreen = rootView.findViewById(R.id.tv_screen);
      if (tvScreen == null) {
        break missingId;
      }

      missingName = "tvScreenNum";
      AppCompatTextView tvScreenNum = rootView.findViewById(R.id.tv_screen_num);
      if (tvScreenNum == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains the three children is accepted as the root.
      return new YitAuctionItemVenueScreenBtnBinding(rootView, ivScreen, tvScreen, tvScreenNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
