/*
 * Opens the product page for the detail's product after recording a tracked click. It is attached
 * only when detail.product is non-null, and onClick relies on that when it reads product.url.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class ProductClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetail detail;
    final CollectThumbDetailActivity activity;

    ProductClickListener(CollectThumbDetailActivity activity, CollectThumbDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(v, "");
        Navigator.navigate(activity.context, detail.product.url);
    }
}
