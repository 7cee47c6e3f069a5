/*
 * First button of the existed dialog in StatusCallback: it logs a click event and does nothing
 * else.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;

class TrackClickListener implements View.OnClickListener {

    TrackClickListener(StatusCallback callback) {
    }

    @Override
    public void onClick(View v) {

            BiTracker.get().track(BiHelper.buildEvent(v, ""));
    }

}
