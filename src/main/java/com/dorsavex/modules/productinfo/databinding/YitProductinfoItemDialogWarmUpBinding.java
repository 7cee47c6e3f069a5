/*
 * Binds the warm-up dialog item: a ConstraintLayout root with a divider, a nested vip-buy layout,
 * three text lines, a notify text and a tag text. bind looks up seven children in a fixed order
 * and stops at the first absent one. The nested layout is not kept as a plain View; bind wraps it
 * in its own binding type. Callers therefore reach the nested layout's inner views through
 * layoutWarmUpItemVipBuy. inflate creates the tree from the layout resource and then delegates to
 * bind, so both entry points apply the same checks.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoItemDialogWarmUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerDialogWarmUp;

  /**
   * Holds a binding object, not a view; the nested layout's root and children are reached through
   * its members.
   */
  @NonNull
  public final YitProductWarmUpItemVipBuyBinding layoutWarmUpItemVipBuy;

  @NonNull
  public final AppCompatTextView tvDialogWarmUpFirstLine;

  @NonNull
  public final AppCompatTextView tvDialogWarmUpSecondLine;

  @NonNull
  public final AppCompatTextView tvDialogWarmUpThirdLine;

  @NonNull
  public final AppCompatTextView tvWarmUpNotify;

  @NonNull
  public final AppCompatTextView tvWarmUpTag;

  /**
   * Called only from bind after all seven lookups succeeded, so every argument is non-null.
   */
  private YitProductinfoItemDialogWarmUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerDialogWarmUp,
      @NonNull YitProductWarmUpItemVipBuyBinding layoutWarmUpItemVipBuy,
      @NonNull AppCompatTextView tvDialogWarmUpFirstLine,
      @NonNull AppCompatTextView tvDialogWarmUpSecondLine,
      @NonNull AppCompatTextView tvDialogWarmUpThirdLine,
      @NonNull AppCompatTextView tvWarmUpNotify, @NonNull AppCompatTextView tvWarmUpTag) {
    this.rootView = rootView;
    this.dividerDialogWarmUp = dividerDialogWarmUp;
    this.layoutWarmUpItemVipBuy = layoutWarmUpItemVipBuy;
    this.tvDialogWarmUpFirstLine = tvDialogWarmUpFirstLine;
    this.tvDialogWarmUpSecondLine = tvDialogWarmUpSecondLine;
    this.tvDialogWarmUpThirdLine = tvDialogWarmUpThirdLine;
    this.tvWarmUpNotify = tvWarmUpNotify;
    this.tvWarmUpTag = tvWarmUpTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoItemDialogWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params. A null parent combined
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.yit_productinfo_item_dialog_warm_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoItemDialogWarmUpBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    // Checks run in declaration order, which decides which name is reported. If both
    // tv_warm_up_notify and tv_warm_up_tag are absent, the message names tvWarmUpNotify.
    missingId: {
      id = R.id.divider_dialog_warm_up;
      View dividerDialogWarmUp = rootView.findViewById(id);
      if (dividerDialogWarmUp == null) {
        missingId = "dividerDialogWarmUp";
        break missingId;
      }

      id = R.id.layout_warm_up_item_vip_buy;
      // Looked up as a plain View because only its presence is tested before it is wrapped.
      View layoutWarmUpItemVipBuy = rootView.findViewById(id);
      if (layoutWarmUpItemVipBuy == null) {
        missingId = "layoutWarmUpItemVipBuy";
        break missingId;
      }
      // Runs before the three text lines are checked, so anything this call throws surfaces ahead
      // of a missing-text-view error.
      YitProductWarmUpItemVipBuyBinding binding_layoutWarmUpItemVipBuy = YitProductWarmUpItemVipBuyBinding.bind(layoutWarmUpItemVipBuy);

      id = R.id.tv_dialog_warm_up_first_line;
      AppCompatTextView tvDialogWarmUpFirstLine = rootView.findViewById(id);
      if (tvDialogWarmUpFirstLine == null) {
        missingId = "tvDialogWarmUpFirstLine";
        break missingId;
      }

      id = R.id.tv_dialog_warm_up_second_line;
      AppCompatTextView tvDialogWarmUpSecondLine = rootView.findViewById(id);
      if (tvDialogWarmUpSecondLine == null) {
        missingId = "tvDialogWarmUpSecondLine";
        break missingId;
      }

      id = R.id.tv_dialog_warm_up_third_line;
      AppCompatTextView tvDialogWarmUpThirdLine = rootView.findViewById(id);
      if (tvDialogWarmUpThirdLine == null) {
        missingId = "tvDialogWarmUpThirdLine";
        break missingId;
      }

      id = R.id.tv_warm_up_notify;
      AppCompatTextView tvWarmUpNotify = rootView.findViewById(id);
      if (tvWarmUpNotify == null) {
        missingId = "tvWarmUpNotify";
        break missingId;
      }

      id = R.id.tv_warm_up_tag;
      AppCompatTextView tvWarmUpTag = rootView.findViewById(id);
      if (tvWarmUpTag == null) {
        missingId = "tvWarmUpTag";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new YitProductinfoItemDialogWarmUpBinding((ConstraintLayout) rootView,
          dividerDialogWarmUp, binding_layoutWarmUpItemVipBuy, tvDialogWarmUpFirstLine,
          tvDialogWarmUpSecondLine, tvDialogWarmUpThirdLine, tvWarmUpNotify, tvWarmUpTag);
    }
    // Example message: "Missing required view with ID: tvDialogWarmUpSecondLine" when only that
    // line's ID is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
