/*
 * Wraps a list of banner positions under a single "value" key, so the list is carried inside a
 * JSON object rather than as a bare array. serialize and deserialize hand each element to
 * Api_USER_BannerEntity, which in turn handles its banners, giving three levels of nesting:
 * wrapper, position and banner. A null list omits "value" and reads back as null, while an empty
 * list round-trips as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_BannerEntity_ArrayResp implements JsonSerializable {
    public List<Api_USER_BannerEntity> value;

    public static Api_USER_BannerEntity_ArrayResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        // The text must hold an object such as {"value": [...]}. A bare JSON array makes
        // getAsJsonObject throw.
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (value != null) {
            JsonArray array = new JsonArray();
            // Null positions are skipped rather than written as JSON null.
            for (Api_USER_BannerEntity item : value) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            json.add("value", array);
        }

        return json;
    }

    public static Api_USER_BannerEntity_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_BannerEntity_ArrayResp instance = new Api_USER_BannerEntity_ArrayResp();
        JsonElement entry;

        entry = json.get("value");
        if (entry != null && !entry.isJsonNull()) {
            JsonArray array = entry.getAsJsonArray();
            int size = array.size();
            instance.value = new ArrayList<Api_USER_BannerEntity>(size);
            for (int i = 0; i < size; i++) {
                entry = array.get(i);
                JsonObject v = entry.getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                instance.value.add(Api_USER_BannerEntity.deserialize(v));
            }
        }

        return instance;
    }
}
