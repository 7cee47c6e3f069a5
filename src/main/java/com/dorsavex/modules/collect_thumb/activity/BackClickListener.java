package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

/**
 * The back icon behaves like the system back key, going through onBackPressed.
 */
class BackClickListener implements View.OnClickListener {
    final CollectThumbRuleActivity activity;

    BackClickListener(CollectThumbRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
