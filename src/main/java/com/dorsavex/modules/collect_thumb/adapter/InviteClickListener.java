package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineThumbItem;
import com.milania.navigator.Navigator;

/**
 * Opens the share page for the clicked row with isEnterShare false, passing its userCollectThumbId
 * and expecting a result on the fragment's activity. Unlike ShareClickListener, it reports no
 * tracker.
 */
class InviteClickListener implements View.OnClickListener {
    private MineThumbItem item;
    private CollectThumbMineAdapter adapter;
    InviteClickListener(CollectThumbMineAdapter adapter, MineThumbItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // 121 为分享页的请求码
        Navigator.build("https://h5app.mall.example/r/activity/kitty/share")
                .withParam("userCollectThumbId", item.userCollectThumbId)
                .withBoolean("isEnterShare", false)
                .navigateForResult(adapter.fragment.activity, 121);
    }
}
