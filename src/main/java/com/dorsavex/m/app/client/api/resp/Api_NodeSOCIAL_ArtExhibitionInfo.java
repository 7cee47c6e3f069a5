/*
 * Maps a record of titles, links, a nested Api_NodeSOCIAL_UserInfo, three image objects, a price
 * range, counters and ids between Gson JSON and public fields. deserialize(String) parses the text
 * and passes the object to deserialize(JsonObject), which fills a fresh instance key by key;
 * serialize produces the matching object. Nested values are converted by their own classes'
 * serialize and deserialize, so a change to their JSON shape flows through here unchanged.
 * Primitive fields are always written; strings and nested objects are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * ArtExhibitionInfo
 */
public class Api_NodeSOCIAL_ArtExhibitionInfo implements JsonSerializable{
    /**
     * 文章ID
     */
    public int postId;

    /**
     * 活动类型
     */
    public String type;

    /**
     * 标题
     */
    public String title;

    /**
     * 副标题
     */
    public String subTitle;

    /**
     * 用户信息
     */
    public Api_NodeSOCIAL_UserInfo userInfo;

    /**
     * 跳转链接
     */
    public String linkUrl;

    /**
     * 宣传图
     */
    public Api_NodeSOCIAL_ImageInfo homePageBanner;

    /**
     * 横向缩略图
     */
    public Api_NodeSOCIAL_ImageInfo horizontalThumb;

    /**
     * 是否有视频
     */
    public boolean hasVideo;

    /**
     * 封面图
     */
    public Api_NodeSOCIALPOST_ImageInfo coverImage;

    /**
     * 最小金额
     */
    public int minPrice;

    /**
     * 最大金额
     */
    public int maxPrice;

    /**
     * 作者名
     */
    public String artisanName;

    /**
     * 阅读数
     */
    public long readCount;

    /**
     * 时间文案
     */
    public String timeDesc;

    /**
     * 展览状态
     */
    public String exhibitionState;

    /**
     * 商品id
     */
    public int spuId;

    /**
     * Stored as a string under the literal key "_vid". It is omitted from the output when null and
     * left null when the key is absent.
     */
    public String _vid;

    /**
     * Null or empty text returns null; malformed JSON, or a top-level value that is not an object,
     * throws instead.
     */
    public static Api_NodeSOCIAL_ArtExhibitionInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    /**
     * postId, hasVideo, minPrice, maxPrice, readCount and spuId are primitives and are always
     * emitted, even as 0 or false, so a receiver cannot tell a zero price from an unset one. The
     * other fields are emitted only when non-null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("postId", postId);

        if (type != null) {
            object.addProperty("type", type);
        }

        if (title != null) {
            object.addProperty("title", title);
        }

        if (subTitle != null) {
            object.addProperty("subTitle", subTitle);
        }

        if (userInfo != null) {
            object.add("userInfo", userInfo.serialize());
        }

        if (linkUrl != null) {
            object.addProperty("linkUrl", linkUrl);
        }

        // homePageBanner and horizontalThumb use Api_NodeSOCIAL_ImageInfo, while coverImage below
        // uses Api_NodeSOCIALPOST_ImageInfo. Each key must keep its own class in both serialize
        // and deserialize.
        if (homePageBanner != null) {
            object.add("homePageBanner", homePageBanner.serialize());
        }

        if (horizontalThumb != null) {
            object.add("horizontalThumb", horizontalThumb.serialize());
        }

        object.addProperty("hasVideo", hasVideo);

        if (coverImage != null) {
            object.add("coverImage", coverImage.serialize());
        }

        // minPrice and maxPrice are written independently; nothing here checks that the minimum
        // does not exceed the maximum.
        object.addProperty("minPrice", minPrice);

        object.addProperty("maxPrice", maxPrice);

        if (artisanName != null) {
            object.addProperty("artisanName", artisanName);
        }

        object.addProperty("readCount", readCount);

        if (timeDesc != null) {
            object.addProperty("timeDesc", timeDesc);
        }

        if (exhibitionState != null) {
            object.addProperty("exhibitionState", exhibitionState);
        }

        object.addProperty("spuId", spuId);

        if (_vid != null) {
            object.addProperty("_vid", _vid);
        }

        return object;
    }

    public static Api_NodeSOCIAL_ArtExhibitionInfo deserialize(JsonObject object) {
        // {} returns null, so a response object with no keys gives no instance at all.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        } else {
            Api_NodeSOCIAL_ArtExhibitionInfo instance = new Api_NodeSOCIAL_ArtExhibitionInfo();

            // postId, minPrice, maxPrice and spuId are read with getAsInt and so are limited to
            // int range, while readCount uses getAsLong. A quoted numeric string is also accepted,
            // and non-numeric text throws NumberFormatException.
            JsonElement jsonPostId = object.get("postId");
            if (jsonPostId != null && !jsonPostId.isJsonNull()) {
                instance.postId = jsonPostId.getAsInt();
            }

            JsonElement jsonType = object.get("type");
            if (jsonType != null && !jsonType.isJsonNull()) {
                instance.type = jsonType.getAsString();
            }

            JsonElement jsonTitle = object.get("title");
            if (jsonTitle != null && !jsonTitle.isJsonNull()) {
                instance.title = jsonTitle.getAsString();
            }

            JsonElement jsonSubTitle = object.get("subTitle");
            if (jsonSubTitle != null && !jsonSubTitle.isJsonNull()) {
                instance.subTitle = jsonSubTitle.getAsString();
            }

            // Each nested value must be a JSON object, or getAsJsonObject throws. The nested class
            // decides how its own keys are read, and whatever it returns is stored as is.
            JsonElement jsonUserInfo = object.get("userInfo");
            if (jsonUserInfo != null && !jsonUserInfo.isJsonNull()) {
                instance.userInfo = Api_NodeSOCIAL_UserInfo.deserialize(jsonUserInfo.getAsJsonObject());
            }

            JsonElement jsonLinkUrl = object.get("linkUrl");
            if (jsonLinkUrl != null && !jsonLinkUrl.isJsonNull()) {
                instance.linkUrl = jsonLinkUrl.getAsString();
            }

            JsonElement jsonHomePageBanner = object.get("homePageBanner");
            if (jsonHomePageBanner != null && !jsonHomePageBanner.isJsonNull()) {
                instance.homePageBanner = Api_NodeSOCIAL_ImageInfo.deserialize(jsonHomePageBanner.getAsJsonObject());
            }

            JsonElement jsonHorizontalThumb = object.get("horizontalThumb");
            if (jsonHorizontalThumb != null && !jsonHorizontalThumb.isJsonNull()) {
                instance.horizontalThumb = Api_NodeSOCIAL_ImageInfo.deserialize(jsonHorizontalThumb.getAsJsonObject());
            }

            JsonElement jsonHasVideo = object.get("hasVideo");
            if (jsonHasVideo != null && !jsonHasVideo.isJsonNull()) {
                // A string value reads as true only when it equals "true", ignoring case; any
                // other text, such as "yes", reads as false.
                instance.hasVideo = jsonHasVideo.getAsBoolean();
            }

            JsonElement jsonCoverImage = object.get("coverImage");
            if (jsonCoverImage != null && !jsonCoverImage.isJsonNull()) {
                instance.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(jsonCoverImage.getAsJsonObject());
            }

            JsonElement jsonMinPrice = object.get("minPrice");
            if (jsonMinPrice != null && !jsonMinPrice.isJsonNull()) {
                instance.minPrice = jsonMinPrice.getAsInt();
            }

            JsonElement jsonMaxPrice = object.get("maxPrice");
            if (jsonMaxPrice != null && !jsonMaxPrice.isJsonNull()) {
                instance.maxPrice = jsonMaxPrice.getAsInt();
            }

            JsonElement jsonArtisanName = object.get("artisanName");
            if (jsonArtisanName != null && !jsonArtisanName.isJsonNull()) {
                instance.artisanName = jsonArtisanName.getAsString();
            }

            JsonElement jsonReadCount = object.get("readCount");
            if (jsonReadCount != null && !jsonReadCount.isJsonNull()) {
                instance.readCount = jsonReadCount.getAsLong();
            }

            JsonElement jsonTimeDesc = object.get("timeDesc");
            if (jsonTimeDesc != null && !jsonTimeDesc.isJsonNull()) {
                instance.timeDesc = jsonTimeDesc.getAsString();
            }

            JsonElement jsonExhibitionState = object.get("exhibitionState");
            if (jsonExhibitionState != null && !jsonExhibitionState.isJsonNull()) {
                instance.exhibitionState = jsonExhibitionState.getAsString();
            }

            JsonElement jsonSpuId = object.get("spuId");
            if (jsonSpuId != null && !jsonSpuId.isJsonNull()) {
                instance.spuId = jsonSpuId.getAsInt();
            }

            JsonElement jsonVid = object.get("_vid");
            if (jsonVid != null && !jsonVid.isJsonNull()) {
                instance._vid = jsonVid.getAsString();
            }

            return instance;
        }
    }
}
