/*
 * Maps an image link record (an image url, its int height and width, and a separate link url) to
 * and from a Gson JsonObject. Text input is parsed and passed to the JsonObject reader, which
 * fills each field whose key is present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_UrmImgLink implements JsonSerializable {

    public String url;
    public int height;
    public int width;
    public String linkUrl;


    public static Api_NodeSEARCH_UrmImgLink deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (null != url) {
            ret.addProperty("url", url);
        }
        // height and width are ints and always written. An instance with only linkUrl set
        // therefore still serializes with "height":0 and "width":0.
        ret.addProperty("height", height);
        ret.addProperty("width", width);
        if (null != linkUrl) {
            ret.addProperty("linkUrl", linkUrl);
        }
        return ret;
    }

    /**
     * "{}" or JSON null returns null. A missing dimension stays 0, which cannot be told apart from
     * a real zero after a round trip.
     */
    public static Api_NodeSEARCH_UrmImgLink deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_UrmImgLink ret = new Api_NodeSEARCH_UrmImgLink();
        JsonElement url = json.get("url");
        if (null != url && !url.isJsonNull()) {
            ret.url = url.getAsString();
        }
        JsonElement height = json.get("height");
        if (null != height && !height.isJsonNull()) {
            ret.height = height.getAsInt();
        }
        JsonElement width = json.get("width");
        if (null != width && !width.isJsonNull()) {
            ret.width = width.getAsInt();
        }
        JsonElement linkUrl = json.get("linkUrl");
        if (null != linkUrl && !linkUrl.isJsonNull()) {
            ret.linkUrl = linkUrl.getAsString();
        }
        return ret;
    }

}
