/*
 * Holds one image reference: a url, its pixel width and height, an optional pageLink and a _vid
 * string. It converts to and from a Gson JsonObject. serialize writes the strings only when they
 * are non-null and always writes both dimensions. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads each key independently and leaves missing ones at their
 * defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeDIGITALART_ImageInfo implements JsonSerializable {
    public String url;

    public int width;

    public int height;

    public String pageLink;

    public String _vid;

    /**
     * A null or empty string returns null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeDIGITALART_ImageInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (url != null) {
            jsonObject.addProperty("url", url);
        }

        // Width and height are written even when 0, so an image without known dimensions goes out
        // as 0x0, not without the keys.
        jsonObject.addProperty("width", width);

        jsonObject.addProperty("height", height);

        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        return jsonObject;
    }

    public static Api_NodeDIGITALART_ImageInfo deserialize(JsonObject jsonObject) {

        // An empty object {} returns null, so a caller's image field stays null instead of holding
        // an empty image.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeDIGITALART_ImageInfo object = new Api_NodeDIGITALART_ImageInfo();

        {
            JsonElement item = jsonObject.get("url");
            if(item != null && !item.isJsonNull()) {
                object.url = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("width");
            if(item != null && !item.isJsonNull()) {
                // A non-numeric value, such as "auto", makes getAsInt throw and aborts the whole
                // call.
                object.width = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("height");
            if(item != null && !item.isJsonNull()) {
                object.height = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("pageLink");
            if(item != null && !item.isJsonNull()) {
                object.pageLink = item.getAsString();
            }
        }
        {
            JsonElement item = jsonObject.get("_vid");
            if(item != null && !item.isJsonNull()) {
                object._vid = item.getAsString();
            }
        }
        return object;
    }
}
