package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

/**
 * pay
 */

class PayClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;
    PayClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    /**
     * Reports to BI, then navigates to item.payUrl. It uses the adapter's context rather than its
     * activity.
     */
    @Override
    public void onClick(View view) {
        BiTracker.get().report(tracker);
        Navigator.navigate(adapter.getContext(), item.payUrl);
    }
}
