/*
 * Wraps the ladder-deposit payment layout, whose root is a LinearLayout, so callers get typed
 * references to its deposit input, rule area, hint and verify-result texts and pay-all button
 * without looking views up themselves. inflate builds the view tree from the layout resource and
 * passes it to bind. bind resolves every required id in a fixed order, binds the nested
 * deposit-warning subtree through YitAuctionLayoutPayDepositWarningBinding.bind, and only then
 * calls the private constructor. All public fields are final and set once, so an instance reflects
 * the views found at bind time.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutPayDepositLadderDepositBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDeposit;

  @NonNull
  public final FrameLayout flDepositRule;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references in one
   * call.
   */
  @NonNull
  public final Group groupVerifyResultItvRule;

  @NonNull
  public final YitIconTextView itvDepositRule;

  @NonNull
  public final AppCompatTextView tvDepositVerifyResult;

  @NonNull
  public final AppCompatTextView tvEtDepositHint;

  @NonNull
  public final AppCompatTextView tvLadderDepositHint;

  @NonNull
  public final RectangleTextView tvPayAllDeposit;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null by construction.
   */
  private YitAuctionLayoutPayDepositLadderDepositBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDeposit, @NonNull FrameLayout flDepositRule,
      @NonNull Group groupVerifyResultItvRule, @NonNull YitIconTextView itvDepositRule,
      @NonNull YitAuctionLayoutPayDepositWarningBinding layoutDepositWarning,
      @NonNull AppCompatTextView tvActivityName, @NonNull AppCompatTextView tvDepositVerifyResult,
      @NonNull AppCompatTextView tvEtDepositHint, @NonNull AppCompatTextView tvLadderDepositHint,
      @NonNull AppCompatTextView tvLadderDepositTitle, @NonNull RectangleTextView tvPayAllDeposit,
      @NonNull AppCompatTextView tvSymbolRmb, @NonNull View viewEtDepositDivider) {
    this.rootView = rootView;
    this.etDeposit = etDeposit;
    this.flDepositRule = flDepositRule;
    this.groupVerifyResultItvRule = groupVerifyResultItvRule;
    this.itvDepositRule = itvDepositRule;
    this.tvDepositVerifyResult = tvDepositVerifyResult;
    this.tvEtDepositHint = tvEtDepositHint;
    this.tvLadderDepositHint = tvLadderDepositHint;
    this.tvPayAllDeposit = tvPayAllDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutPayDepositLadderDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root rather than
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.yit_auction_layout_pay_deposit_ladder_deposit, parent, false);
    // Attaching is done here with addView instead, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind so inflated views get the same missing-view check as views inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutPayDepositLadderDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.et_deposit;
      missingName = "etDeposit";
      // findViewById searches rootView and all its descendants and returns the first match, so a
      // repeated id in the layout resolves to whichever view the traversal reaches first.
      AppCompatEditText etDeposit = rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.fl_deposit_rule;
      missingName = "flDepositRule";
      FrameLayout flDepositRule = rootView.findViewById(id);
      if (flDepositRule == null) {
        break missingId;
      }

      id = R.id.group_verify_result_itv_rule;
      missingName = "groupVerifyResultItvRule";
      Group groupVerifyResultItvRule = rootView.findViewById(id);
      if (groupVerifyResultItvRule == null) {
        break missingId;
      }

      id = R.id.itv_deposit_rule;
      missingName = "itvDepositRule";
      YitIconTextView itvDepositRule = rootView.findViewById(id);
      if (itvDepositRule == null) {
        break missingId;
      }

      id = R.id.layout_deposit_warning;
      missingName = "layoutDepositWarning";
      View layoutDepositWarning = rootView.findViewById(id);
      if (layoutDepositWarning == null) {
        break missingId;
      }
      // The warning layout is its own subtree with its own binding; its bind throws immediately if
      // tv_warning is absent, before any later id here is checked.
      YitAuctionLayoutPayDepositWarningBinding binding_layoutDepositWarning = YitAuctionLayoutPayDepositWarningBinding.bind(layoutDepositWarning);

      id = R.id.tv_activity_name;
      missingName = "tvActivityName";
      AppCompatTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_deposit_verify_result;
      missingName = "tvDepositVerifyResult";
      AppCompatTextView tvDepositVerifyResult = rootView.findViewById(id);
      if (tvDepositVerifyResult == null) {
        break missingId;
      }

      id = R.id.tv_et_deposit_hint;
      missingName = "tvEtDepositHint";
      AppCompatTextView tvEtDepositHint = rootView.findViewById(id);
      if (tvEtDepositHint == null) {
        break missingId;
      }

      id = R.id.tv_ladder_deposit_hint;
      missingName = "tvLadderDepositHint";
      AppCompatTextView tvLadderDepositHint = rootView.findViewById(id);
      if (tvLadderDepositHint == null) {
        break missingId;
      }

      id = R.id.tv_ladder_deposit_title;
      missingName = "tvLadderDepositTitle";
      AppCompatTextView tvLadderDepositTitle = rootView.findViewById(id);
      if (tvLadderDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_all_deposit;
      missingName = "tvPayAllDeposit";
      RectangleTextView tvPayAllDeposit = rootView.findViewById(id);
      if (tvPayAllDeposit == null) {
        break missingId;
      }

      id = R.id.tv_symbol_rmb;
      missingName = "tvSymbolRmb";
      AppCompatTextView tvSymbolRmb = rootView.findViewById(id);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      id = R.id.view_et_deposit_divider;
      missingName = "viewEtDepositDivider";
      View viewEtDepositDivider = rootView.findViewById(id);
      if (viewEtDepositDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new YitAuctionLayoutPayDepositLadderDepositBinding((LinearLayout) rootView, etDeposit,
          flDepositRule, groupVerifyResultItvRule, itvDepositRule, binding_layoutDepositWarning,
          tvActivityName, tvDepositVerifyResult, tvEtDepositHint, tvLadderDepositHint,
          tvLadderDepositTitle, tvPayAllDeposit, tvSymbolRmb, viewEtDepositDivider);
    }
    // Reached only through a break. Lookups stop at the first absent id, so exactly one name is
    // reported; for example, a layout lacking tv_symbol_rmb yields "Missing required view with ID:
    // tvSymbolRmb" even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
