/*
 * Retries the nav tab load on tap by calling loadData on the fragment held by the failed callback.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {
    final PageDataCallback callback;

    ErrorRetryClickListener(PageDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.loadData();
    }
}
