/*
 * Holds one image entry (width, height, url) and converts it to and from a Gson JsonObject with
 * the same key names; the lot info class calls these methods for each element of its images list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_LotAuctionInfo_Image implements JsonSerializable {
    public int width;
    public int height;
    public String url;
    /**
     * Null or empty text returns null; any other text is parsed and must be a JSON object, or the
     * call throws.
     */
    public static Api_AUCTIONCLIENT_LotAuctionInfo_Image deserialize(String json) {
        if (json == null || json.length() == 0) {
            return  null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Width and height are always written, zeros included, while a null url becomes a missing
        // key.
        jsonObject.addProperty("width",width);
        jsonObject.addProperty("height",height);
        if (null != url) {
            jsonObject.addProperty("url",url);
        }
        return jsonObject;
    }
    public static Api_AUCTIONCLIENT_LotAuctionInfo_Image deserialize(JsonObject json) {
        // Only a completely empty object gives null. {"url":null} has one key, so it yields an
        // Image with zero sizes and a null url.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotAuctionInfo_Image object = new Api_AUCTIONCLIENT_LotAuctionInfo_Image();
        JsonElement widthJson = json.get("width");
        if (widthJson != null && !widthJson.isJsonNull()) {
            object.width = widthJson.getAsInt();
        }
        JsonElement heightJson = json.get("height");
        if (heightJson != null && !heightJson.isJsonNull()) {
            object.height = heightJson.getAsInt();
        }
        JsonElement urlJson = json.get("url");
        if (urlJson != null && !urlJson.isJsonNull()) {
            object.url = urlJson.getAsString();
        }
        return object;
    }
}
