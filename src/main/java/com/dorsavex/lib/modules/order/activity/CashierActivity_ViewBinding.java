/*
 * Assigns nine view fields of a CashierActivity from the source view by resource id.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout must
 * contain all nine ids. unbind nulls every one of those fields and may run only once per instance.
 */
package com.dorsavex.lib.modules.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.modules.order.R;
import com.dorsavex.lib.modules.order.widget.PaywayView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.YitIconTextView;

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its nullness marks the bindings as cleared.
   */
  private CashierActivity target;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout that declares tv_title with a
    // different widget type fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.payWayView = Utils.findRequiredViewAsType(source, R.id.payWayView, "field 'payWayView'", PaywayView.class);
    target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limitTime, "field 'tvLimitTime'", TextView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.wgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'wgtBack'", YitIconTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views while the activity object
    // itself may still be reachable.
    target.tvTitle = null;
    target.tvAmount = null;
    target.payWayView = null;
    target.tvLimitTime = null;
    target.tvDecs = null;
    target.loadingView = null;
    target.rlContent = null;
    target.wgtBack = null;
    target.tvConfirm = null;
  }
}
