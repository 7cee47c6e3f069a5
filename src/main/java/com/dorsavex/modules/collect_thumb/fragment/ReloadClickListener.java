/*
 * Second button of the existed dialog in ShareStatusCallback: logs the click and reloads the
 * fragment's current round, which it reaches through the callback's listener.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;

class ReloadClickListener implements View.OnClickListener {

    final ShareStatusCallback callback;
    ReloadClickListener(ShareStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

            BiTracker.get().track(BiHelper.buildEvent(v, ""));

            CollectThumbHomeFragment fragment = this.callback.listener.fragment;
            fragment.loadData(fragment.roundId);
    }

}
