package com.dorsavex.modules.collect_thumb.activity;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    final CollectThumbDetailActivity outer;

    BackClickListener(CollectThumbDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.finish();
    }
}
