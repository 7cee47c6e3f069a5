package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

/**
 * Retry from the error view: the activity page reloads its current round; the mine list reloads
 * the current page number (page is not reset).
 */
class RetryClickListener implements View.OnClickListener {

    final CollectThumbHomeFragment fragment;
    final CollectThumbMineFragment mineFragment;

    RetryClickListener(CollectThumbHomeFragment fragment) {
        this.fragment = fragment;
        this.mineFragment = null;
    }

    RetryClickListener(CollectThumbMineFragment fragment) {
        this.fragment = null;
        this.mineFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (mineFragment != null) {
            mineFragment.loadPage();
            return;
        }
        CollectThumbHomeFragment fragment = this.fragment;
        fragment.loadData(fragment.roundId);
    }

}
