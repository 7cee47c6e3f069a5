/*
 * Retries a failed collection load with the loading view shown, reaching the activity through the
 * failed callback.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

class RetryLoadListener implements View.OnClickListener {
    final LoadDataCallback callback;

    RetryLoadListener(LoadDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.loadData(true);
    }
}
