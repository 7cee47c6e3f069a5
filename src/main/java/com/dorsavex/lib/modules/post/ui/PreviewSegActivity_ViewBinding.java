/*
 * Binds a PreviewSegActivity's TextView tvWebOrNative and PreviewContentView content to its
 * fields. It also routes taps on the back widget to the activity's no-argument back method. unbind
 * clears both fields and removes that listener.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.lib.modules.post.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.post.widgets.PreviewContentView;

public class PreviewSegActivity_ViewBinding implements Unbinder {
  private PreviewSegActivity target;

  private View viewWgtBack;

  @UiThread
  public PreviewSegActivity_ViewBinding(final PreviewSegActivity target, View source) {
    this.target = target;

    View view;
    target.tvWebOrNative = Utils.findRequiredViewAsType(source, R.id.tv_web_or_native, "field 'tvWebOrNative'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", PreviewContentView.class);
    // The back widget has no field on the activity; viewWgtBack keeps it so unbind can reach it
    // again to detach the listener.
    view = Utils.findRequiredView(source, R.id.wgt_back, "method 'back'");
    viewWgtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is not passed on, since back takes no arguments.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewSegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWebOrNative = null;
    target.content = null;

    viewWgtBack.setOnClickListener(null);
    viewWgtBack = null;
  }
}
