/*
 * Handles a click on an order row. It records the click on the detail tracker, then opens the
 * order's linkUrl through Navigator with the adapter's context, passing 205 as the third argument.
 */
package com.dorsavex.module.food.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

class OrderDetailClickListener implements View.OnClickListener {
    final FoodOrderAdapter adapter;
    final ExposureTracker tracker;
    final ProductLoopClosure order;
    OrderDetailClickListener(FoodOrderAdapter adapter, ExposureTracker tracker, ProductLoopClosure order) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.order = order;
    }
    @Override
    public void onClick(View v) {
        handleClick(this, v);
    }

    final static void handleClick(OrderDetailClickListener wrapper, View v) {
        // Tracking runs before navigation, so the click is recorded even if navigate throws.
        BiTracker.get().trackClick(wrapper.tracker);
        Navigator.navigate(wrapper.adapter.getContext(), wrapper.order.linkUrl, 205);
    }
}
