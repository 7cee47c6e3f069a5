/*
 * Binds a LinearLayout-rooted layout and exposes its back icon view and MoreLayout as fields.
 * Either inflate overload builds the view tree and passes it to bind. bind checks five child views
 * in a fixed order and throws NullPointerException on the first one that is missing. The binding
 * is constructed only after all five have been found.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitProductinfoActivityProductCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YitIconTextView wgtBack;

  @NonNull
  public final MoreLayout wgtMoreLayout;

  private YitProductinfoActivityProductCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCommentRoot, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvTitle, @NonNull YitIconTextView wgtBack,
      @NonNull MoreLayout wgtMoreLayout) {
    this.rootView = rootView;
    this.wgtBack = wgtBack;
    this.wgtMoreLayout = wgtMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoActivityProductCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitProductinfoActivityProductCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yit_productinfo_activity_product_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoActivityProductCommentsBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with missingId naming
    // that view. For example, if fl_comment_root exists but rl_head does not, the message ends in
    // rlHead and the later three lookups never run.
    missingId: {
      missingId = "flCommentRoot";
      FrameLayout flCommentRoot = (FrameLayout) rootView.findViewById(R.id.fl_comment_root);
      if (flCommentRoot == null) {
        break missingId;
      }

      missingId = "rlHead";
      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "wgtBack";
      YitIconTextView wgtBack = (YitIconTextView) rootView.findViewById(R.id.wgt_back);
      if (wgtBack == null) {
        break missingId;
      }

      missingId = "wgtMoreLayout";
      MoreLayout wgtMoreLayout = (MoreLayout) rootView.findViewById(R.id.wgt_more_layout);
      if (wgtMoreLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new YitProductinfoActivityProductCommentsBinding((LinearLayout) rootView, flCommentRoot,
          rlHead, tvTitle, wgtBack, wgtMoreLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
