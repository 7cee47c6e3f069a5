/*
 * Fills the fragment's loading view, refresh container and list fields from the source view when
 * constructed, each by its resource id. unbind nulls them again and can succeed only once per
 * instance.
 */
package com.dorsavex.lib.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;

public class OrderListItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its nullness is what marks the bindings as
   * cleared.
   */
  private OrderListItemFragment target;

  @UiThread
  public OrderListItemFragment_ViewBinding(OrderListItemFragment target, View source) {
    this.target = target;

    target.mLoading = Utils.a(source, R.id.wgt_loading, "field 'mLoading'", LoadingView.class);
    target.mXrvContent = Utils.a(source, R.id.xrv_order_list_content, "field 'mXrvContent'", XRefreshView.class);
    target.mRvContent = Utils.a(source, R.id.rv_order_list_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListItemFragment target = this.target;
    // The first unbind nulls target, so any later call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mXrvContent = null;
    target.mRvContent = null;
  }
}
