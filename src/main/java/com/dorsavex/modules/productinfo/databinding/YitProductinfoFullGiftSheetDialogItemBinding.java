/*
 * Binds a layout rooted in a ConstraintLayout and exposes two LinearLayout containers and a
 * subtitle text view as final fields. inflate builds the view tree and passes it to bind. bind
 * finds the three views in field order and throws NullPointerException naming the first one that
 * is absent. A binding is created only when all three lookups succeed.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.R;

public final class YitProductinfoFullGiftSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRewardSubitemContainer;

  @NonNull
  public final LinearLayout llRewardSubtitleContainer;

  @NonNull
  public final AppCompatTextView tvRewardSubtitle;

  private YitProductinfoFullGiftSheetDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRewardSubitemContainer,
      @NonNull LinearLayout llRewardSubtitleContainer,
      @NonNull AppCompatTextView tvRewardSubtitle) {
    this.rootView = rootView;
    this.llRewardSubitemContainer = llRewardSubitemContainer;
    this.llRewardSubtitleContainer = llRewardSubtitleContainer;
    this.tvRewardSubtitle = tvRewardSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; a true attachToParent
    // adds the root afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.yit_productinfo_full_gift_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogItemBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // Each step names its view in missingId before looking it up, so a break reports the right
    // one. For example, a missing ll_reward_subtitle_container gives a message ending in
    // llRewardSubtitleContainer, and tvRewardSubtitle is never searched for.
    missingId: {
      missingId = "llRewardSubitemContainer";
      LinearLayout llRewardSubitemContainer =
          (LinearLayout) rootView.findViewById(R.id.ll_reward_subitem_container);
      if (llRewardSubitemContainer == null) {
        break missingId;
      }

      missingId = "llRewardSubtitleContainer";
      LinearLayout llRewardSubtitleContainer =
          (LinearLayout) rootView.findViewById(R.id.ll_reward_subtitle_container);
      if (llRewardSubtitleContainer == null) {
        break missingId;
      }

      missingId = "tvRewardSubtitle";
      AppCompatTextView tvRewardSubtitle =
          (AppCompatTextView) rootView.findViewById(R.id.tv_reward_subtitle);
      if (tvRewardSubtitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new YitProductinfoFullGiftSheetDialogItemBinding((ConstraintLayout) rootView,
          llRewardSubitemContainer, llRewardSubtitleContainer, tvRewardSubtitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
