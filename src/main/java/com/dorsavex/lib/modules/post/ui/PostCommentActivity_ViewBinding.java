/*
 * Binds the views of a PostCommentActivity layout to the activity's fields and wires two click
 * handlers, then undoes both on unbind. The constructor looks up each required view by id in the
 * source view and assigns it to the matching target field. The send and back views get click
 * listeners that call methods on the target. unbind drops the target reference first, then nulls
 * every bound field and detaches the two listeners, so the binding can be used only once.
 */
package com.dorsavex.lib.modules.post.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.post.R;
import com.milania.common.widgets.YitRecyclerView;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  /**
   * Held only so unbind can detach its listener, since the back view is not stored in any target
   * field.
   */
  private View backView;

  private View sendView;

  @UiThread
  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", YitRecyclerView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // The send view is both a field and a click source, so it is fetched untyped, cast for the
    // field and kept for unbind under one lookup.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onReplySendClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // The listener captures target, which is why the constructor parameter is final; the call
    // reaches the activity even after this.target is cleared unless unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplySendClick(v);
      }
    });
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.flOperatino = Utils.findRequiredViewAsType(source, R.id.fl_operation, "field 'flOperatino'", FrameLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on the
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.editComment = null;
    target.tvSend = null;
    target.layoutEdit = null;
    target.flOperatino = null;
    target.tvCancel = null;

    sendView.setOnClickListener(null);
    sendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
