/*
 * Gathers an article page into one object graph: the post with its author, media, segments and
 * counts, plus its products, like users, comment threads and recommendations. The nested static
 * classes mirror the JSON nesting, so a single GSON.fromJson call fills the whole graph. Any
 * nested object missing from the JSON stays null, and deserialize returns null for null input.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** An article (post) page: the post, its products, likes, comments and recommended posts. */
public class ArticleDetail implements JsonSerializable {
    public Post post;
    public ProductInfo productInfo;
    public List<LikeUser> likeUsers;
    public List<CommentThread> comments;
    public List<RecommendArticle> recommendPosts;

    public static class Post {
        public int id;
        public String title;
        public String desc;
        public Author author;
        public Image coverImage;
        public Video video;
        public List<String> tags;
        public List<SegmentItem> segments;
        /**
         * The counts are longs and read as 0 when absent.
         */
        public long commentCount;
        public long likeCount;
        public boolean liked;
        public long collectCount;
        public boolean collected;
    }

    public static class Author {
        public long id;
        public String nickname;
        public String authorType;
        public String homepageUrl;
        public String contact;
    }

    /**
     * Shared by coverImage and Video.cover. The width and height read as 0 when the JSON omits
     * them.
     */
    public static class Image {
        public String url;
        public int width;
        public int height;
    }

    public static class Video {
        public Image cover;
        public VideoSource source;
    }

    /**
     * This nested class shadows the package-level ProductInfo inside ArticleDetail.
     */
    public static class ProductInfo {
        /**
         * The fully qualified name is needed to reach the package's ProductInfo, because the
         * simple name here refers to the nested class.
         */
        public List<com.dorsavex.m.app.client.api.model.ProductInfo> products;
        public List<BuyProduct> buyProducts;
    }

    public static class BuyProduct {
        public Spu spu;
    }

    public static class Spu {
        public int id;
        public String title;
        public String linkUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ArticleDetail deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ArticleDetail.class);
    }
}
