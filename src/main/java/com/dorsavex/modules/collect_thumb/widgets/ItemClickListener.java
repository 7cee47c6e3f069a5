/*
 * Click handler for one round cell. It marks as selected only the rounds in the shared list whose
 * roundId matches the clicked one, restyles this strip and any linked round strip, and then
 * reports the roundId to the selection callback.
 */
package com.dorsavex.modules.collect_thumb.widgets;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.CollectThumbRound;

import java.util.List;

class ItemClickListener implements View.OnClickListener {
    final CollectThumbRoundView roundView;
    final List items;
    final CollectThumbRound item;

    ItemClickListener(CollectThumbRoundView roundView, List items, CollectThumbRound item) {
        this.roundView = roundView;
        this.items = items;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        for (CollectThumbRound round: (List<CollectThumbRound>)items) {
            round.selected = round.roundId == item.roundId;
        }

        roundView.refreshSelection();
        // The linked strip rebinds from its own items, so it shows the change only if those are
        // the same round objects.
        if (roundView.linkedView instanceof CollectThumbRoundView) {
            ((CollectThumbRoundView) roundView.linkedView).refreshSelection();
        }

        if (roundView.selectionCallback != null) {
            roundView.selectionCallback.onSelected(item.roundId);
        }
    }
}
