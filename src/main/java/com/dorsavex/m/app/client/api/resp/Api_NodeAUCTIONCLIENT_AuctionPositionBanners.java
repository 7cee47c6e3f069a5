/*
 * Holds a banner's link, image URL and resource id as strings and converts them to and from Gson
 * objects. Only non-null fields are written, and only keys that are present and not JSON null are
 * read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionPositionBanners implements JsonSerializable {

    public String link;

    public String imgUrl;

    public String resourceId;

    public static Api_NodeAUCTIONCLIENT_AuctionPositionBanners deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Parse errors and non-object JSON throw from Gson here; only null or zero-length text is
        // turned into a null result.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // With every field null this returns {}, and deserialize turns {} back into null rather
        // than an empty banner.
        JsonObject json = new JsonObject();

        if (this.link != null) {
            json.addProperty("link", this.link);
        }

        if (this.imgUrl != null) {
            json.addProperty("imgUrl", this.imgUrl);
        }

        if (this.resourceId != null) {
            json.addProperty("resourceId", this.resourceId);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionPositionBanners deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionPositionBanners object = new Api_NodeAUCTIONCLIENT_AuctionPositionBanners();

        JsonElement link = jsonObject.get("link");
        if (link != null && !link.isJsonNull()) {
            // A numeric value is taken as its text, so 7 becomes "7"; an object or array value
            // throws.
            object.link = link.getAsString();
        }

        JsonElement imgUrl = jsonObject.get("imgUrl");
        if (imgUrl != null && !imgUrl.isJsonNull()) {
            object.imgUrl = imgUrl.getAsString();
        }

        JsonElement resourceId = jsonObject.get("resourceId");
        if (resourceId != null && !resourceId.isJsonNull()) {
            object.resourceId = resourceId.getAsString();
        }

        return object;
    }
}
