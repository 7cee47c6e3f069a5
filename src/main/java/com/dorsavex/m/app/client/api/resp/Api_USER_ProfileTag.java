/*
 * Converts a profile tag of an int id, two strings and a boolean flag to and from a Gson
 * JsonObject. The string overload parses text and delegates to the object overload, which fills a
 * fresh instance key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_ProfileTag implements JsonSerializable {
    public int tagId;
    public String tagPicUrl;
    public String tagName;
    public boolean activeTag;

    public static Api_USER_ProfileTag deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_ProfileTag.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // tagId and activeTag are always written, as 0 and false when unset, while tagPicUrl and
        // tagName are omitted when null.
        obj.addProperty("tagId", tagId);
        if(tagPicUrl != null) obj.addProperty("tagPicUrl", tagPicUrl);
        if(tagName != null) obj.addProperty("tagName", tagName);
        obj.addProperty("activeTag", activeTag);
        return obj;
    }

    public static Api_USER_ProfileTag deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            // An empty object yields an instance with tagId 0, activeTag false and both strings
            // null.
            return null;
        }
        Api_USER_ProfileTag model = new Api_USER_ProfileTag();
        {
            JsonElement el = obj.get("tagId");
            if (el != null && !el.isJsonNull()) {
                model.tagId = el.getAsInt();
            }
        }
        {
            JsonElement el = obj.get("tagPicUrl");
            if (el != null && !el.isJsonNull()) {
                model.tagPicUrl = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("tagName");
            if (el != null && !el.isJsonNull()) {
                model.tagName = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("activeTag");
            // A missing or JSON-null activeTag leaves false, the same as an explicit false.
            if (el != null && !el.isJsonNull()) {
                model.activeTag = el.getAsBoolean();
            }
        }
        return model;
    }
}
