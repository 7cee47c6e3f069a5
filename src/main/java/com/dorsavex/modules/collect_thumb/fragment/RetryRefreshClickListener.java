/*
 * Confirm-dialog button handler that reloads the list's first page through refresh() after the
 * thumb action was refused.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

class RetryRefreshClickListener implements View.OnClickListener {
    final OpenThumbCallback callback;

    RetryRefreshClickListener(OpenThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.refresh();
    }
}
