package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

/**
 * Handles the sold-out button. It reports its tracker, then navigates from the fragment's activity
 * to the item's productUrl.
 */
class SoldOutClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;
    SoldOutClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BiTracker.get().report(tracker);
        Navigator.navigate(adapter.fragment.activity, item.productUrl);
    }
}
