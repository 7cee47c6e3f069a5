package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

/**
 * Retries from the error view reload the current page number; page is not reset.
 */
class RetryClickListener implements View.OnClickListener {
    final CollectThumbMineFragment fragment;

    RetryClickListener(CollectThumbMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadPage();
    }
}
