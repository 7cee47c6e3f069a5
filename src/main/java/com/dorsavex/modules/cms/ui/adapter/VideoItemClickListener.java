/*
 * Click handler for a whole video row: it reports a tracking event through CMSAdapter.reportSpm
 * with the item's spm and detail link, then opens the second-floor screen with the entity's
 * fields.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.modules.cms.data.item.entity.VideoEntity;
import com.milania.common.widgets.video.YtVideoView;

class VideoItemClickListener implements View.OnClickListener {
    final YitVideoAdapter adapter;
    final YtVideoView view;
    final String spm;
    final String detailLink;
    final VideoEntity entity;

    VideoItemClickListener(YitVideoAdapter adapter, YtVideoView view, String spm, String detailLink, VideoEntity entity) {
        this.adapter = adapter;
        this.view = view;
        this.spm = spm;
        this.detailLink = detailLink;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Read before navigating so the inline player's current position is passed as the progress
        // extra.
        int progress = view.getProgress();
        CMSAdapter.reportSpm(v, spm, 0, detailLink);
        YitVideoAdapter.openSecondFloor(adapter.activity, entity.getVideoId(), progress, entity.getVideoUrl(), entity.getImageUrl(), entity.getTitle(), entity.getVideoSize());
    }
}
