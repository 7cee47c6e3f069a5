/*
 * Converts a media resource, an address plus its pixel size, between a Gson JsonObject and this
 * class. deserialize(String) parses the text and defers to deserialize(JsonObject), and serialize
 * builds the inverse object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 多媒体对象信息
 */
public class Api_PRODUCT2_Product_ImageMedia implements JsonSerializable {
    /**
     * 资源地址
     */
    public String url;

    /**
     * 资源宽度
     */
    public int width;

    /**
     * 资源高度
     */
    public int height;

    public static Api_PRODUCT2_Product_ImageMedia deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (url != null) {
            json.addProperty("url", url);
        }

            // width and height are int primitives, so they are written every time, as 0 when never
            // set; only url is left out when it is null.
            json.addProperty("width", width);
        json.addProperty("height", height);
        return json;
    }

    public static Api_PRODUCT2_Product_ImageMedia deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_PRODUCT2_Product_ImageMedia result = new Api_PRODUCT2_Product_ImageMedia();

        JsonElement url = json.get("url");
        if (url != null && !url.isJsonNull()) {
            result.url = url.getAsString();
        }

        JsonElement width = json.get("width");
        // A missing or null width or height keeps the default 0, so reading {"url":"a"} gives
        // width 0 and height 0, while an empty object gives null instead of an instance.
        if (width != null && !width.isJsonNull()) {
            result.width = width.getAsInt();
        }

        JsonElement height = json.get("height");
        if (height != null && !height.isJsonNull()) {
            result.height = height.getAsInt();
        }

        return result;
    }
}
