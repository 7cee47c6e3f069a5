/*
 * Opens the friends dialog from the detail header's more link after recording a tracked click. It
 * passes the friend list held in the detail and the total friendCount.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.response.CollectThumbDetail;
import com.dorsavex.modules.collect_thumb.dialog.CollectThumbDialogs;
import com.milania.bi.BiTracker;

class MoreFriendsClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetail detail;
    final CollectThumbDetailActivity activity;

    MoreFriendsClickListener(CollectThumbDetailActivity activity, CollectThumbDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().trackClick(v, "");
        // activity.activity is the base activity's activity field, the same one the detail
        // activity passes to its dialogs.
        CollectThumbDialogs.showFriendsDialog(activity.activity, detail.friends, detail.friendCount);
    }
}
