/*
 * Holds one chat message as plain mutable fields with a getter and setter for each. The setters
 * store what they are given without checks, so null values or a type outside the listed codes are
 * kept as they are. A new instance with nothing set reads, by the int defaults, as type 0, flow 0
 * and state 0.
 */
package com.dorsavex.module.im.chat.bean;

import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_ImageInfoArray;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_SocialProductLink;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_TIMVideoFileElem;

/**
 * One row of the chat list. type: 0/1 text in/out, 2/3 image, 4/5 link with image, 6/7 product,
 * 8/9 link without image, 10/11 video; flow: 0 incoming, 1 outgoing; state: 0 sending, 1 sent,
 * 2 failed, 3 revoked; time in seconds.
 */
public class ChatMessage {
    private String id;
    private int type;
    private int flow;
    private int state;
    /**
     * A long, so a seconds count has no 2038 overflow limit.
     */
    private long time;
    private String content;
    private String title;
    private String imageUrl;
    private String linkUrl;
    /**
     * A separate string field; setting it leaves state unchanged, and setting state to 3 leaves it
     * unchanged too.
     */
    private String revoke;
    /**
     * The thumbnail and the original image share one type but are set independently, so either can
     * be null while the other is set.
     */
    private Api_INSTANTMESSAGING_Message_ImageInfoArray imageThumbnail;
    private Api_INSTANTMESSAGING_Message_ImageInfoArray imageOrigin;
    private Api_INSTANTMESSAGING_Message_TIMVideoFileElem videoFile;
    private Api_INSTANTMESSAGING_Message_SocialProductLink productLink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getRevoke() {
        return revoke;
    }

    public void setRevoke(String revoke) {
        this.revoke = revoke;
    }

    public Api_INSTANTMESSAGING_Message_ImageInfoArray getImageThumbnail() {
        return imageThumbnail;
    }

    public void setImageThumbnail(Api_INSTANTMESSAGING_Message_ImageInfoArray imageThumbnail) {
        this.imageThumbnail = imageThumbnail;
    }

    public Api_INSTANTMESSAGING_Message_ImageInfoArray getImageOrigin() {
        return imageOrigin;
    }

    public void setImageOrigin(Api_INSTANTMESSAGING_Message_ImageInfoArray imageOrigin) {
        this.imageOrigin = imageOrigin;
    }

    public Api_INSTANTMESSAGING_Message_TIMVideoFileElem getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(Api_INSTANTMESSAGING_Message_TIMVideoFileElem videoFile) {
        this.videoFile = videoFile;
    }

    public Api_INSTANTMESSAGING_Message_SocialProductLink getProductLink() {
        return productLink;
    }

    public void setProductLink(Api_INSTANTMESSAGING_Message_SocialProductLink productLink) {
        this.productLink = productLink;
    }
}
