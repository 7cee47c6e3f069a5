/*
 * Wires ScreenShotDialogFragment's advice and share views to its toAdvicePage and share methods
 * through ButterKnife debouncing listeners. unbind detaches those listeners again. The constructor
 * must run first, and unbind may run only once per binding.
 */
package com.milania.common.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milania.common.R;

public class ScreenShotDialogFragment_ViewBinding implements Unbinder {

  private ScreenShotDialogFragment target;

  private View adviceView;

  private View shareView;

  @UiThread
  public ScreenShotDialogFragment_ViewBinding(final ScreenShotDialogFragment target, View source) {
    this.target = target;

    View view;
    View.OnClickListener listener;
    // findRequiredView throws if tv_advice is missing from source; the quoted method name is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_advice, "method 'toAdvicePage'");
    adviceView = view;
    listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.toAdvicePage(p0);
      }
    };
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    shareView = view;
    listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.share(p0);
      }
    };
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // fragment.
    adviceView.setOnClickListener(null);
    adviceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
