/*
 * Wraps a list of hot-query items under the single key "value" and converts it to and from a
 * JsonObject, delegating each element to the item class's own serialize and deserialize. A null
 * list means the key is omitted, while an empty list is written as [].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_HotQueryItemWithResource_ArrayResp implements JsonSerializable {

    public List<Api_SEARCH_HotQueryItemWithResource> value;

    public static Api_SEARCH_HotQueryItemWithResource_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject element = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(element);
    }

    @Override
    public JsonObject serialize() {
        JsonObject value = new JsonObject();

        if (this.value != null) {
            JsonArray subElements = new JsonArray();
            for (Api_SEARCH_HotQueryItemWithResource subValue : this.value) {
                // Null entries are dropped, so the output array can be shorter than the list.
                if (subValue == null) continue;
                subElements.add(subValue.serialize());
            }
            value.add("value", subElements);
        }
        return value;
    }

    public static Api_SEARCH_HotQueryItemWithResource_ArrayResp deserialize(JsonObject value) {
        if (value == null || value.isJsonNull() || value.size() == 0) return null;
        Api_SEARCH_HotQueryItemWithResource_ArrayResp model = new Api_SEARCH_HotQueryItemWithResource_ArrayResp();
        JsonElement jsonElement = null;
        jsonElement = value.get("value");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            // Presized to the array length; the final size can be smaller because skipped entries
            // are never added.
            model.value = new ArrayList<>(jsonArraySize);
            for (int i = 0; i < jsonArraySize; i++) {
                JsonObject subValue = null;
                // A JSON null entry is skipped; an entry that is a primitive or an array makes
                // getAsJsonObject throw.
                if (!jsonArray.get(i).isJsonNull()) {
                    subValue = jsonArray.get(i).getAsJsonObject();
                }
                if (subValue == null || subValue.isJsonNull()) continue;
                // An empty object {} in the array comes back from the item deserializer as null
                // and is added as a null entry, which serialize later drops.
                model.value.add(
                        Api_SEARCH_HotQueryItemWithResource.deserialize(subValue));
            }
        }

        return model;
    }
}
