/*
 * Wires the screenshot dialog's advice and share views to toAdvicePage and share through
 * debouncing click listeners. It keeps the view references so unbind can detach the listeners.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.milania.common.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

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
    // findRequiredView throws if the layout lacks tv_advice, naming the bound method in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_advice, "method 'toAdvicePage'");
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdvicePage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any repeat call.
    target = null;

    adviceView.setOnClickListener(null);
    adviceView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
