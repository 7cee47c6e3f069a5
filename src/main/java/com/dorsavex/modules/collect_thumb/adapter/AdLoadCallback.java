/*
 * Receives the result of a resource request and shows or hides one YitAdLayout. A non-null item
 * configures the layout and reveals it, while null collapses it to GONE.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.milania.resource.ResourceListener;
import com.milania.resource.data.model.ResourceItem;
import com.milania.resource.widgets.YitAdLayout;

class AdLoadCallback implements ResourceListener {

    final YitAdLayout adLayout;

    AdLoadCallback(CollectThumbHomeAdapter adapter, YitAdLayout adLayout) {
        this.adLayout = adLayout;
    }

    @Override
    public void onLoaded(ResourceItem res) {
        if (res != null) {
            // Same unit id the adapter passes to ResourceManager when it binds the ad row.
            adLayout.setAdUnitId("190411000437");
            adLayout.setDislikeListener(new AdDislikeListener(this));
            adLayout.setVisibility(View.VISIBLE);
            adLayout.setNeedReportEveryTime(false);
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }
}
