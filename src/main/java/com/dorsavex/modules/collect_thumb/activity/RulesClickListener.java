/*
 * Opens the static rules page after recording a tracked click, passing the detail's collectThumbId
 * as a navigation parameter.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class RulesClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetail detail;
    final CollectThumbDetailActivity activity;

    RulesClickListener(CollectThumbDetailActivity activity, CollectThumbDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(v, "");
        String groupRulesStaticPage = "https://h5.store.example/r/activity/kitty/rules";
        // Uses the detail's collectThumbId, not the activity's userCollectThumbId that the API
        // calls use.
        Navigator.build(groupRulesStaticPage).put("collectThumbId", detail.collectThumbId).navigate(activity.context);
    }
}
