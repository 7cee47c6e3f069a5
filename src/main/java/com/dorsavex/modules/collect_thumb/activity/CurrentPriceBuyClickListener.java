/*
 * Handles both buy actions on the detail page. It records a tracked click tagged with the detail
 * state, then starts the activity's pre-buy request for the page's id, passing the detail's buyUrl
 * as the page to open on success.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

class CurrentPriceBuyClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetail detail;
    final CollectThumbDetailActivity activity;

    CurrentPriceBuyClickListener(CollectThumbDetailActivity activity, CollectThumbDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(v, "", BizParameter.build().putKv("catdetail_state", detail.state));
        activity.requestCollect(activity.userCollectThumbId, detail.buyUrl);
    }
}
