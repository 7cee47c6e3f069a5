/*
 * Wraps an inflated live-hint layout whose root is a ConstraintLayout and holds its close button
 * for callers. A binding is only built through bind, which looks up each required child by id,
 * stops at the first one that is absent and throws, and otherwise wraps the given root.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutAucLiveHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivAucLiceHintClose;

  private YitAuctionLayoutAucLiveHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivAucLiceHintClose, @NonNull TextView tvAucLiveHint) {
    this.rootView = rootView;
    this.ivAucLiceHintClose = ivAucLiceHintClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutAucLiveHintBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below with missingId
    // set; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_auc_lice_hint_close;
      ImageButton ivAucLiceHintClose = rootView.findViewById(id);
      if (ivAucLiceHintClose == null) {
        missingId = "ivAucLiceHintClose";
        break missingId;
      }

      id = R.id.tv_auc_live_hint;
      TextView tvAucLiveHint = rootView.findViewById(id);
      if (tvAucLiveHint == null) {
        missingId = "tvAucLiveHint";
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new YitAuctionLayoutAucLiveHintBinding((ConstraintLayout) rootView, ivAucLiceHintClose,
          tvAucLiveHint);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
