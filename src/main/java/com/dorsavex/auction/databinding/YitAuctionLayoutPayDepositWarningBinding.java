/*
 * Binds the deposit-warning layout that the ladder-deposit binding embeds, giving a typed
 * LinearLayout root. It offers only bind, with no inflate, so it is reached from a view tree some
 * other code has already inflated.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutPayDepositWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; only bind calls it, after tv_warning has been found.
   */
  private YitAuctionLayoutPayDepositWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutPayDepositWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_warning;
      missingName = "tvWarning";
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new YitAuctionLayoutPayDepositWarningBinding((LinearLayout) rootView, tvWarning);
    }
    // Because the ladder-deposit binding calls this bind in the middle of its own lookup chain,
    // this exception also surfaces from that binding's bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
