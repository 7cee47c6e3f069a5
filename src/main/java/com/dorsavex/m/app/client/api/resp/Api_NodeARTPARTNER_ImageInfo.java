/*
 * Converts an image record of url, width and height between this class and a Gson JsonObject, the
 * nested form read and written by Api_NodeARTPARTNER_ArtPartnerPopupInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTPARTNER_ImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;

    public static Api_NodeARTPARTNER_ImageInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // url is left out when null, so a round trip keeps it null rather than writing a JSON
        // null.
        if (this.url != null) {
            ret.addProperty("url", this.url);
        }
        // Width and height are written every time because ints cannot be null, so an unset size
        // goes out as 0.
        ret.addProperty("width", this.width);
        ret.addProperty("height", this.height);
        return ret;
    }

    public static Api_NodeARTPARTNER_ImageInfo deserialize(JsonObject jsonObj) {
        // Returns null for null or empty objects; otherwise a missing or JSON-null width or height
        // stays 0, and a non-numeric value makes getAsInt throw.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeARTPARTNER_ImageInfo instance = new Api_NodeARTPARTNER_ImageInfo();
        JsonElement tmpUrl = jsonObj.get("url");
        if (tmpUrl != null && !tmpUrl.isJsonNull()) {
            instance.url = tmpUrl.getAsString();
        }
        JsonElement tmpWidth = jsonObj.get("width");
        if (tmpWidth != null && !tmpWidth.isJsonNull()) {
            instance.width = tmpWidth.getAsInt();
        }
        JsonElement tmpHeight = jsonObj.get("height");
        if (tmpHeight != null && !tmpHeight.isJsonNull()) {
            instance.height = tmpHeight.getAsInt();
        }

        return instance;
    }
}
