/*
 * Handles the reply to createCollectThumb that submitCollect sends. success opens the share page
 * for the new userCollectThumbId; existed shows a dialog whose first button only logs; orderToPay
 * offers the result's link and a retry; any other status shows a dialog with the fragment's retry
 * listener. A failure shows a toast and reloads the current round.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import com.dorsavex.m.app.client.api.resp.CollectResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.dialog.CollectThumbDialogs;
import com.milania.common.utils.ToastUtils;

class StatusCallback extends ApiCallback<CollectResult> {

    final CollectThumbHomeFragment fragment;

    StatusCallback(CollectThumbHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final CollectResult data) {
        switch (data.status) {
            case "success":
                // Request code 121 matches the one used by OpenShareClickListener and the reminder
                // tap; onActivityResult acts only on 1001.
                CollectThumbHomeFragment.openShareActivity(fragment.activity,
                        data.userCollectThumbId, 121);
                break;
            case "existed":
                CollectThumbDialogs.show(fragment.activity,
                        data.message, "",
                        new TrackClickListener(this),
                        "", null);
                break;
            case "orderToPay":
                CollectThumbDialogs.show(fragment.activity,
                        data.message, "",
                        new NavigateClickListener(this, data),
                        "", fragment.onRetryClickListener);
                break;
            default:
                CollectThumbDialogs.show(fragment.activity,
                        data.message, "",
                        fragment.onRetryClickListener,
                        "", null);
                break;
        }
    }

    @Override
    public void onFailure(SimpleMsg data) {
        ToastUtils.show(fragment.activity, data.getMessage());
        fragment.loadData(fragment.roundId);
    }
}
