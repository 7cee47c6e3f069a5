/*
 * Handles a click on an order's cancel button. It records the click with the order's tracker, then
 * asks the adapter's data fragment to cancel the order by its order number.
 */
package com.dorsavex.module.food.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.dorsavex.module.food.modules.order.fragment.FoodOrderDataFragment;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;

class CancelClickListener implements View.OnClickListener {
    final FoodOrderAdapter adapter;
    final ExposureTracker tracker;
    final ProductLoopClosure order;
    CancelClickListener(FoodOrderAdapter adapter, ExposureTracker tracker, ProductLoopClosure order) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.order = order;
    }
    @Override
    public void onClick(final View view) {
        cancel(this, view);
    }

    final static void cancel(CancelClickListener wrapper, View view) {
        // Tracking runs before the cancel call, so the click is recorded even if cancelOrder
        // throws.
        BiTracker.get().trackClick(wrapper.tracker);
        FoodOrderDataFragment fragment = wrapper.adapter.dataFragment;
        fragment.cancelOrder(wrapper.order.orderNumber);
    }

}
