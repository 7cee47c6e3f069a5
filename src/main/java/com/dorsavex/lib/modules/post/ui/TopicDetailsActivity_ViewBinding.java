/*
 * Wires the back view of a TopicDetailsActivity layout to the activity's back$yit_post_release
 * method and removes that listener on unbind. No target fields are assigned, and a second unbind
 * throws because target is already null.
 */
package com.dorsavex.lib.modules.post.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.post.R;

public final class TopicDetailsActivity_ViewBinding implements Unbinder {
  private TopicDetailsActivity target;

  private View backView;

  @UiThread
  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names what needed the view in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back$yit_post_release'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back$yit_post_release();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
