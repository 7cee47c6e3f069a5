package com.dorsavex.modules.video.model;

import com.dorsavex.m.app.client.api.model.CommentThread;
import com.dorsavex.m.app.client.api.resp.DynamicEntity;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import com.milania.common.widgets.video.VideoInfo;

import java.util.List;

/**
 * A floor video's detail page: the video itself (its VideoInfo members), the post that carries its
 * likes, collections and comments, the products, the segments of its text, the first comment
 * threads and the related videos.
 */
public class FloorVideoDetail extends VideoInfo implements JsonSerializable {

    /** The post behind the video: what the like, collect and comment tools act on. */
    public static class Post implements java.io.Serializable {
        public int id;
        public long likeCount;
        public boolean liked;
        public String collectCount;
        public boolean collected;
    }

    public Post post = new Post();
    private String postUserId;
    private List<ProductItem> productItems;
    private List<DynamicEntity> dynamicEntityList;
    private List<CommentThread> comment;
    private List<VideoInfo> recommendVideos;

    public String getPostUserId() {
        return postUserId;
    }

    public List<ProductItem> getProductItems() {
        return productItems;
    }

    public List<DynamicEntity> getDynamicEntityList() {
        return dynamicEntityList;
    }

    public List<CommentThread> getComment() {
        return comment;
    }

    public List<VideoInfo> getRecommendVideos() {
        return recommendVideos;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FloorVideoDetail deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FloorVideoDetail.class);
    }
}
