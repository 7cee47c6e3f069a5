package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

/**
 * The back icon: on the rule page it acts like the system back key (onBackPressed); on the
 * detail page it finishes the page.
 */
class BackClickListener implements View.OnClickListener {
    final CollectThumbRuleActivity activity;
    final CollectThumbDetailActivity outer;

    BackClickListener(CollectThumbRuleActivity activity) {
        this.activity = activity;
        this.outer = null;
    }

    BackClickListener(CollectThumbDetailActivity outer) {
        this.activity = null;
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if (outer != null) {
            outer.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
