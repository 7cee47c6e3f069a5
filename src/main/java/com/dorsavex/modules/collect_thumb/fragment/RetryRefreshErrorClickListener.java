/*
 * Dialog button handler for a failed thumb action request; it resets the list to page 1 and
 * reloads it through refresh().
 */
package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

class RetryRefreshErrorClickListener implements View.OnClickListener {
    final OpenThumbCallback callback;

    RetryRefreshErrorClickListener(OpenThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.refresh();
    }
}
