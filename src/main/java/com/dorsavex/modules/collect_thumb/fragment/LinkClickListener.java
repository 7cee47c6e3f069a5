/*
 * First button of the orderToPay dialog in ShareStatusCallback: logs the click, then opens the
 * result's link from the fragment's activity, which it reaches through the callback's listener.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ShareResult;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class LinkClickListener implements View.OnClickListener{

    final ShareStatusCallback callback;

    final ShareResult result;
    LinkClickListener(ShareStatusCallback callback, ShareResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onClick(View v) {

            BiTracker.get().track(BiHelper.buildEvent(v, ""));

            Navigator.open(this.callback.listener.fragment.activity, this.result.link);
    }

}
