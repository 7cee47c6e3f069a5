/*
 * Hides the ad layout held by the given AdLoadCallback when the ad widget reports a dislike; a
 * false report leaves the layout's visibility unchanged.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.milania.resource.widgets.YitAdLayout;

class AdDislikeListener implements YitAdLayout.DislikeListener {

    final AdLoadCallback loadCallback;

    AdDislikeListener(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onDislike(boolean dislike) {
        if (dislike) {
            loadCallback.adLayout.setVisibility(View.GONE);
        }
    }
}
