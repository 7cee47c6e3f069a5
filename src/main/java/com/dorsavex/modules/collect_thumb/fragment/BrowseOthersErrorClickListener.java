/*
 * Click handler for the failed-request dialog that asks the hosting CollectThumbActivity to call
 * showHome(true, true).
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity;

class BrowseOthersErrorClickListener implements View.OnClickListener {
    final OpenThumbCallback callback;

    BrowseOthersErrorClickListener(OpenThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // A null activity from a detached fragment fails instanceof, which makes the click a
        // no-op.
        if (callback.fragment.getActivity() instanceof CollectThumbActivity) {
            ((CollectThumbActivity)callback.fragment.getActivity()).showHome(true, true);
        }
    }
}
