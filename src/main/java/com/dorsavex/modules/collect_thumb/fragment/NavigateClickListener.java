/*
 * First button of the orderToPay dialog in StatusCallback: logs the click, then opens the result's
 * link from the activity of the fragment that the callback holds.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.CollectResult;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class NavigateClickListener implements View.OnClickListener {

    final StatusCallback callback;

    final CollectResult result;
    NavigateClickListener(StatusCallback callback, CollectResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onClick(View v) {

            BiTracker.get().track(BiHelper.buildEvent(v, ""));
            Navigator.open(this.callback.fragment.activity, this.result.link);
    }

}
