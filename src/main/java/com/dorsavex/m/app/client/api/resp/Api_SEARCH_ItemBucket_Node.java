/*
 * Holds one aggregation bucket, made of an id, display text, an image URL and a count, and
 * converts it to and from a JsonObject with the same key names. id and count are ints, so
 * serialize always emits them. deserialize leaves them 0 when the keys are absent or null, so an
 * absent count cannot be told apart from a real zero.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_ItemBucket_Node implements JsonSerializable {

    public int id;

    public String displayName;

    public String imageUrl;

    public int count;

    public static Api_SEARCH_ItemBucket_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        value.addProperty("id", id);
        if (displayName != null) value.addProperty("displayName", displayName);
        if (imageUrl != null) value.addProperty("imageUrl", imageUrl);
        value.addProperty("count", count);
        return value;
    }

    public static Api_SEARCH_ItemBucket_Node deserialize(JsonObject value) {
        // An empty object gives null. serialize always writes id and count, so its own output
        // never reaches this branch.
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_ItemBucket_Node model = new Api_SEARCH_ItemBucket_Node();
        JsonElement jsonElement = null;
        jsonElement = value.get("id");
        // getAsInt accepts a JSON number or a numeric string; text that is not a number throws
        // NumberFormatException.
        if (jsonElement != null && !jsonElement.isJsonNull()) model.id = jsonElement.getAsInt();
        jsonElement = value.get("displayName");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.displayName = jsonElement.getAsString();
        jsonElement = value.get("imageUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.imageUrl = jsonElement.getAsString();
        jsonElement = value.get("count");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.count = jsonElement.getAsInt();
        return model;
    }
}
