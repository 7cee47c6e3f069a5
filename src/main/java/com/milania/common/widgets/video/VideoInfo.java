/*
 * Holds one video's data as a plain bean: each getter returns its field and each setter stores the
 * value as given, with no checks and no derived values. Every field is an int, long, boolean or
 * String, so the object goes through Java serialization, for example as a Serializable intent
 * extra, with no custom code. Counts, duration and size are kept as display text, while
 * videoTotalTime is a number; nothing here keeps the two in step.
 */
package com.milania.common.widgets.video;

import java.io.Serializable;

/**
 * A video as the players show it: its id and link, cover, texts, counts (as shown), size, and
 * how far it was played (percent).
 */
public class VideoInfo implements Serializable {

    /**
     * Unset fields keep Java defaults, so getters return 0, false or null for data never set.
     */
    private int videoId;
    private String url;
    private String firstViewurl;
    private String title;
    private String desc;
    private String duration;
    private String commentCount;
    private String playCount;
    private String videoSize;
    private int width;
    private int height;
    /**
     * Stored as given; nothing here holds it within 0 to 100, so callers that draw a bar must keep
     * that range.
     */
    private int progress;
    private long videoTotalTime;
    /**
     * Only stored and returned here; this class takes no action on it.
     */
    private boolean mute;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The cover image's link. */
    public String getFirstViewurl() {
        return firstViewurl;
    }

    public void setFirstViewurl(String firstViewurl) {
        this.firstViewurl = firstViewurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** How far it was played, in percent. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Its length, in ms. */
    public long getVideoTotalTime() {
        return videoTotalTime;
    }

    public void setVideoTotalTime(long videoTotalTime) {
        this.videoTotalTime = videoTotalTime;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
