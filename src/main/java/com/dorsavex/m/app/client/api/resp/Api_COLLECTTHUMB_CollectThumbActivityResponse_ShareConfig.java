/*
 * Carries the activity's share settings, five optional strings, between JSON text, Gson
 * JsonObjects and public fields. serialize emits only non-null fields and the object deserialize
 * reads only keys that are present and not JSON null, so null and missing behave alike in both
 * directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分享配置信息
 */
public class Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig implements JsonSerializable {
    public String title;
    public String desc;
    public String h5ImageUrl;
    public String xcxImageUrl;
    public String xcxHomeUrl;

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig deserialize(String json) {
        // Null or empty text gives null, not an empty config; anything else must parse to a JSON
        // object or Gson throws.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (title != null) {
            obj.addProperty("title", title);
        }
        if (desc != null) {
            obj.addProperty("desc", desc);
        }
        if (h5ImageUrl != null) {
            obj.addProperty("h5ImageUrl", h5ImageUrl);
        }
        if (xcxImageUrl != null) {
            obj.addProperty("xcxImageUrl", xcxImageUrl);
        }
        if (xcxHomeUrl != null) {
            obj.addProperty("xcxHomeUrl", xcxHomeUrl);
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig deserialize(JsonObject obj) {
        // Starts from a model with every field null and fills only the keys found, so a JSON
        // object with none of them yields a non-null model whose fields are all null.
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig model = new Api_COLLECTTHUMB_CollectThumbActivityResponse_ShareConfig();
        JsonElement titleEl = obj.get("title");
        if (titleEl != null && !titleEl.isJsonNull()) {
            // Values are taken verbatim; nothing here checks that the URL fields hold well-formed
            // URLs.
            model.title = titleEl.getAsString();
        }
        JsonElement descEl = obj.get("desc");
        if (descEl != null && !descEl.isJsonNull()) {
            model.desc = descEl.getAsString();
        }
        JsonElement h5ImageUrlEl = obj.get("h5ImageUrl");
        if (h5ImageUrlEl != null && !h5ImageUrlEl.isJsonNull()) {
            model.h5ImageUrl = h5ImageUrlEl.getAsString();
        }
        JsonElement xcxImageUrlEl = obj.get("xcxImageUrl");
        if (xcxImageUrlEl != null && !xcxImageUrlEl.isJsonNull()) {
            model.xcxImageUrl = xcxImageUrlEl.getAsString();
        }
        JsonElement xcxHomeUrlEl = obj.get("xcxHomeUrl");
        if (xcxHomeUrlEl != null && !xcxHomeUrlEl.isJsonNull()) {
            model.xcxHomeUrl = xcxHomeUrlEl.getAsString();
        }
        return model;
    }

}
