/*
 * Binds a comments header layout to typed fields: inflate builds the layout and hands its root to
 * bind, which finds a horizontal tips scroller, a tips row and two score text views under that
 * root and keeps them with it. Lookups run in a fixed order, and the first absent view ends
 * binding with a NullPointerException that names it, so a binding object never holds a null view
 * field.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoLayoutCommentsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvCommentTips;

  @NonNull
  public final LinearLayout llCommentTips;

  @NonNull
  public final AppCompatTextView tvCommentScore;

  @NonNull
  public final AppCompatTextView tvCommentScoreText;

  private YitProductinfoLayoutCommentsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvCommentTips, @NonNull LinearLayout llCommentTips,
      @NonNull AppCompatTextView tvCommentScore, @NonNull AppCompatTextView tvCommentScoreText) {
    this.rootView = rootView;
    this.hsvCommentTips = hsvCommentTips;
    this.llCommentTips = llCommentTips;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentScoreText = tvCommentScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoLayoutCommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attach is false so the
    // inflater returns the layout's own root rather than the parent, which is what bind needs;
    // attaching is then done by addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_productinfo_layout_comments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoLayoutCommentsHeaderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "hsvCommentTips";
      HorizontalScrollView hsvCommentTips = rootView.findViewById(R.id.hsv_comment_tips);
      if (hsvCommentTips == null) {
        break missingId;
      }

      missingId = "llCommentTips";
      LinearLayout llCommentTips = rootView.findViewById(R.id.ll_comment_tips);
      if (llCommentTips == null) {
        break missingId;
      }

      missingId = "tvCommentScore";
      AppCompatTextView tvCommentScore = rootView.findViewById(R.id.tv_comment_score);
      if (tvCommentScore == null) {
        break missingId;
      }

      missingId = "tvCommentScoreText";
      AppCompatTextView tvCommentScoreText = rootView.findViewById(R.id.tv_comment_score_text);
      if (tvCommentScoreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException after all four lookups succeed.
      return new YitProductinfoLayoutCommentsHeaderBinding((ConstraintLayout) rootView,
          hsvCommentTips, llCommentTips, tvCommentScore, tvCommentScoreText);
    }
    // Reached only through a break, so missingId names the failed step; for example, if
    // tv_comment_score is absent the message ends with tvCommentScore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
