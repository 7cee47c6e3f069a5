/*
 * Binds the five views that OrderListActivity uses, looked up by id under the given root view and
 * stored directly into the activity's fields, and clears them again in unbind. The constructor
 * must run on the UI thread after the layout containing these ids is in place. unbind is meant to
 * be called exactly once.
 */
package com.dorsavex.lib.modules.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dorsavex.lib.modules.order.R;
import com.milania.common.widgets.CustomView;
import com.milania.common.widgets.CustomViewPager;
import com.milania.common.widgets.YitIconTextView;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity orderListActivity, View view) {
        // target is kept so that unbind knows which activity to clear. It also records whether the
        // bindings are still live.
        this.target = orderListActivity;
        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type, so a layout change fails here rather than as a later null.
        orderListActivity.mWgtBack = Utils.findRequiredViewAsType(view, R.id.wgt_back, "field 'mWgtBack'", YitIconTextView.class);
        orderListActivity.mCustomerService = Utils.findRequiredViewAsType(view, R.id.wgt_customer, "field 'mCustomerService'", CustomView.class);
        orderListActivity.mIconSearch = Utils.findRequiredViewAsType(view, R.id.icon_search, "field 'mIconSearch'", YitIconTextView.class);
        orderListActivity.mTlContent = Utils.findRequiredViewAsType(view, R.id.tl_order_content, "field 'mTlContent'", SlidingTabLayout.class);
        orderListActivity.mVpContent = Utils.findRequiredViewAsType(view, R.id.vp_order_content, "field 'mVpContent'", CustomViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderListActivity orderListActivity = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (orderListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later call reaches the exception above.
        this.target = null;
        orderListActivity.mWgtBack = null;
        orderListActivity.mCustomerService = null;
        orderListActivity.mIconSearch = null;
        orderListActivity.mTlContent = null;
        orderListActivity.mVpContent = null;
    }
}
