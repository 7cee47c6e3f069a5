/*
 * Handler for the button on the empty-list screen that asks the hosting CollectThumbActivity to
 * call showHome(true, true).
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

import com.dorsavex.modules.collect_thumb.activity.CollectThumbActivity;

class ShowHomeClickListener implements View.OnClickListener {
    final MinePageCallback callback;

    ShowHomeClickListener(MinePageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the fragment is detached (null activity) or hosted by another activity
        // type.
        if (callback.fragment.getActivity() instanceof CollectThumbActivity) {
            ((CollectThumbActivity)callback.fragment.getActivity()).showHome(true, true);
        }
    }
}
