/*
 * Dismisses the low-stock notice in the detail header. On click it records a tracked click, sends
 * the close-notice API call and hides the notice layout at once, without waiting for that call's
 * result.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.dorsavex.modules.collect_thumb.api.CollectThumbApi;
import com.milania.bi.BiTracker;

class CloseLackStockClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetail detail;
    final RelativeLayout layout;

    CloseLackStockClickListener(CollectThumbDetailActivity activity, CollectThumbDetail detail, RelativeLayout layout) {
        this.detail = detail;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(v, "");
        CollectThumbApi.closeLackStockNotice(new int[]{}, null);
        // GONE rather than INVISIBLE, so the header gives up the space the notice used.
        layout.setVisibility(View.GONE);
    }
}
