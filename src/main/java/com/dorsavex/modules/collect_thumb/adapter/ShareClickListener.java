package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.ExposureTracker;
import com.milania.navigator.Navigator;

/**
 * Reports the share button's tracker, then opens the share page with the row's userCollectThumbId
 * and isEnterShare true, expecting a result on the fragment's activity. InviteClickListener opens
 * the same page with isEnterShare false and reports nothing.
 */
class ShareClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private ExposureTracker tracker;
    private CollectThumbMineAdapter adapter;
    ShareClickListener(CollectThumbMineAdapter adapter, ExposureTracker tracker, MineThumbItem item) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BiTracker.get().report(tracker);
        // 121 为分享页的请求码
        Navigator.build("https://h5app.mall.example/r/activity/kitty/share")
                .withParam("userCollectThumbId", item.userCollectThumbId)
                .withBoolean("isEnterShare", true)
                .navigateForResult(adapter.fragment.activity, 121);
    }
}
