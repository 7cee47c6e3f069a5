/*
 * Wraps an array of SPU ids and converts it to and from a Gson JsonObject whose only key, spuIds,
 * holds a JSON array of numbers in array order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_UpdateSpuFlashSaleRequest implements JsonSerializable {
    public int[] spuIds;

    public static Api_ORDERACTIVITYV2_UpdateSpuFlashSaleRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject jsonObject = new JsonObject();
        // A null array omits the key, so an object with no spuIds deserializes back to null rather
        // than to an empty array.
        if (spuIds != null) {
            final JsonArray jsonArray = new JsonArray();
            for (int e : spuIds) {
                jsonArray.add(new JsonPrimitive(e));
            }
            jsonObject.add("spuIds", jsonArray);
        }
        return jsonObject;
    }

    public static Api_ORDERACTIVITYV2_UpdateSpuFlashSaleRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_UpdateSpuFlashSaleRequest retValue = new Api_ORDERACTIVITYV2_UpdateSpuFlashSaleRequest();
        JsonElement elem = null;
        elem = jsonObject.get("spuIds");
        if (elem != null && !elem.isJsonNull()) {
            JsonArray jsonArray = elem.getAsJsonArray();
            // The int array has exactly the JSON array's length, so [3, 7] gives {3, 7}, and []
            // gives a zero-length array rather than null; each element must convert to an int.
            retValue.spuIds = new int[jsonArray.size()];
            for (int i = 0; i < jsonArray.size(); i++) {
                retValue.spuIds[i] = jsonArray.get(i).getAsInt();
            }
        }

        return retValue;
    }

}
