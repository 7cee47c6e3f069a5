package com.dorsavex.auction.modules.details.model;

/** One picture or video of a lot's gallery: the picture shown, and the media opened on a tap. */
public class MediaItem {
    public String imageUrl;
    public String mediaUrl;
    public boolean isVideo;

    public MediaItem(String imageUrl, String mediaUrl, boolean isVideo) {
        this.imageUrl = imageUrl;
        this.mediaUrl = mediaUrl;
        this.isVideo = isVideo;
    }
}
