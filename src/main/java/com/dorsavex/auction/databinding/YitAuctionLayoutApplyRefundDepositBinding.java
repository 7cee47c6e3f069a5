/*
 * Binds the refund-deposit form, whose views are inflated straight into a container the caller
 * supplies rather than under a root of their own. inflate adds the layout's views to that
 * container and then binds the container itself, so getRoot returns the parent the caller passed
 * in. bind checks fourteen views by id in a fixed order and throws on the first one absent. The
 * constructor keeps ten of them as fields, while the description row, title, currency symbol and
 * divider are only required to exist.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionLayoutApplyRefundDepositBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etDeposit;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, showing or hiding that set of views at once.
   */
  @NonNull
  public final Group groupEdDeposit;

  @NonNull
  public final YitIconTextView itvDepositRule;

  @NonNull
  public final RectangleTextView rtvRefundDepositBtn;

  @NonNull
  public final TextView tvDepositDesc;

  @NonNull
  public final AppCompatTextView tvDepositVerifyResult;

  @NonNull
  public final AppCompatTextView tvEtDepositHint;

  @NonNull
  public final TextView tvFixDeposit;

  @NonNull
  public final TextView tvRefundAllDeposit;

  @NonNull
  public final View viewDepositRuleBtn;

  private YitAuctionLayoutApplyRefundDepositBinding(@NonNull View rootView,
      @NonNull AppCompatEditText etDeposit, @NonNull Group groupEdDeposit,
      @NonNull YitIconTextView itvDepositRule, @NonNull ConstraintLayout llDepositDesc,
      @NonNull RectangleTextView rtvRefundDepositBtn, @NonNull TextView tvDepositDesc,
      @NonNull AppCompatTextView tvDepositVerifyResult, @NonNull AppCompatTextView tvEtDepositHint,
      @NonNull TextView tvFixDeposit, @NonNull TextView tvRefundAllDeposit,
      @NonNull AppCompatTextView tvRefundDepositTitle, @NonNull AppCompatTextView tvSymbolRmb,
      @NonNull View viewDepositRuleBtn, @NonNull View viewEtDepositDivider) {
    this.rootView = rootView;
    this.etDeposit = etDeposit;
    this.groupEdDeposit = groupEdDeposit;
    this.itvDepositRule = itvDepositRule;
    this.rtvRefundDepositBtn = rtvRefundDepositBtn;
    this.tvDepositDesc = tvDepositDesc;
    this.tvDepositVerifyResult = tvDepositVerifyResult;
    this.tvEtDepositHint = tvEtDepositHint;
    this.tvFixDeposit = tvFixDeposit;
    this.tvRefundAllDeposit = tvRefundAllDeposit;
    this.viewDepositRuleBtn = viewDepositRuleBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutApplyRefundDepositBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The parameter is annotated non-null, but a null that still arrives is stopped here with
    // NullPointerException("parent") before any inflation.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to root when root is non-null, so the layout's views
    // become children of root. The returned view is not kept.
    inflater.inflate(R.layout.yit_auction_layout_apply_refund_deposit, root);
    // The container itself is bound, so bind's rootView and getRoot are the caller's ViewGroup.
    // This is why the root field is typed View and bind applies no cast.
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutApplyRefundDepositBinding bind(@NonNull View rootView) {
    // missingName holds the name of the view being looked up; it is reported if that view is absent.
    String missingName;
    // Example: if every view exists except tv_symbol_rmb, the lookups pass through
    // tvRefundDepositTitle, then break and throw "Missing required view with ID: tvSymbolRmb".
    missingId: {
      missingName = "etDeposit";
      AppCompatEditText etDeposit = rootView.findViewById(R.id.et_deposit);
      if (etDeposit == null) {
        break missingId;
      }

      missingName = "groupEdDeposit";
      Group groupEdDeposit = rootView.findViewById(R.id.group_ed_deposit);
      if (groupEdDeposit == null) {
        break missingId;
      }

      missingName = "itvDepositRule";
      YitIconTextView itvDepositRule = rootView.findViewById(R.id.itv_deposit_rule);
      if (itvDepositRule == null) {
        break missingId;
      }

      missingName = "llDepositDesc";
      ConstraintLayout llDepositDesc = rootView.findViewById(R.id.ll_deposit_desc);
      if (llDepositDesc == null) {
        break missingId;
      }

      missingName = "rtvRefundDepositBtn";
      RectangleTextView rtvRefundDepositBtn = rootView.findViewById(R.id.rtv_refund_deposit_btn);
      if (rtvRefundDepositBtn == null) {
        break missingId;
      }

      missingName = "tvDepositDesc";
      TextView tvDepositDesc = rootView.findViewById(R.id.tv_deposit_desc);
      if (tvDepositDesc == null) {
        break missingId;
      }

      missingName = "tvDepositVerifyResult";
      AppCompatTextView tvDepositVerifyResult = rootView.findViewById(R.id.tv_deposit_verify_result);
      if (tvDepositVerifyResult == null) {
        break missingId;
      }

      missingName = "tvEtDepositHint";
      AppCompatTextView tvEtDepositHint = rootView.findViewById(R.id.tv_et_deposit_hint);
      if (tvEtDepositHint == null) {
        break missingId;
      }

      missingName = "tvFixDeposit";
      TextView tvFixDeposit = rootView.findViewById(R.id.tv_fix_deposit);
      if (tvFixDeposit == null) {
        break missingId;
      }

      missingName = "tvRefundAllDeposit";
      TextView tvRefundAllDeposit = rootView.findViewById(R.id.tv_refund_all_deposit);
      if (tvRefundAllDeposit == null) {
        break missingId;
      }

      missingName = "tvRefundDepositTitle";
      AppCompatTextView tvRefundDepositTitle = rootView.findViewById(R.id.tv_refund_deposit_title);
      if (tvRefundDepositTitle == null) {
        break missingId;
      }

      missingName = "tvSymbolRmb";
      AppCompatTextView tvSymbolRmb = rootView.findViewById(R.id.tv_symbol_rmb);
      if (tvSymbolRmb == null) {
        break missingId;
      }

      missingName = "viewDepositRuleBtn";
      View viewDepositRuleBtn = rootView.findViewById(R.id.view_deposit_rule_btn);
      if (viewDepositRuleBtn == null) {
        break missingId;
      }

      missingName = "viewEtDepositDivider";
      View viewEtDepositDivider = rootView.findViewById(R.id.view_et_deposit_divider);
      if (viewEtDepositDivider == null) {
        break missingId;
      }

      // All fourteen found views are handed over, and the constructor chooses which to keep.
      // Because there is no cast, any View holding these children can be passed to bind, including
      // the container that inflate passes.
      return new YitAuctionLayoutApplyRefundDepositBinding(rootView, etDeposit, groupEdDeposit,
          itvDepositRule, llDepositDesc, rtvRefundDepositBtn, tvDepositDesc, tvDepositVerifyResult,
          tvEtDepositHint, tvFixDeposit, tvRefundAllDeposit, tvRefundDepositTitle, tvSymbolRmb,
          viewDepositRuleBtn, viewEtDepositDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
