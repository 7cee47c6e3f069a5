/*
 * Converts a response whose only payload is a list of product entries between JSON text or a Gson
 * tree and this object. The string overload parses the text and delegates to the JsonObject
 * overload, and serialize does the reverse, asking each entry to serialize itself.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_RECOMMENDATION_ProductSimpleInfo_ArrayResp implements JsonSerializable {
    public List<Api_RECOMMENDATION_ProductSimpleInfo> value;

    /**
     * Returns null for null or empty text; malformed text or a top-level value that is not an
     * object makes Gson throw instead.
     */
    public static Api_RECOMMENDATION_ProductSimpleInfo_ArrayResp deserialize(String camelPayload) {
        if (camelPayload == null || camelPayload.length() == 0) {
            return null;
        }
        JsonObject jo = new JsonParser().parse(camelPayload).getAsJsonObject();
        return deserialize(jo);
    }

    @Override public JsonObject serialize() {
        JsonObject jo = new JsonObject();

        // A null list omits the "value" key entirely, and null entries are skipped, so [a, null,
        // b] is written as a two-element array.
        if (value != null) {
            JsonArray ja_value = new JsonArray();
            for (Api_RECOMMENDATION_ProductSimpleInfo item : value) {
                if (item != null) {
                    ja_value.add(item.serialize());
                }
            }
            jo.add("value", ja_value);
        }

        return jo;
    }

    public static Api_RECOMMENDATION_ProductSimpleInfo_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }

        Api_RECOMMENDATION_ProductSimpleInfo_ArrayResp dst = new Api_RECOMMENDATION_ProductSimpleInfo_ArrayResp();
        JsonElement je_value = json.get("value");
        if (je_value != null && !je_value.isJsonNull()) {
            JsonArray ja_value = je_value.getAsJsonArray();
            int len = ja_value.size();
            // An absent or JSON-null "value" key leaves the list null, while an empty array gives
            // an empty list, so callers can tell the two apart.
            dst.value = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                JsonObject je = ja_value.get(i).getAsJsonObject();
                if (je != null && !je.isJsonNull()) {
                    dst.value.add(Api_RECOMMENDATION_ProductSimpleInfo.deserialize(je));
                }
            }
        }

        return dst;
    }
}
