/*
 * Handles a tap on a video row: it tracks 2.s211.m214.<position> with the video id, then passes
 * the video to the list view's registered callback if one is set.
 */
package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.modules.video.model.VideoItem2;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

class VideoClickListener implements View.OnClickListener {

    final VideoItem2 video;
    final int position;
    final FloorDetailsVideoListView.VideoAdapter videoAdapter;

    VideoClickListener(FloorDetailsVideoListView.VideoAdapter videoAdapter, VideoItem2 video, int position) {
        this.videoAdapter = videoAdapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BizParameter bizParameter = BizParameter.build().putKv("video_id", String.valueOf(video.getVideoId()));
        BiTracker.track(v, "2.s211.m214." + position, bizParameter);


        // The callback is looked up on each tap, so the current one is used; with none set, the
        // tap is only tracked.
        if (videoAdapter.listView.clickListener != null) {
            videoAdapter.listView.clickListener.onVideoItemClick(video);
        }
    }
}
