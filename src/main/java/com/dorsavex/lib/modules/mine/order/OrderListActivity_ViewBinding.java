/*
 * Connects an OrderListActivity to views in its layout and later releases them. The constructor
 * finds six views under source by id and assigns each to a field of target, so the activity must
 * declare those fields with matching types. unbind nulls the same fields and may be called only
 * once. Both are marked to run on the UI thread.
 */
package com.dorsavex.lib.modules.mine.order;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.YitIconTextView;

public class OrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound host until unbind runs; null afterwards marks the bindings as cleared.
   */
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view found is not of the given class.
    target.mWgtBack = Utils.findRequiredViewAsType(source, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
    target.mCustomerService = Utils.findRequiredViewAsType(source, R.id.wgt_customer, "field 'mCustomerService'", CustomView.class);
    target.mIconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'mIconSearch'", YitIconTextView.class);
    target.mTlContent = Utils.findRequiredViewAsType(source, R.id.tl_order_content, "field 'mTlContent'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_order_content, "field 'mVpContent'", CustomViewPager.class);
    target.mWgtShare = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'mWgtShare'", YitIconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWgtBack = null;
    target.mCustomerService = null;
    target.mIconSearch = null;
    target.mTlContent = null;
    target.mVpContent = null;
    target.mWgtShare = null;
  }
}
