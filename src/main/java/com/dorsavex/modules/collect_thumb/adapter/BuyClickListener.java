package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;

/**
 * Opens the same detail as a click on the row. Only the tracker reported before navigating
 * differs.
 */
class BuyClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;
    BuyClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BiTracker.get().report(tracker);
        adapter.fragment
                .openDetail(item.userCollectThumbId, item.detailParam);
    }
}
