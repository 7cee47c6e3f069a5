/*
 * Binds a PostCommentTActivity to its layout by filling nine view fields by id and wiring two
 * click handlers. Taps on tv_send go to onReplySendClick, and taps on wgt_back go to back. The
 * clicked views are also kept in this object's own fields, so unbind can detach their listeners
 * after clearing the activity's fields. The constructor must have completed before unbind runs.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milania.common.widgets.YitRecyclerView;

public class PostCommentTActivity_ViewBinding implements Unbinder {
  private PostCommentTActivity target;

  /**
   * Kept so unbind can remove the send listener; the activity's tvSend field is nulled separately.
   */
  private View viewTvSend;

  private View viewWgtBack;

  @UiThread
  public PostCommentTActivity_ViewBinding(final PostCommentTActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", YitRecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // The send view is found once as a plain View and then cast. The same instance serves both as
    // the tvSend field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onReplySendClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // The anonymous listener captures target, which is why the parameter is final and why unbind
    // must clear the listener to stop the view holding the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplySendClick(v);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.flOperatino = Utils.findRequiredViewAsType(source, R.id.fl_operation, "field 'flOperatino'", FrameLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.mVShadow = Utils.findRequiredView(source, R.id.v_share_shadow, "field 'mVShadow'");
    target.tv_comment_title = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tv_comment_title'", TextView.class);
    // The back widget is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
    viewWgtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentTActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.editComment = null;
    target.tvSend = null;
    target.layoutEdit = null;
    target.flOperatino = null;
    target.tvCancel = null;
    target.rl_content = null;
    target.mVShadow = null;
    target.tv_comment_title = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewWgtBack.setOnClickListener(null);
    viewWgtBack = null;
  }
}
