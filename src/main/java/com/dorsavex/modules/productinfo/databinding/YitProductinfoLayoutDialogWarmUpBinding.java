/*
 * Binds a warm-up dialog layout whose root is a ConstraintLayout: bind takes an already inflated
 * root and looks up seven views under it in a fixed order, stopping at the first absent one with a
 * NullPointerException that names it. Only the close icon, content column, height-capped scroll
 * view and the two title texts are kept as fields; the head container and divider must exist for
 * bind to succeed but are not stored.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.MaxHeightScrollView;
import com.milania.common.widgets.YitIconTextView;

public final class YitProductinfoLayoutDialogWarmUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MaxHeightScrollView slContent;

  @NonNull
  public final AppCompatTextView tvWarmUpSubtitle;

  @NonNull
  public final AppCompatTextView tvWarmUpTitle;

  private YitProductinfoLayoutDialogWarmUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlHead, @NonNull MaxHeightScrollView slContent,
      @NonNull AppCompatTextView tvWarmUpSubtitle, @NonNull AppCompatTextView tvWarmUpTitle,
      @NonNull View vDevider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.slContent = slContent;
    this.tvWarmUpSubtitle = tvWarmUpSubtitle;
    this.tvWarmUpTitle = tvWarmUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches the given root and its descendants, so rootView must be the top of the
   * warm-up layout, not a child inside it.
   */
  @NonNull
  public static YitProductinfoLayoutDialogWarmUpBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivClose";
      YitIconTextView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "slContent";
      MaxHeightScrollView slContent = rootView.findViewById(R.id.sl_content);
      if (slContent == null) {
        break missingId;
      }

      missingId = "tvWarmUpSubtitle";
      AppCompatTextView tvWarmUpSubtitle = rootView.findViewById(R.id.tv_warm_up_subtitle);
      if (tvWarmUpSubtitle == null) {
        break missingId;
      }

      missingId = "tvWarmUpTitle";
      AppCompatTextView tvWarmUpTitle = rootView.findViewById(R.id.tv_warm_up_title);
      if (tvWarmUpTitle == null) {
        break missingId;
      }

      missingId = "vDevider";
      View vDevider = rootView.findViewById(R.id.v_devider);
      if (vDevider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have succeeded.
      return new YitProductinfoLayoutDialogWarmUpBinding((ConstraintLayout) rootView, ivClose,
          llContent, rlHead, slContent, tvWarmUpSubtitle, tvWarmUpTitle, vDevider);
    }
    // missingId holds the name from the last step reached; for example, a layout lacking v_devider
    // fails with a message ending in vDevider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
