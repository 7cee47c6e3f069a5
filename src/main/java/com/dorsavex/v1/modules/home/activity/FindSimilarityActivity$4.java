/*
 * Callback for the similar-product info request. It shows the activity's loading view at start,
 * and on success hides it and puts the first info entry into the header. On failure it shows the
 * error message with a retry listener attached.
 */
package com.dorsavex.v1.modules.home.activity;

import com.dorsavex.m.app.client.api.resp.SimilarProductInfo;
import com.dorsavex.m.app.client.api.resp.SimilarProductInfoResponse;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.utils.ListUtils;

import java.util.List;

class FindSimilarityActivity$4 extends ApiCallback<SimilarProductInfoResponse> {
    final FindSimilarityActivity activity;

    FindSimilarityActivity$4(FindSimilarityActivity findSimilarityActivity) {
        this.activity = findSimilarityActivity;
    }

    @Override
    public void onStart() {
        this.activity.loadingView.showLoading();
    }

    @Override
    public void onSuccess(SimilarProductInfoResponse result) {
        // A null result leaves the loading view showing. An empty infos list hides it but keeps
        // the previous similarInfo and header.
        if (result != null) {
            this.activity.loadingView.hide();
            List<SimilarProductInfo> tmpList = result.infos;
            if (!ListUtils.isEmpty(tmpList)) {
                this.activity.similarInfo = tmpList.get(0);
                this.activity.headLayout.setData(this.activity.similarInfo);
            }
        }
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        this.activity.loadingView.showError(msg.getMessage(), new FindSimilarityActivity$4$1(this));
    }
}
