/*
 * Click handler for the first product slot of a TimeLimit card: it sends a tracking event through
 * trackClick, which may skip it on empty input, then opens the detail link either way.
 */
package com.dorsavex.modules.cms.ui.view;

import android.view.View;

import com.milania.navigator.Navigator;

class FirstItemClickListener implements View.OnClickListener {
    final TimeLimit timeLimit;
    final String spm;
    final int productId;
    final String detailLink;

    FirstItemClickListener(TimeLimit timeLimit, String spm, int productId, String detailLink) {
        this.timeLimit = timeLimit;
        this.spm = spm;
        this.productId = productId;
        this.detailLink = detailLink;
    }

    @Override
    public void onClick(View v) {
        timeLimit.trackClick(v, spm, productId, detailLink);
        Navigator.open(timeLimit.getContext(), detailLink);
    }
}
