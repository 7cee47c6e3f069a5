/*
 * Handles a click on the pay button. It records the click, builds a cashier URL on
 * UrlConfig.baseUrl that carries the order number and amount, and navigates there with 204.
 */
package com.dorsavex.module.food.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ProductLoopClosure;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

class PayClickListener implements View.OnClickListener {
    final FoodOrderAdapter adapter;
    final ExposureTracker tracker;
    final ProductLoopClosure order;
    PayClickListener(FoodOrderAdapter adapter, ExposureTracker tracker, ProductLoopClosure order) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        pay(this, v);
    }

    final static void pay(PayClickListener wrapper, View v) {
        BiTracker.get().trackClick(wrapper.tracker);
        // The amount is payAmount divided by 100.0 as a double, so 1250 becomes 12.5 and 1200
        // becomes 12.0 in the query string.
        String url = UrlConfig.baseUrl + "/cashier.html?orderNum=" + wrapper.order.orderNumber + "&&" + "amount=" + wrapper.order.payAmount / 100.0;
        Navigator.navigate(wrapper.adapter.getContext(), url, 204);
    }
}
