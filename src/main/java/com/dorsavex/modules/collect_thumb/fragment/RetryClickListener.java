package com.dorsavex.modules.collect_thumb.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final CollectThumbHomeFragment fragment;
    RetryClickListener(CollectThumbHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CollectThumbHomeFragment fragment = this.fragment;
        fragment.loadData(fragment.roundId);
    }

}
