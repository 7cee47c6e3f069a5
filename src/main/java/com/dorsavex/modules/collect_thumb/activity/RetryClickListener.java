package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

/**
 * The loading layout's retry action: re-runs loadRule on the rule page, loadData on the detail page.
 */
class RetryClickListener implements View.OnClickListener {
    final CollectThumbRuleActivity activity;
    final CollectThumbDetailActivity outer;

    RetryClickListener(CollectThumbRuleActivity activity) {
        this.activity = activity;
        this.outer = null;
    }

    RetryClickListener(CollectThumbDetailActivity outer) {
        this.activity = null;
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if (outer != null) {
            outer.loadData();
        } else {
            activity.loadRule();
        }
    }
}
