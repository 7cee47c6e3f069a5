/*
 * Looks up one layout's views by ID and holds them in a typed wrapper. bind searches the given
 * root for six required views in a fixed order. If any is absent it throws a NullPointerException
 * naming the first one missing; otherwise it passes all six to the private constructor. Callers
 * then use the public final fields ivSearch, wgtBadge and wgtMessage, and getRoot for the root.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.cms.R$id;
import com.milania.common.widgets.Badge;
import com.milania.common.widgets.YitIconTextView;

public final class YitCmsV3FragmentHomeArtAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Badge wgtBadge;

  @NonNull
  public final YitIconTextView wgtMessage;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private YitCmsV3FragmentHomeArtAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout head, @NonNull FrameLayout flContainer, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitle, @NonNull Badge wgtBadge, @NonNull YitIconTextView wgtMessage) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.wgtBadge = wgtBadge;
    this.wgtMessage = wgtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitCmsV3FragmentHomeArtAuctionBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its name.
    String missingId;
    // Any break jumps past the return to the throw below, and missingId still holds the name set
    // just before the failed lookup. For example, if cl_head is found but fl_container is not, the
    // message ends in "flContainer".
    missing: {
      missingId = "clHead";
      ConstraintLayout head = rootView.findViewById(R$id.cl_head);
      if (head == null) {
        break missing;
      }

      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R$id.fl_container);
      if (flContainer == null) {
        break missing;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R$id.iv_search);
      if (ivSearch == null) {
        break missing;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R$id.iv_title);
      if (ivTitle == null) {
        break missing;
      }

      missingId = "wgtBadge";
      Badge wgtBadge = rootView.findViewById(R$id.wgt_badge);
      if (wgtBadge == null) {
        break missing;
      }

      missingId = "wgtMessage";
      YitIconTextView wgtMessage = rootView.findViewById(R$id.wgt_message);
      if (wgtMessage == null) {
        break missing;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new YitCmsV3FragmentHomeArtAuctionBinding((LinearLayout) rootView, head, flContainer,
          ivSearch, ivTitle, wgtBadge, wgtMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
