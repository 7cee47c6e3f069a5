/*
 * Binds the venue article title layout. inflate builds the tree detached, adding it to the parent
 * only when asked, and passes it to bind. bind finds the single required AppCompatTextView and
 * returns a binding around the LinearLayout root, or throws an exception naming the view that is
 * absent.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutVenueArtileTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView ivArticleTitle;

  private YitAuctionLayoutVenueArtileTitleBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView ivArticleTitle) {
    this.root = root;
    this.ivArticleTitle = ivArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * There is no one-argument overload here, so callers always pass a parent, which may be null,
   * and an attach flag. With attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static YitAuctionLayoutVenueArtileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yit_auction_layout_venue_artile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutVenueArtileTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if it is missing.
    String missingId;
    // There is only one lookup, but the shape is the same: a null ivArticleTitle breaks to the
    // throw, which names it.
    missingId: {
      missingId = "ivArticleTitle";
      AppCompatTextView ivArticleTitle = (AppCompatTextView) rootView.findViewById(R.id.iv_article_title);
      if (ivArticleTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new YitAuctionLayoutVenueArtileTitleBinding((LinearLayout) rootView, ivArticleTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
