/*
 * Binds a dialog layout rooted at a RelativeLayout by finding its child views by resource ID and
 * keeping references for callers. The constructor is private, so the static bind method is the
 * only way to build an instance. bind checks six child views in a fixed order and fails on the
 * first one that is absent. On success the binding exposes the close icon, the collect-bills
 * layout, the gift RecyclerView and the condition text, and getRoot returns the root.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitIconTextView;

public final class DialogNewFullGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YitIconTextView closeIcon;

  @NonNull
  public final RelativeLayout collectBillsLayout;

  @NonNull
  public final RecyclerView fullGiftList;

  @NonNull
  public final TextView conditionText;

  private DialogNewFullGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull YitIconTextView closeIcon, @NonNull RelativeLayout collectBillsLayout,
      @NonNull RelativeLayout headLayout, @NonNull RecyclerView fullGiftList,
      @NonNull TextView conditionText, @NonNull TextView goCollectBills) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.collectBillsLayout = collectBillsLayout;
    this.fullGiftList = fullGiftList;
    this.conditionText = conditionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFullGiftBinding bind(@NonNull View rootView) {
    // Set to each view's name just before its lookup, so after a break it still names the lookup
    // that returned null.
    String viewName;
    // Each failed lookup breaks out of this block, which skips the remaining lookups and falls
    // through to the throw. For example, if rl_head is absent, the lookups for the gift list and
    // both text views never run, and the message ends in rlHead.
    missingId: {
      viewName = "ivClose";
      YitIconTextView closeIcon = (YitIconTextView) rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      viewName = "rlCollectBills";
      RelativeLayout collectBillsLayout = (RelativeLayout) rootView.findViewById(R.id.rl_collectBills);
      if (collectBillsLayout == null) {
        break missingId;
      }

      viewName = "rlHead";
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (headLayout == null) {
        break missingId;
      }

      viewName = "rvFullGift";
      RecyclerView fullGiftList = (RecyclerView) rootView.findViewById(R.id.rv_full_gift);
      if (fullGiftList == null) {
        break missingId;
      }

      viewName = "tvCondition";
      TextView conditionText = (TextView) rootView.findViewById(R.id.tv_condition);
      if (conditionText == null) {
        break missingId;
      }

      viewName = "tvGoCollectBills";
      TextView goCollectBills = (TextView) rootView.findViewById(R.id.tv_goCollectBills);
      if (goCollectBills == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogNewFullGiftBinding((RelativeLayout) rootView, closeIcon, collectBillsLayout,
          headLayout, fullGiftList, conditionText, goCollectBills);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
