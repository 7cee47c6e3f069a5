/*
 * Holds the two link strings h5 and xcx used by the button type and maps them to and from a Gson
 * JsonObject, omitting either when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CollectThumbButtonInfo_Link implements JsonSerializable {
    public String h5;
    public String xcx;

    public static Api_COLLECTTHUMB_CollectThumbButtonInfo_Link deserialize(String json) {
        // Null or empty text returns null; non-object JSON makes Gson throw.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbButtonInfo_Link.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (h5 != null) {
            obj.addProperty("h5", h5);
        }
        if (xcx != null) {
            obj.addProperty("xcx", xcx);
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbButtonInfo_Link deserialize(JsonObject obj) {
        // Reached from the button's deserialize with its link sub-object; a JSON object without h5
        // or xcx yields a model with those fields null, not a null model.
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbButtonInfo_Link model = new Api_COLLECTTHUMB_CollectThumbButtonInfo_Link();
        JsonElement h5El = obj.get("h5");
        if (h5El != null && !h5El.isJsonNull()) {
            model.h5 = h5El.getAsString();
        }
        JsonElement xcxEl = obj.get("xcx");
        if (xcxEl != null && !xcxEl.isJsonNull()) {
            model.xcx = xcxEl.getAsString();
        }
        return model;
    }

}
