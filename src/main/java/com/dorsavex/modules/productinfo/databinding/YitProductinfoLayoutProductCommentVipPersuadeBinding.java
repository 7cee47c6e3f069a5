/*
 * Binds a VIP persuasion row: inflate creates the layout and passes its root to bind, which
 * requires an arrow icon, an action tip text, a tip text and a VIP icon to be present. The first
 * absent view, checked in that order, ends binding with a NullPointerException naming it. The
 * binding keeps the root and the two text views; the arrow and icon are checked for presence only.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitIconTextView;

public final class YitProductinfoLayoutProductCommentVipPersuadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvVipPersuadeActionTip;

  @NonNull
  public final AppCompatTextView tvVipPersuadeTip;

  private YitProductinfoLayoutProductCommentVipPersuadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView itvRightArrow, @NonNull AppCompatTextView tvVipPersuadeActionTip,
      @NonNull AppCompatTextView tvVipPersuadeTip, @NonNull AppCompatImageView vipIcon) {
    this.rootView = rootView;
    this.tvVipPersuadeActionTip = tvVipPersuadeActionTip;
    this.tvVipPersuadeTip = tvVipPersuadeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoLayoutProductCommentVipPersuadeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_productinfo_layout_product_comment_vip_persuade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoLayoutProductCommentVipPersuadeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "itvRightArrow";
      YitIconTextView itvRightArrow = rootView.findViewById(R.id.itv_right_arrow);
      if (itvRightArrow == null) {
        break missingId;
      }

      missingId = "tvVipPersuadeActionTip";
      AppCompatTextView tvVipPersuadeActionTip = rootView.findViewById(R.id.tv_vip_persuade_action_tip);
      if (tvVipPersuadeActionTip == null) {
        break missingId;
      }

      missingId = "tvVipPersuadeTip";
      AppCompatTextView tvVipPersuadeTip = rootView.findViewById(R.id.tv_vip_persuade_tip);
      if (tvVipPersuadeTip == null) {
        break missingId;
      }

      missingId = "vipIcon";
      AppCompatImageView vipIcon = rootView.findViewById(R.id.vip_icon);
      if (vipIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new YitProductinfoLayoutProductCommentVipPersuadeBinding((ConstraintLayout) rootView,
          itvRightArrow, tvVipPersuadeActionTip, tvVipPersuadeTip, vipIcon);
    }
    // For example, a layout with the other three views but no vip_icon fails with a message ending
    // in vipIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
