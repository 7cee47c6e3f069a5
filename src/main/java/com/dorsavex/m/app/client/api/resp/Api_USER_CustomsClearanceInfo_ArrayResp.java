/*
 * Wraps a list of customs clearance records under one "value" key and converts it to and from Gson
 * JSON. Each element goes through the record type's own serialize or deserialize, so the element
 * rules come from there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_CustomsClearanceInfo_ArrayResp implements JsonSerializable {
    public List<Api_USER_CustomsClearanceInfo> value;

    public static Api_USER_CustomsClearanceInfo_ArrayResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.value != null) {
            JsonArray valueArray = new JsonArray();
            // Null list entries are dropped, so a list of three with one null serializes to an
            // array of two.
            for (Api_USER_CustomsClearanceInfo element : this.value) {
                if (element != null) {
                    valueArray.add(element.serialize());
                }
            }
            obj.add("value", valueArray);
        }
        return obj;
    }

    public static Api_USER_CustomsClearanceInfo_ArrayResp deserialize(JsonObject obj) {
        // An empty object {} returns null rather than a wrapper with a null list.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_CustomsClearanceInfo_ArrayResp result = new Api_USER_CustomsClearanceInfo_ArrayResp();
        JsonElement valueElement = obj.get("value");
        if (valueElement != null && !valueElement.isJsonNull()) {
            JsonArray valueArray = valueElement.getAsJsonArray();
            int len = valueArray.size();
            result.value = new ArrayList<>(len);
            for (int i = 0; i < len; ++i) {
                JsonObject element = null;
                // A JSON null entry leaves element null and is skipped; any other non-object entry
                // makes getAsJsonObject throw.
                if (!valueArray.get(i).isJsonNull()) {
                    element = valueArray.get(i).getAsJsonObject();
                }
                if (element != null && !element.isJsonNull()) {
                    // The record deserializer returns null for an empty object, and that null is
                    // added, so [{}, {"id":1}] gives a list of two whose first item is null;
                    // serialize later drops it.
                    result.value.add(Api_USER_CustomsClearanceInfo.deserialize(element));
                }
            }
        }
        return result;
    }
}
