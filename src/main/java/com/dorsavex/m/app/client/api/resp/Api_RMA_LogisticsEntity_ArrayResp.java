/*
 * Wraps a list of Api_RMA_LogisticsEntity in a JSON object under the single key "value",
 * converting each element through Api_RMA_LogisticsEntity's serialize and deserialize(JsonObject).
 * A null list writes an object with no "value" key, and an absent key reads back as a null list,
 * while an empty array reads back as an empty list. The String overload of deserialize parses text
 * and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_LogisticsEntity_ArrayResp implements JsonSerializable {

    public static Api_RMA_LogisticsEntity_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public java.util.List<Api_RMA_LogisticsEntity> value;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (value != null) {
            JsonArray a = new JsonArray();
            for (Api_RMA_LogisticsEntity nvalue : value) {
                // Null entries are skipped, so a list of two entries and one null writes an array
                // of two.
                if (nvalue != null) {
                    a.add(nvalue.serialize());
                }
            }
            o.add("value", a);
        }

        return o;
    }

    public static Api_RMA_LogisticsEntity_ArrayResp deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMA_LogisticsEntity_ArrayResp r = new Api_RMA_LogisticsEntity_ArrayResp();

        JsonElement e0 = e.get("value");
        if (e0 != null && !e0.isJsonNull()) {
            JsonArray a = e0.getAsJsonArray();
            r.value = new java.util.ArrayList<Api_RMA_LogisticsEntity>(a.size());
            for (int i = 0; i < a.size(); i++) {
                // Elements must be JSON objects; getAsJsonObject throws otherwise.
                JsonObject e1 = a.get(i).getAsJsonObject();
                if (e1 == null || e1.isJsonNull()) {
                    continue;
                }
                r.value.add(Api_RMA_LogisticsEntity.deserialize(e1));
            }
        }

        return r;
    }
}
