/*
 * Binds a layout rooted in a MaxHeightLinearLayout and exposes a header ConstraintLayout, a
 * MaxHeightLinearLayout, a RecyclerView and a text view as fields. inflate builds the view tree
 * and passes it to bind. bind looks up seven child views in a fixed order and throws
 * NullPointerException naming the first one missing. All seven must exist for a binding to be
 * made.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.MaxHeightLinearLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitProductinfoFullGiftSheetDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFullgiftDialogHeader;

  @NonNull
  public final MaxHeightLinearLayout mllSheetDialogRoot;

  @NonNull
  public final RecyclerView rvFullGiftContent;

  @NonNull
  public final AppCompatTextView tvFullGiftRule;

  /**
   * Fields are final and set once here, so a binding's view references never change after bind
   * returns.
   */
  private YitProductinfoFullGiftSheetDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull ConstraintLayout clFullgiftDialogHeader, @NonNull YitIconTextView itvIconNext,
      @NonNull AppCompatImageView ivIconFullGift,
      @NonNull MaxHeightLinearLayout mllSheetDialogRoot, @NonNull RecyclerView rvFullGiftContent,
      @NonNull AppCompatTextView tvCollectBills, @NonNull AppCompatTextView tvFullGiftRule) {
    this.rootView = rootView;
    this.clFullgiftDialogHeader = clFullgiftDialogHeader;
    this.mllSheetDialogRoot = mllSheetDialogRoot;
    this.rvFullGiftContent = rvFullGiftContent;
    this.tvFullGiftRule = tvFullGiftRule;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, while attaching is left to the check
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.yit_productinfo_full_gift_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // Setting missingId before each lookup lets any break carry that view's name to the throw.
    // With seven lookups, a missing rv_full_gift_content gives a message ending in
    // rvFullGiftContent and skips the last two lookups.
    missingId: {
      missingId = "clFullgiftDialogHeader";
      ConstraintLayout clFullgiftDialogHeader =
          (ConstraintLayout) rootView.findViewById(R.id.cl_fullgift_dialog_header);
      if (clFullgiftDialogHeader == null) {
        break missingId;
      }

      missingId = "itvIconNext";
      YitIconTextView itvIconNext = (YitIconTextView) rootView.findViewById(R.id.itv_icon_next);
      if (itvIconNext == null) {
        break missingId;
      }

      missingId = "ivIconFullGift";
      AppCompatImageView ivIconFullGift =
          (AppCompatImageView) rootView.findViewById(R.id.iv_icon_full_gift);
      if (ivIconFullGift == null) {
        break missingId;
      }

      missingId = "mllSheetDialogRoot";
      // findViewById also matches the view it is called on, so this lookup succeeds whether
      // mll_sheet_dialog_root is the id of the root itself or of a descendant.
      MaxHeightLinearLayout mllSheetDialogRoot =
          (MaxHeightLinearLayout) rootView.findViewById(R.id.mll_sheet_dialog_root);
      if (mllSheetDialogRoot == null) {
        break missingId;
      }

      missingId = "rvFullGiftContent";
      RecyclerView rvFullGiftContent = (RecyclerView) rootView.findViewById(R.id.rv_full_gift_content);
      if (rvFullGiftContent == null) {
        break missingId;
      }

      missingId = "tvCollectBills";
      AppCompatTextView tvCollectBills =
          (AppCompatTextView) rootView.findViewById(R.id.tv_collect_bills);
      if (tvCollectBills == null) {
        break missingId;
      }

      missingId = "tvFullGiftRule";
      AppCompatTextView tvFullGiftRule =
          (AppCompatTextView) rootView.findViewById(R.id.tv_full_gift_rule);
      if (tvFullGiftRule == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a MaxHeightLinearLayout.
      return new YitProductinfoFullGiftSheetDialogBinding((MaxHeightLinearLayout) rootView,
          clFullgiftDialogHeader, itvIconNext, ivIconFullGift, mllSheetDialogRoot,
          rvFullGiftContent, tvCollectBills, tvFullGiftRule);
    }
    // Reached only through a break, so missingId names the one view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
