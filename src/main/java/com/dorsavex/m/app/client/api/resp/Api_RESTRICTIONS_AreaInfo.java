/*
 * Converts an area entry between JSON and this object with Gson: a name, an id, a select-all flag
 * and a list of city entries. Each city is handed to the city type's own serialize and
 * deserialize. This type is in turn nested inside the product restrictions info.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RESTRICTIONS_AreaInfo implements JsonSerializable {
    public String name;
    public String id;
    /**
     * Primitive: a missing key reads as false, and serialize always writes it.
     */
    public boolean isSelectAll;
    public List<Api_RESTRICTIONS_CityInfo> cities;

    /**
     * Returns null for null or empty text; Gson throws for malformed text or a non-object top
     * level.
     */
    public static Api_RESTRICTIONS_AreaInfo deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        if (name != null) {
            jo.addProperty("name", name);
        }

        if (id != null) {
            jo.addProperty("id", id);
        }

        jo.addProperty("isSelectAll", isSelectAll);

        // A null cities list omits the key; null cities are skipped, so the written array can be
        // shorter than the list.
        if (cities != null) {
            JsonArray ja_cities = new JsonArray();
            for (Api_RESTRICTIONS_CityInfo item : cities) {
                if (item != null) {
                    ja_cities.add(item.serialize());
                }
            }
            jo.add("cities", ja_cities);
        }

        return jo;
    }

    public static Api_RESTRICTIONS_AreaInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RESTRICTIONS_AreaInfo dst = new Api_RESTRICTIONS_AreaInfo();
        JsonElement je_name = json.get("name");
        if (je_name != null && !je_name.isJsonNull()) {
            dst.name = je_name.getAsString();
        }

        JsonElement je_id = json.get("id");
        if (je_id != null && !je_id.isJsonNull()) {
            dst.id = je_id.getAsString();
        }

        JsonElement je_isSelectAll = json.get("isSelectAll");
        if (je_isSelectAll != null && !je_isSelectAll.isJsonNull()) {
            dst.isSelectAll = je_isSelectAll.getAsBoolean();
        }

        JsonElement je_cities = json.get("cities");
        if (je_cities != null && !je_cities.isJsonNull()) {
            JsonArray ja_cities = je_cities.getAsJsonArray();
            int len = ja_cities.size();
            dst.cities = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON-null elements are skipped before the object cast; a non-object element such
                // as a string makes getAsJsonObject throw.
                JsonElement je = ja_cities.get(i);
                if (je != null && !je.isJsonNull()) {
                    dst.cities.add(Api_RESTRICTIONS_CityInfo.deserialize(je.getAsJsonObject()));
                }
            }
        }

        return dst;
    }
}
