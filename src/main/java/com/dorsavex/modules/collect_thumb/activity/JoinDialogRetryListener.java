/*
 * Retry button of the unsuccessful pre-buy dialog; it reloads the detail data instead of repeating
 * the pre-buy call.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

class JoinDialogRetryListener implements android.view.View.OnClickListener {
    final JoinThumbCallback callback;

    JoinDialogRetryListener(JoinThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.outer.loadData();
    }
}
