package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;

/**
 * Handles a row click on the mine list. It reports the row's exposure tracker first, then asks the
 * owning fragment to open the detail with the item's userCollectThumbId and detailParam.
 */
class ItemClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;
    ItemClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BiTracker.get().report(tracker);
        adapter
                .fragment.openDetail(item.userCollectThumbId, item.detailParam);
    }
}
