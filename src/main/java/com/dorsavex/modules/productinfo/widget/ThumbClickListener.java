/*
 * Click handler for CollectThumbEntryView: it reports the click through the entry view's tracking
 * view, whose spm showEntry has set, then navigates from the entry view's context to the stored
 * link.
 */
package com.dorsavex.modules.productinfo.widget;

import android.view.View;

import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

class ThumbClickListener implements View.OnClickListener {
    final CollectThumbEntryView entryView;
    final String url;

    ThumbClickListener(CollectThumbEntryView entryView, String url) {
        this.entryView = entryView;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        BiTracker.get().trackClick(entryView.getBiview());
        // Uses the entry view's context rather than the clicked view's.
        Navigator.navigate(entryView.context, url);
    }
}
