/*
 * Binds the detail-agreement views from an existing root. bind looks up four views by ID and
 * throws an exception naming the first one absent. Otherwise it wraps the root with
 * tvAgreementRule and tvCheck, a YitIconTextView, as public fields. No inflate is offered, so
 * callers must pass a root that already contains these children.
 */
package com.dorsavex.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionViewAuctionDetailAgreementBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind stores rootView without a cast and any root class is accepted.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView tvAgreementRule;

  @NonNull
  public final YitIconTextView tvCheck;

  private YitAuctionViewAuctionDetailAgreementBinding(@NonNull View root,
      @NonNull TextView tvAgreementPostfix, @NonNull TextView tvAgreementPrefix,
      @NonNull TextView tvAgreementRule, @NonNull YitIconTextView tvCheck) {
    this.root = root;
    this.tvAgreementRule = tvAgreementRule;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static YitAuctionViewAuctionDetailAgreementBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // All four views must be present, including tvAgreementPostfix and tvAgreementPrefix. Checks
    // run postfix, prefix, rule, then check, so the first one missing in that order is the one
    // named.
    missingId: {
      id = R.id.tv_agreement_postfix;
      TextView tvAgreementPostfix = rootView.findViewById(id);
      if (tvAgreementPostfix == null) {
        missingId = "tvAgreementPostfix";
        break missingId;
      }

      id = R.id.tv_agreement_prefix;
      TextView tvAgreementPrefix = rootView.findViewById(id);
      if (tvAgreementPrefix == null) {
        missingId = "tvAgreementPrefix";
        break missingId;
      }

      id = R.id.tv_agreement_rule;
      TextView tvAgreementRule = rootView.findViewById(id);
      if (tvAgreementRule == null) {
        missingId = "tvAgreementRule";
        break missingId;
      }

      id = R.id.tv_check;
      // The lookup result is cast to YitIconTextView at assignment, so a view of another class
      // under tv_check throws ClassCastException.
      YitIconTextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        missingId = "tvCheck";
        break missingId;
      }

      // Arguments follow the constructor's order; the three TextView parameters would compile if
      // swapped, so keep this order aligned.
      return new YitAuctionViewAuctionDetailAgreementBinding(rootView, tvAgreementPostfix,
          tvAgreementPrefix, tvAgreementRule, tvCheck);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
