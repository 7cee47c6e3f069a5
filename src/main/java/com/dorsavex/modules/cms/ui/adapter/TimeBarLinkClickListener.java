/*
 * Handles a tap on the time bar's link button. It tracks a view event for the tapped view with the
 * link's spm directly through BiTracker. It then builds a popup on the adapter's activity from the
 * stored title entity and detail list, and shows it.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.modules.cms.data.item.entity.TimeBarLinkEntity;
import com.dorsavex.modules.cms.widget.popup.timebar.PopupBuilder;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;

import java.util.List;

class TimeBarLinkClickListener implements View.OnClickListener {

    final TimeBarAdapter adapter;
    final TimeBarLinkEntity link;
    final TimeBarLinkEntity popupTitle;
    /**
     * A raw List that holds the label entities passed in by TimeBarAdapter.bindLink.
     */
    final List popupDetails;

    TimeBarLinkClickListener(TimeBarAdapter adapter, TimeBarLinkEntity link, TimeBarLinkEntity popupTitle, List popupDetails) {

        this.adapter = adapter;
        this.link = link;
        this.popupTitle = popupTitle;
        this.popupDetails = popupDetails;
    }

    @Override
    public void onClick(View v) {
        BiTracker.get().track(BiHelper.createViewEvent(v, link.getSpm()));
        new PopupBuilder(adapter.activity)
                .setTitleEntity(popupTitle)
                .setDetailList(popupDetails)
                .build()
                .show();
    }
}
