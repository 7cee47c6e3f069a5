/*
 * Retry button of the failed pre-buy dialog; it reloads the detail data and does not resend the
 * pre-buy request.
 */
package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

class JoinFailRetryListener implements android.view.View.OnClickListener {
    final JoinThumbCallback callback;

    JoinFailRetryListener(JoinThumbCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.outer.loadData();
    }
}
