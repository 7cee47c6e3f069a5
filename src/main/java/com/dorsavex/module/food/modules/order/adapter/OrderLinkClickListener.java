/*
 * Handles a click on the order-link area of a row. It records the click on the link tracker and
 * opens order.linkUrl through Navigator with the adapter's context and 205, the same call the
 * detail listener makes.
 */
package com.dorsavex.module.food.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

class OrderLinkClickListener implements View.OnClickListener {
    final FoodOrderAdapter adapter;
    final ExposureTracker tracker;
    final ProductLoopClosure order;

    OrderLinkClickListener(FoodOrderAdapter adapter, ExposureTracker tracker, ProductLoopClosure order) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        handleClick(this, v);
    }
    final static void handleClick(OrderLinkClickListener wrapper, View v) {
        BiTracker.get().trackClick(wrapper.tracker);
        // The tracker is the only thing that tells this click apart from a detail click, since the
        // destination is the same.
        Navigator.navigate(wrapper.adapter.getContext(), wrapper.order.linkUrl, 205);
    }
}
