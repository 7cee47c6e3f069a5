/*
 * Handles the reply to checkCollectThumb that ShareClickListener sends, and reaches the fragment
 * through listener.fragment. The activity's loading text shows on start and hides on finish. The
 * status chooses the next step: success opens the spec picker; existed and orderToPay show a
 * dialog whose first button goes on and whose second reloads; any other status shows a dialog with
 * the fragment's retry listener.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import com.dorsavex.m.app.client.api.resp.ShareResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.collect_thumb.dialog.CollectThumbDialogs;
import com.milania.common.utils.ToastUtils;

class ShareStatusCallback extends ApiCallback<ShareResult> {

    final ShareClickListener listener;

    ShareStatusCallback(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        listener.fragment.activity.showLoadingWithText("");
    }

    @Override
    public void onSuccess(final ShareResult data) {
        switch (data.status) {
            case "success":
                // The spuStock and stock infos from the check go to openSpecPicker together with
                // the saved position.
                this.listener.fragment.openSpecPicker(this.listener.position, data.spuStock, data.skuStockInfos);
                break;
            case "existed":
                CollectThumbDialogs.show(this.listener.fragment.activity,
                        data.message, "",
                        new OpenShareClickListener(this, data),
                        "", new ReloadClickListener(this));
                break;
            case "orderToPay":
                CollectThumbDialogs.show(this.listener.fragment.activity,
                        data.message, "",
                        new LinkClickListener(this, data),
                        "", new ReloadAfterShareClickListener(this));
                break;
            default:
                CollectThumbDialogs.show(this.listener.fragment.activity,
                        data.message, "",
                        this.listener.fragment.onRetryClickListener,
                        "", null);
                break;
        }
    }

    @Override
    public void onFailure(SimpleMsg data) {
        ToastUtils.show(this.listener.fragment.activity, data.getMessage());
        // A failed check shows a toast and reloads the current round, so the list matches the
        // server again.
        this.listener.fragment.loadData(this.listener.fragment.roundId);

    }

    @Override
    public void onFinish() {
        this.listener.fragment.hideLoading();
    }
}
