/*
 * Describes an image by id, URL, and pixel width and height, and converts it to and from a Gson
 * JSON object under those key names. The string overload parses text and forwards it to the
 * JsonObject overload, which copies each present, non-null key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIAL_ImageInfo implements JsonSerializable {
    public int id;
    public String url;
    public int width;
    public int height;

    public static Api_SOCIAL_ImageInfo deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id, width and height are always written, so an image of unknown size serializes with
        // width 0 and height 0. url is omitted when null.
        json.addProperty("id", this.id);
        if (this.url != null) {
            json.addProperty("url", this.url);
        }
        json.addProperty("width", this.width);
        json.addProperty("height", this.height);
        return json;
    }

    public static Api_SOCIAL_ImageInfo deserialize(JsonObject json) {
        // {} returns null, whereas {"url":"x"} returns an instance with id, width and height at 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIAL_ImageInfo instance=new Api_SOCIAL_ImageInfo();
        JsonElement idElement = json.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            instance.id = idElement.getAsInt();
        }
        
        JsonElement urlElement = json.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            // Absent or JSON null url stays null, matching how serialize omits a null url.
            instance.url = urlElement.getAsString();
        }
        
        JsonElement widthElement = json.get("width");
        if (widthElement != null && !widthElement.isJsonNull()) {
            // A fractional value such as 640.5 is truncated to 640 by getAsInt. A missing key
            // leaves 0.
            instance.width = widthElement.getAsInt();
        }
        
        JsonElement heightElement = json.get("height");
        if (heightElement != null && !heightElement.isJsonNull()) {
            instance.height = heightElement.getAsInt();
        }
        return instance;
    }

}
