/*
 * Converts one bucket, made of an int id and count plus optional displayName and imageUrl strings,
 * to and from a Gson JsonObject. Api_NodeSEARCH_ItemAggregation calls it for each element of its
 * buckets array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_ItemBucket implements JsonSerializable {
    public int count;
    public String displayName;
    public int id;
    public String imageUrl;

    /**
     * Null or empty text returns null; text that is not a JSON object throws.
     */
    public static Api_NodeSEARCH_ItemBucket deserialize(String text) {
        return text != null && text.length() != 0 ? deserialize(new JsonParser().parse(text).getAsJsonObject()) : null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // id and count are always written, so an unset bucket serializes as {"id":0,"count":0}
        // rather than {}, and it reads back as a non-null bucket.
        result.addProperty("id", Integer.valueOf(this.id));
        if (this.displayName != null) {
            result.addProperty("displayName", this.displayName);
        }
        if (this.imageUrl != null) {
            result.addProperty("imageUrl", this.imageUrl);
        }
        result.addProperty("count", Integer.valueOf(this.count));
        return result;
    }

    /**
     * Returning null for {} is what puts null entries into an aggregation's bucket list. getAsInt
     * accepts a numeric string such as "5" but throws on a non-numeric one.
     */
    public static Api_NodeSEARCH_ItemBucket deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_ItemBucket result = new Api_NodeSEARCH_ItemBucket();
        JsonElement idJsonElement = json.get("id");
        if (!(idJsonElement == null || idJsonElement.isJsonNull())) {
            result.id = idJsonElement.getAsInt();
        }
        JsonElement displayNameJsonElement = json.get("displayName");
        if (!(displayNameJsonElement == null || displayNameJsonElement.isJsonNull())) {
            result.displayName = displayNameJsonElement.getAsString();
        }
        JsonElement imageUrlJsonElement = json.get("imageUrl");
        if (!(imageUrlJsonElement == null || imageUrlJsonElement.isJsonNull())) {
            result.imageUrl = imageUrlJsonElement.getAsString();
        }
        JsonElement countJsonElement = json.get("count");
        if (!(countJsonElement == null || countJsonElement.isJsonNull())) {
            result.count = countJsonElement.getAsInt();
        }
        return result;
    }
}
