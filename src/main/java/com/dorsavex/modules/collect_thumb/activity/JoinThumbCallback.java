/*
 * Handles the pre-buy response for the detail activity. A loading text is shown at start and the
 * dialogs are dismissed on completion. A successful result opens the stored url; an unsuccessful
 * result or a failed request shows a confirm dialog whose buttons either leave for the collect
 * home or reload the detail.
 */
package com.dorsavex.modules.collect_thumb.activity;

import com.dorsavex.m.app.client.api.response.CollectThumbActionResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.navigator.Navigator;

class JoinThumbCallback extends ApiCallback<CollectThumbActionResult> {
    /**
     * Read by the four dialog listeners to finish or reload the page.
     */
    final CollectThumbDetailActivity outer;
    final String url;

    JoinThumbCallback(CollectThumbDetailActivity outer, String url) {
        this.outer = outer;
        this.url = url;
    }

    @Override
    public void onStart() {
        outer.showLoadingWithText("");
    }

    @Override
    public void onSuccess(CollectThumbActionResult resp) {
        if (resp.success) {
            Navigator.navigate(outer.context, url);
        } else {
            // success false carries the server's message into the dialog; the failure path below
            // uses the SimpleMsg text instead.
            outer.showConfirmDialog("", resp.message, "",
                    new JoinDialogConfirmListener(this),
                    "", new JoinDialogRetryListener(this));
        }
    }

    @Override
    public void onFailure(SimpleMsg simpleMsg) {
        outer.showConfirmDialog("", simpleMsg.getMessage(), "",
                new JoinFailConfirmListener(this),
                "", new JoinFailRetryListener(this));
    }

    @Override
    public void onComplete() {
        outer.dismissDialogs();
    }
}
