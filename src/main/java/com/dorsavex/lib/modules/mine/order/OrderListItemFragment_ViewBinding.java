/*
 * Binds an OrderListItemFragment's LoadingView, XRefreshView and RecyclerView to the fragment's
 * fields by id. unbind nulls those three fields so the fragment no longer refers to that view
 * tree.
 */
package com.dorsavex.lib.modules.mine.order;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.lib.xrefresh.XRefreshView;
import com.milania.common.widgets.LoadingView;

public class OrderListItemFragment_ViewBinding implements Unbinder {
  private OrderListItemFragment target;

  @UiThread
  public OrderListItemFragment_ViewBinding(OrderListItemFragment target, View source) {
    this.target = target;

    target.mLoading = Utils.findRequiredViewAsType(source, R.id.wgt_loading, "field 'mLoading'", LoadingView.class);
    target.mXrvContent = Utils.findRequiredViewAsType(source, R.id.xrv_order_list_content, "field 'mXrvContent'", XRefreshView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_order_list_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListItemFragment target = this.target;
    // Unbinding twice is an error: the first call nulls target, so a later call finds null here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoading = null;
    target.mXrvContent = null;
    target.mRvContent = null;
  }
}
