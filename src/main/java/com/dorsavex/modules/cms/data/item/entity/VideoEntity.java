package com.dorsavex.modules.cms.data.item.entity;

import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitVideo;
import com.dorsavex.m.app.client.api.resp.Api_NodeCMS_YitVideo_BaseVideoData;

/**
 * A video of a CMS video floor (a CMS YitVideo): its cover, whose link carries its size, its title,
 * its id, and its first video's link, size and duration.
 */
public class VideoEntity extends CMSItemEntity {

    private final Api_NodeCMS_YitVideo video;
    private final Api_NodeCMS_YitVideo_BaseVideoData data;
    private boolean forceShowVideo;

    public VideoEntity(Api_NodeCMS_YitVideo video) {
        super(video.thumb == null ? null : video.thumb.url, video.h5link, video._vid);
        this.video = video;
        this.data = video.videoDataList == null || video.videoDataList.isEmpty() ? null : video.videoDataList.get(0);
    }

    public int getVideoId() {
        return video.id;
    }

    public String getTitle() {
        return video.title;
    }

    public String getVideoUrl() {
        return data == null ? null : data.videoUrl;
    }

    public String getVideoSize() {
        return data == null ? null : data.videoSize;
    }

    /** Whether the player shows instead of the cover (set once its play button is tapped). */
    public boolean isForceShowVideo() {
        return forceShowVideo;
    }

    public void setForceShowVideo(boolean forceShowVideo) {
        this.forceShowVideo = forceShowVideo;
    }

    public String getVideoDuration() {
        return data == null ? null : data.duration;
    }
}
