/*
 * Converts a named list of buckets to and from Gson JSON, handing each element to
 * Api_NodeSEARCH_ItemBucket in both directions. The String overload of deserialize parses text and
 * hands off to the JsonObject overload. Keys that are absent or JSON null leave buckets and name
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_ItemAggregation implements JsonSerializable {
    public List<Api_NodeSEARCH_ItemBucket> buckets;
    public String name;

    public static Api_NodeSEARCH_ItemAggregation deserialize(String text) {
        return text != null && text.length() != 0 ? deserialize(new JsonParser().parse(text).getAsJsonObject()) : null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A null list omits the key, while an empty list writes "buckets":[]. With both fields
        // null the result is {}, which deserialize turns back into null.
        if (this.buckets != null) {
            JsonArray bucketsJsonArray = new JsonArray();
            for (Api_NodeSEARCH_ItemBucket item : this.buckets) {
                // Null entries are skipped, so a three-entry list holding one null serializes to a
                // two-element array.
                if (item != null) {
                    bucketsJsonArray.add(item.serialize());
                }
            }
            result.add("buckets", bucketsJsonArray);
        }
        if (this.name != null) {
            result.addProperty("name", this.name);
        }
        return result;
    }

    public static Api_NodeSEARCH_ItemAggregation deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_ItemAggregation result = new Api_NodeSEARCH_ItemAggregation();
        JsonElement bucketsJsonElement = json.get("buckets");
        if (!(bucketsJsonElement == null || bucketsJsonElement.isJsonNull())) {
            // getAsJsonArray throws on a non-array value. The list is presized to the array length
            // but ends up shorter when JSON null elements are skipped.
            JsonArray bucketsJsonArray = bucketsJsonElement.getAsJsonArray();
            int bucketsSize = bucketsJsonArray.size();
            result.buckets = new ArrayList<>(bucketsSize);
            for (int i = 0; i < bucketsSize; i++) {
                JsonObject jsonObject = null;
                if (!bucketsJsonArray.get(i).isJsonNull()) {
                    jsonObject = bucketsJsonArray.get(i).getAsJsonObject();
                }
                // An element that is {} passes this check, and ItemBucket.deserialize returns null
                // for it, so the list can hold null entries. A non-object element such as a number
                // makes getAsJsonObject throw above.
                if (!(jsonObject == null || jsonObject.isJsonNull())) {
                    result.buckets.add(Api_NodeSEARCH_ItemBucket.deserialize(jsonObject));
                }
            }
        }
        JsonElement nameJsonElement = json.get("name");
        if (!(nameJsonElement == null || nameJsonElement.isJsonNull())) {
            result.name = nameJsonElement.getAsString();
        }
        return result;
    }
}
