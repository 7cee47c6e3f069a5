/*
 * Binds the comment item layout: avatar, user name, vip icon, rating, tags, expandable comment
 * text, image grid, reply and view-more rows, on a ConstraintLayout root. bind checks sixteen IDs
 * in a fixed order. The three Barrier lookups come first, so a layout missing a barrier fails
 * before any displayed view is examined. inflate builds the tree from the layout resource and
 * delegates to bind. A binding is returned only when all sixteen views exist with compatible
 * types.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.widget.RatingBarView;
import com.milania.common.widgets.NestGridView;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.RoundImageView;
import com.milania.common.widgets.VipIconView;
import com.milania.common.widgets.YitSimpleExpandableTextView;

public final class YitProductinfoLayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VipIconView ivVipIcon;

  @NonNull
  public final NestGridView ngvCommentImgs;

  @NonNull
  public final RatingBarView rbvRating;

  @NonNull
  public final RoundImageView rivUserAvatar;

  @NonNull
  public final RectangleLayout rlViewMoreTrail;

  @NonNull
  public final RectangleTextView rtvRepeatBusiness;

  @NonNull
  public final RectangleTextView rtvReplyContent;

  @NonNull
  public final RectangleTextView rtvTrialTag;

  @NonNull
  public final AppCompatTextView tvCollapse;

  @NonNull
  public final YitSimpleExpandableTextView tvComment;

  @NonNull
  public final AppCompatTextView tvTimeAndDesc;

  /**
   * Declared as a plain TextView, unlike the other text fields, so any TextView subclass at
   * tv_user_name satisfies bind.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatTextView tvViewMoreTrail;

  /**
   * Arguments are positional and must match bind's call exactly. rtvRepeatBusiness,
   * rtvReplyContent and rtvTrialTag share one type, so swapping two of them still compiles but
   * binds the wrong views.
   */
  private YitProductinfoLayoutCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAvatarTimeAndDesc, @NonNull Barrier barrierRatingTrailTag,
      @NonNull Barrier barrierReplyViewMore,
      @NonNull VipIconView ivVipIcon, @NonNull NestGridView ngvCommentImgs,
      @NonNull RatingBarView rbvRating, @NonNull RoundImageView rivUserAvatar,
      @NonNull RectangleLayout rlViewMoreTrail, @NonNull RectangleTextView rtvRepeatBusiness,
      @NonNull RectangleTextView rtvReplyContent, @NonNull RectangleTextView rtvTrialTag,
      @NonNull AppCompatTextView tvCollapse, @NonNull YitSimpleExpandableTextView tvComment,
      @NonNull AppCompatTextView tvTimeAndDesc, @NonNull TextView tvUserName,
      @NonNull AppCompatTextView tvViewMoreTrail) {
    this.rootView = rootView;
    this.ivVipIcon = ivVipIcon;
    this.ngvCommentImgs = ngvCommentImgs;
    this.rbvRating = rbvRating;
    this.rivUserAvatar = rivUserAvatar;
    this.rlViewMoreTrail = rlViewMoreTrail;
    this.rtvRepeatBusiness = rtvRepeatBusiness;
    this.rtvReplyContent = rtvReplyContent;
    this.rtvTrialTag = rtvTrialTag;
    this.tvCollapse = tvCollapse;
    this.tvComment = tvComment;
    this.tvTimeAndDesc = tvTimeAndDesc;
    this.tvUserName = tvUserName;
    this.tvViewMoreTrail = tvViewMoreTrail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoLayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent set true makes
    // addView throw.
    View root = inflater.inflate(R.layout.yit_productinfo_layout_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoLayoutCommentItemBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    // Lookup order fixes the reported name. If both tv_time_and_desc and tv_user_name are absent,
    // the message names tvTimeAndDesc, because it is checked first.
    missingId: {
      id = R.id.barrier_avatar_time_and_desc;
      // Barriers are looked up like any other view; a missing barrier ID is reported by its
      // field-style name, e.g. barrierAvatarTimeAndDesc.
      Barrier barrierAvatarTimeAndDesc = rootView.findViewById(id);
      if (barrierAvatarTimeAndDesc == null) {
        missingId = "barrierAvatarTimeAndDesc";
        break missingId;
      }

      id = R.id.barrier_rating_trail_tag;
      Barrier barrierRatingTrailTag = rootView.findViewById(id);
      if (barrierRatingTrailTag == null) {
        missingId = "barrierRatingTrailTag";
        break missingId;
      }

      id = R.id.barrier_reply_view_more;
      Barrier barrierReplyViewMore = rootView.findViewById(id);
      if (barrierReplyViewMore == null) {
        missingId = "barrierReplyViewMore";
        break missingId;
      }

      id = R.id.iv_vipIcon;
      VipIconView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        missingId = "ivVipIcon";
        break missingId;
      }

      id = R.id.ngv_comment_imgs;
      NestGridView ngvCommentImgs = rootView.findViewById(id);
      if (ngvCommentImgs == null) {
        missingId = "ngvCommentImgs";
        break missingId;
      }

      id = R.id.rbv_rating;
      RatingBarView rbvRating = rootView.findViewById(id);
      if (rbvRating == null) {
        missingId = "rbvRating";
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundImageView rivUserAvatar = rootView.findViewById(id);
      if (rivUserAvatar == null) {
        missingId = "rivUserAvatar";
        break missingId;
      }

      id = R.id.rl_view_more_trail;
      RectangleLayout rlViewMoreTrail = rootView.findViewById(id);
      if (rlViewMoreTrail == null) {
        missingId = "rlViewMoreTrail";
        break missingId;
      }

      id = R.id.rtv_repeat_business;
      RectangleTextView rtvRepeatBusiness = rootView.findViewById(id);
      if (rtvRepeatBusiness == null) {
        missingId = "rtvRepeatBusiness";
        break missingId;
      }

      id = R.id.rtv_reply_content;
      RectangleTextView rtvReplyContent = rootView.findViewById(id);
      if (rtvReplyContent == null) {
        missingId = "rtvReplyContent";
        break missingId;
      }

      id = R.id.rtv_trial_tag;
      RectangleTextView rtvTrialTag = rootView.findViewById(id);
      if (rtvTrialTag == null) {
        missingId = "rtvTrialTag";
        break missingId;
      }

      id = R.id.tv_collapse;
      AppCompatTextView tvCollapse = rootView.findViewById(id);
      if (tvCollapse == null) {
        missingId = "tvCollapse";
        break missingId;
      }

      id = R.id.tv_comment;
      // The view at tv_comment must be a YitSimpleExpandableTextView or a subclass, or the
      // assignment throws ClassCastException.
      YitSimpleExpandableTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        missingId = "tvComment";
        break missingId;
      }

      id = R.id.tv_time_and_desc;
      AppCompatTextView tvTimeAndDesc = rootView.findViewById(id);
      if (tvTimeAndDesc == null) {
        missingId = "tvTimeAndDesc";
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        missingId = "tvUserName";
        break missingId;
      }

      id = R.id.tv_view_more_trail;
      AppCompatTextView tvViewMoreTrail = rootView.findViewById(id);
      if (tvViewMoreTrail == null) {
        missingId = "tvViewMoreTrail";
        break missingId;
      }

      // The root must be a ConstraintLayout, and the sixteen views are passed in the constructor's
      // parameter order.
      return new YitProductinfoLayoutCommentItemBinding((ConstraintLayout) rootView,
          barrierAvatarTimeAndDesc, barrierRatingTrailTag, barrierReplyViewMore, ivVipIcon,
          ngvCommentImgs, rbvRating, rivUserAvatar, rlViewMoreTrail, rtvRepeatBusiness,
          rtvReplyContent, rtvTrialTag, tvCollapse, tvComment, tvTimeAndDesc, tvUserName,
          tvViewMoreTrail);
    }
    // Example: with only rl_view_more_trail absent, the message is "Missing required view with ID:
    // rlViewMoreTrail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
