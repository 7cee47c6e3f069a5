package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

class RetryClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetailActivity outer;

    RetryClickListener(CollectThumbDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.loadData();
    }
}
