package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

/**
 * Re-runs loadRule when the loading layout's retry action is clicked.
 */
class RetryClickListener implements View.OnClickListener {
    final CollectThumbRuleActivity activity;

    RetryClickListener(CollectThumbRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadRule();
    }
}
