/*
 * Reloads the fragment's current round on click, with no logging; the fragment keeps one instance
 * as onRetryClickListener for the status dialogs.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final CollectThumbHomeFragment fragment;
    RefreshClickListener(CollectThumbHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

            CollectThumbHomeFragment fragment = this.fragment;
            fragment.loadData(fragment.roundId);
    }

}
