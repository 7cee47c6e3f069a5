/*
 * Converts a response with three string fields, linkUrl, url and base64Data, between a Gson
 * JsonObject and this class. deserialize(String) parses the text and defers to
 * deserialize(JsonObject), and serialize writes back only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_ProductDrawImageResp implements JsonSerializable {
    /**
     * 链接地址
     */
    public String linkUrl;
    /**
     * 绘制的图片地址
     */
    public String url;
    /**
     * 图片的base64数据
     */
    public String base64Data;



    public static Api_SHARE_ProductDrawImageResp deserialize(String json){
        // Empty or null input yields null, and text that is not a JSON object, such as an array,
        // makes getAsJsonObject throw IllegalStateException.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if(linkUrl != null) object.addProperty("linkUrl",linkUrl);
        if(url != null) object.addProperty("url",url);
        if(base64Data != null) object.addProperty("base64Data",base64Data);
        return object;
    }

    public static Api_SHARE_ProductDrawImageResp deserialize(JsonObject json) {
        // Returns null for {}, so callers must null-check the result even after a successful
        // parse.
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_ProductDrawImageResp instance = new Api_SHARE_ProductDrawImageResp();
        JsonElement jsonElement_linkUrl = json.get("linkUrl");
        if (jsonElement_linkUrl != null && !jsonElement_linkUrl.isJsonNull()) {
            instance.linkUrl = jsonElement_linkUrl.getAsString();
        }
        JsonElement jsonElement_url = json.get("url");
        if (jsonElement_url != null && !jsonElement_url.isJsonNull()) {
            instance.url = jsonElement_url.getAsString();
        }
        // Each key is read on its own, so any subset of the three may be present and the rest stay
        // null.
        JsonElement jsonElement_base64Data = json.get("base64Data");
        if (jsonElement_base64Data != null && !jsonElement_base64Data.isJsonNull()) {
            instance.base64Data = jsonElement_base64Data.getAsString();
        }
        return instance;
    }

}
