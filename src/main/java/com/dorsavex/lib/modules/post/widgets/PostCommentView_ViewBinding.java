/*
 * Binds nine child views of a PostCommentView to its fields. They are mostly TextViews and
 * LinearLayouts, plus a FrameLayout, a RoundImageView and one untyped View. No click listeners are
 * set, so unbind only has to null these fields. It throws if the bindings were already cleared.
 */
package com.dorsavex.lib.modules.post.widgets;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milania.common.widgets.RoundImageView;

public class PostCommentView_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind, which makes that first call the
   * only one that succeeds.
   */
  private PostCommentView target;

  @UiThread
  public PostCommentView_ViewBinding(PostCommentView target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'layoutCommentList'", LinearLayout.class);
    target.tvLookAllComment = Utils.findRequiredViewAsType(source, R.id.tv_look_all_comment, "field 'tvLookAllComment'", TextView.class);
    target.tvNoComment = Utils.findRequiredViewAsType(source, R.id.tv_no_comment, "field 'tvNoComment'", TextView.class);
    target.flTxtArea = Utils.findRequiredViewAsType(source, R.id.fl_txt_area, "field 'flTxtArea'", FrameLayout.class);
    // This one is found without a type check and stored as a plain View, so any view class may
    // carry this id.
    target.line_comment_top = Utils.findRequiredView(source, R.id.line_comment_top, "field 'line_comment_top'");
    target.ll_comment_input = Utils.findRequiredViewAsType(source, R.id.ll_comment_input, "field 'll_comment_input'", LinearLayout.class);
    target.iv_common_input_avatar = Utils.findRequiredViewAsType(source, R.id.iv_common_input_avatar, "field 'iv_common_input_avatar'", RoundImageView.class);
    target.ll_common_input_avatar = Utils.findRequiredViewAsType(source, R.id.ll_common_input_avatar, "field 'll_common_input_avatar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled independently, so the clearing order has no effect on the result.
    target.tvCount = null;
    target.layoutCommentList = null;
    target.tvLookAllComment = null;
    target.tvNoComment = null;
    target.flTxtArea = null;
    target.line_comment_top = null;
    target.ll_comment_input = null;
    target.iv_common_input_avatar = null;
    target.ll_common_input_avatar = null;
  }
}
