/*
 * Ties the views of the activity_recommend_manage layout to typed final fields. The inflate
 * methods build the view tree from that layout, attach it to a parent if asked, and hand the root
 * to bind. bind looks up each required child by ID in a fixed order and constructs the binding
 * only when all of them are found; otherwise it throws, naming the first one that is missing. The
 * root must be a RelativeLayout, because bind casts it to one before calling the private
 * constructor.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitIconTextView;

/**
 * A view binding class for a layout.
 */
public final class ActivityRecommendManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Switch swcToggleAllowRecommend;

  @NonNull
  public final TextView tvRecommendContent;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YitIconTextView wgtBack;

  private ActivityRecommendManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headTitle, @NonNull ImageView ivImage, @NonNull RelativeLayout rlHead,
      @NonNull Switch swcToggleAllowRecommend, @NonNull TextView tvRecommendContent,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull YitIconTextView wgtBack) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ivImage = ivImage;
    this.swcToggleAllowRecommend = swcToggleAllowRecommend;
    this.tvRecommendContent = tvRecommendContent;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.wgtBack = wgtBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches the tree: it passes a null parent and false, so the caller adds the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters; attaching is
    // done separately below. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recommend_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendManageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup records the field name and breaks out of this labelled block to the
    // throw. A full success returns from inside the block, so the throw is reached only when a
    // view is missing.
    missingId: {
      // findViewById searches rootView itself and all of its descendants for the ID.
      TextView headTitle = (TextView) rootView.findViewById(R.id.head_title);
      if (headTitle == null) {
        missingId = "headTitle";
        break missingId;
      }

      ImageView ivImage = (ImageView) rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingId;
      }

      RelativeLayout rlHead = (RelativeLayout) rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        missingId = "rlHead";
        break missingId;
      }

      // If the ID exists but belongs to a view of another class, this cast throws a
      // ClassCastException instead of reaching the missing-view path.
      Switch swcToggleAllowRecommend = (Switch) rootView.findViewById(R.id.swc_toggle_allow_recommend);
      if (swcToggleAllowRecommend == null) {
        missingId = "swcToggleAllowRecommend";
        break missingId;
      }

      TextView tvRecommendContent = (TextView) rootView.findViewById(R.id.tv_recommend_content);
      if (tvRecommendContent == null) {
        missingId = "tvRecommendContent";
        break missingId;
      }

      TextView tvRecommendTitle = (TextView) rootView.findViewById(R.id.tv_recommend_title);
      if (tvRecommendTitle == null) {
        missingId = "tvRecommendTitle";
        break missingId;
      }

      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        missingId = "tvText";
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      YitIconTextView wgtBack = (YitIconTextView) rootView.findViewById(R.id.wgt_back);
      if (wgtBack == null) {
        missingId = "wgtBack";
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with a
      // ClassCastException even after every child has been found.
      return new ActivityRecommendManageBinding((RelativeLayout) rootView, headTitle, ivImage,
          rlHead, swcToggleAllowRecommend, tvRecommendContent, tvRecommendTitle, tvText, tvTitle,
          wgtBack);
    }
    // For example, if R.id.iv_image is absent, the message reads "Missing required view with ID:
    // ivImage". Lookups stop at the first miss, so any later missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
