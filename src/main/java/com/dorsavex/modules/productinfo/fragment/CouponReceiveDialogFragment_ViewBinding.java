/*
 * Fills the coupon dialog's recycler and loading widget fields from views found under the given
 * root, and makes the close icon call onClose. unbind clears those fields and removes the click
 * listener. The required lookups throw if recyclerView, wgt_loading or iv_close is missing from
 * the layout or has the wrong type.
 */
package com.dorsavex.modules.productinfo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.modules.productinfo.R;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitRecyclerView;

public class CouponReceiveDialogFragment_ViewBinding implements Unbinder {
  private CouponReceiveDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View ivCloseView;

  @UiThread
  public CouponReceiveDialogFragment_ViewBinding(final CouponReceiveDialogFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", YitRecyclerView.class);
    target.mWgtloading = Utils.findRequiredViewAsType(source, R.id.wgt_loading, "field 'mWgtloading'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    ivCloseView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponReceiveDialogFragment target = this.target;
    // unbind may run only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mWgtloading = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
