/*
 * Binds a contact layout rooted in a ConstraintLayout to fields for a title, a message, a name
 * text and a copy button. inflate builds the views from the layout resource and can attach them to
 * a parent, then calls bind. bind looks up each child, including three divider views, throws
 * naming the first one that is absent, and otherwise builds the binding around the cast root.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.RectangleTextView;

public final class YitAuctionLayoutContactYitiaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectangleTextView rtvCopyWechatId;

  /**
   * The three texts are typed AppCompatTextView, so the views found in bind must be that type or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechatName;

  private YitAuctionLayoutContactYitiaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleTextView rtvCopyWechatId, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWechatName,
      @NonNull View viewBottomDivider, @NonNull View viewDivider, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.rtvCopyWechatId = rtvCopyWechatId;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutContactYitiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and bound, not the parent.
    View root = inflater.inflate(R.layout.yit_auction_layout_contact_yitiao, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven ids in order and reports only the first one missing. For example, when
   * rtv_copy_wechat_id and tv_message exist but tv_title does not, it throws Missing required view
   * with ID: tvTitle.
   */
  @NonNull
  public static YitAuctionLayoutContactYitiaoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rtv_copy_wechat_id;
      RectangleTextView rtvCopyWechatId = rootView.findViewById(id);
      if (rtvCopyWechatId == null) {
        missingId = "rtvCopyWechatId";
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        missingId = "tvMessage";
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_wechat_name;
      AppCompatTextView tvWechatName = rootView.findViewById(id);
      if (tvWechatName == null) {
        missingId = "tvWechatName";
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        missingId = "viewBottomDivider";
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = rootView.findViewById(id);
      if (viewTopDivider == null) {
        missingId = "viewTopDivider";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new YitAuctionLayoutContactYitiaoBinding((ConstraintLayout) rootView, rtvCopyWechatId,
          tvMessage, tvTitle, tvWechatName, viewBottomDivider, viewDivider, viewTopDivider);
    }
    // missingId is always set here because only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
