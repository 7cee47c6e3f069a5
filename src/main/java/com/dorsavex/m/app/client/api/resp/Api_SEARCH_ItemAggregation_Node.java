/*
 * Represents a named aggregation that owns a list of bucket nodes, and converts both to and from a
 * JsonObject. serialize writes "buckets" as an array built from each non-null bucket's serialize
 * output, and writes "name" when it is set. deserialize rebuilds the list through
 * Api_SEARCH_ItemBucket_Node.deserialize and then reads the name. Bucket order in the array is
 * kept in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_ItemAggregation_Node implements JsonSerializable {

    public List<Api_SEARCH_ItemBucket_Node> buckets;

    public String name;

    public static Api_SEARCH_ItemAggregation_Node deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        if (this.buckets != null) {
            JsonArray subElements = new JsonArray();
            for (Api_SEARCH_ItemBucket_Node subValue : this.buckets) {
                // Skipping null buckets keeps JSON nulls out of the array; a list of three with
                // one null gives an array of two.
                if (subValue == null) continue;
                subElements.add(subValue.serialize());
            }
            value.add("buckets", subElements);
        }
        if (name != null) value.addProperty("name", name);
        return value;
    }

    public static Api_SEARCH_ItemAggregation_Node deserialize(JsonObject value) {
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_ItemAggregation_Node model = new Api_SEARCH_ItemAggregation_Node();
        JsonElement jsonElement = null;
        jsonElement = value.get("buckets");
        // A missing or null "buckets" key leaves the list null rather than empty, which serialize
        // mirrors by omitting the key.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            model.buckets = new ArrayList<>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                JsonObject subValue = null;
                if (!jsonArray.get(i).isJsonNull()) {
                    subValue = jsonArray.get(i).getAsJsonObject();
                }
                // JSON null entries are skipped; a non-object entry has already thrown from
                // getAsJsonObject above.
                if (subValue == null || subValue.isJsonNull()) continue;
                // A bucket given as {} is added as null, because the bucket deserializer returns
                // null for an empty object.
                model.buckets.add(
                        Api_SEARCH_ItemBucket_Node.deserialize(subValue));
            }
        }

        jsonElement = value.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) model.name = jsonElement.getAsString();
        return model;
    }
}
