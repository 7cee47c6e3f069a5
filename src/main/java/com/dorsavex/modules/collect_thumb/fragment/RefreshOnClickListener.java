/*
 * Logs the click and reloads the current round; confirmLaunch attaches it to the second button of
 * its confirm dialog, so leaving the dialog that way refreshes the list.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;

class RefreshOnClickListener implements View.OnClickListener {

    final CollectThumbHomeFragment fragment;
    RefreshOnClickListener(CollectThumbHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

            BiTracker.get().track(BiHelper.buildEvent(v, ""));

            CollectThumbHomeFragment fragment = this.fragment;
            fragment.loadData(fragment.roundId);

    }

}
