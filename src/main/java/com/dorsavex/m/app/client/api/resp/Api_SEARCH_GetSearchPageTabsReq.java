/*
 * Holds a scene string and a list of tab type strings and converts them to and from JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject). serialize() writes
 * scene when it is non-null and writes the list as a string array. Unlike the object lists in this
 * package, this list keeps null entries in both directions, so their positions survive a round
 * trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SEARCH_GetSearchPageTabsReq implements JsonSerializable {

    public static Api_SEARCH_GetSearchPageTabsReq deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            if (this.scene != null) {
                json.addProperty("scene", this.scene);
            }
            if (this.clientSupportTabTypes != null) {
                JsonArray cp_clientSupportTabTypes = new JsonArray();
                for (String val : this.clientSupportTabTypes) {
                    // Null entries become JSON null rather than being dropped, so ["a", null]
                    // serializes to ["a", null].
                    cp_clientSupportTabTypes.add(val == null ? JsonNull.INSTANCE : new JsonPrimitive(val));
                }
                json.add("clientSupportTabTypes", cp_clientSupportTabTypes);
            }
        return json;
    }

    public static Api_SEARCH_GetSearchPageTabsReq deserialize(JsonObject json) {
        // {} returns null; a present but empty array gives an empty list.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_GetSearchPageTabsReq obj = new Api_SEARCH_GetSearchPageTabsReq();
            JsonElement el_scene = json.get("scene");
            if (el_scene != null && !el_scene.isJsonNull()) {
                obj.scene = el_scene.getAsString();
            }
            JsonElement el_clientSupportTabTypes = json.get("clientSupportTabTypes");
            if (el_clientSupportTabTypes != null && !el_clientSupportTabTypes.isJsonNull()) {
                JsonArray arr_clientSupportTabTypes = el_clientSupportTabTypes.getAsJsonArray();
                int arr_clientSupportTabTypes_size = arr_clientSupportTabTypes.size();
                obj.clientSupportTabTypes = new ArrayList<String>(arr_clientSupportTabTypes_size);
                for (int i = 0; i < arr_clientSupportTabTypes_size; i++) {
                    // Numbers and booleans come back as their text, so 2 becomes "2"; a nested
                    // object throws.
                    String val = (arr_clientSupportTabTypes.get(i).isJsonNull()? null : arr_clientSupportTabTypes.get(i).getAsString());
                    if (val != null) {
                        obj.clientSupportTabTypes.add(val);
                    } else {
                        // Each pass adds exactly one item, so the list size equals i here and
                        // add(i, null) appends: ["a", null, "b"] yields a list with null at index
                        // 1.
                        obj.clientSupportTabTypes.add(i, null);
                    }
                }
            }
        return obj;
    }

    public String scene;
    public List<String> clientSupportTabTypes;

}
