/*
 * Holds one auction banner with two image fields and a jump-target field, all strings, and
 * converts it between Gson JSON and this object. Each field is copied under its own key in both
 * directions. bannerImg and bannerImage are separate keys, and neither is derived from or falls
 * back to the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner implements JsonSerializable {
    /**
     * 图片地址
     */
    public String bannerImg;

    /**
     * 图片
     */
    public String bannerImage;

    /**
     * 跳转地址
     */
    public String bannerUrl;


    /**
     * @param json the json
     * @return the api_node auction_ activity base info_ auction banner
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Null fields are omitted rather than written as JSON null. A banner with all three fields
        // null therefore serializes to {}, which deserialize turns back into null rather than an
        // empty banner.
        if (bannerImg != null) {
            object.addProperty("bannerImg", bannerImg);
        }

        if (bannerImage != null) {
            object.addProperty("bannerImage", bannerImage);
        }

        if (bannerUrl != null) {
            object.addProperty("bannerUrl", bannerUrl);
        }

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auction_ activity base info_ auction banner
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner deserialize(JsonObject object) {
        // Only an empty {} returns null. An object holding only unknown keys, such as {"x":1},
        // still yields an instance with every field null.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        final Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner creator = new Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner();

        JsonElement elementBannerImg = object.get("bannerImg");
        if (elementBannerImg != null && !elementBannerImg.isJsonNull()) {
            creator.bannerImg = elementBannerImg.getAsString();
        }

        JsonElement elementBannerImage = object.get("bannerImage");
        if (elementBannerImage != null && !elementBannerImage.isJsonNull()) {
            creator.bannerImage = elementBannerImage.getAsString();
        }

        JsonElement elementBannerUrl = object.get("bannerUrl");
        if (elementBannerUrl != null && !elementBannerUrl.isJsonNull()) {
            creator.bannerUrl = elementBannerUrl.getAsString();
        }

        return creator;
    }
}
