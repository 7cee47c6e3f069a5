/*
 * Receives the result of ArticleApi.loadDetail: a success passes the detail to the activity's
 * private renderArticle through the static access$6700 bridge, and a failure hides the spinner,
 * shows the message in both the player and statusView, turns off header scrolling and attaches a
 * retry listener.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

class ArticleDetailsActivity$9 extends ApiCallback<ArticleDetail> {
    final ArticleDetailsActivity activity;


    ArticleDetailsActivity$9(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArticleDetail detail) {
        ArticleDetailsActivity.access$6700(activity, detail);
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        activity.loadingProgress.setVisibility(View.GONE);
        activity.videoView.showError(msg.getMessage());
        activity.setAppBarLayoutScrollEnable(false);
        activity.statusView.showError(msg.getMessage(), new ArticleDetailsActivity$9$1(this));
    }
}
