/*
 * Holds the two activity page addresses returned for a product's collect-thumb info and maps them
 * to and from a Gson JsonObject. serialize emits each address only when it is non-null, and
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which fills a new
 * instance from whichever keys are present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse implements JsonSerializable {
    /** h5活动页url */
    public String h5ActivityUrl;

    /** 小程序活动页url */
    public String xcxActivityUrl;

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (h5ActivityUrl != null) {
            obj.addProperty("h5ActivityUrl", h5ActivityUrl);
        }
        if (xcxActivityUrl != null) {
            obj.addProperty("xcxActivityUrl", xcxActivityUrl);
        }
        // With both fields null the result is an empty object {}, which deserializes back to an
        // instance with both fields null.
        return obj;
    }

    public static Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            JsonParser parser = new JsonParser();
            // Gson throws here rather than returning null when the text is malformed or its top
            // level is not an object.
            return deserialize(parser.parse(json).getAsJsonObject());
        }
    }

    public static Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        } else {
            Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse ret = new Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse();
            JsonElement je6 = jo.get("h5ActivityUrl");
            if (je6 != null && !je6.isJsonNull()) {
                ret.h5ActivityUrl = je6.getAsString();
            }
            je6 = jo.get("xcxActivityUrl");
            if (je6 != null && !je6.isJsonNull()) {
                ret.xcxActivityUrl = je6.getAsString();
            }
            return ret;
        }
    }
}
