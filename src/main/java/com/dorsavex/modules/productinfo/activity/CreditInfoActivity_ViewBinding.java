/*
 * Connects a CreditInfoActivity to its views. The constructor fills ivCreditPic and wires the back
 * view to onBack, failing if either id is missing from source, and unbind reverses both.
 */
package com.dorsavex.modules.productinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.ScaleSelectableRoundImageView;

/**
 * Binds the picture view and the back button's click to onBack. unbind() undoes the binding, and it may
 * run only once.
 */
public class CreditInfoActivity_ViewBinding implements Unbinder {
  private CreditInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public CreditInfoActivity_ViewBinding(final CreditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivCreditPic = Utils.findRequiredViewAsType(source, R.id.iv_creditPic, "field 'ivCreditPic'", ScaleSelectableRoundImageView.class);
    view = Utils.findRequiredView(source, R.id.wgt_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops further clicks that arrive before a pending one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a second unbind call hits the check above.
    this.target = null;

    target.ivCreditPic = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
