/*
 * Stores two optional strings under the keys k and v and converts them to and from Gson objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSEARCH_Pair implements JsonSerializable { 

    public String k;

    public String v;

    public static Api_ORDERSEARCH_Pair deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null fields are left out, so a pair with both fields null serializes to {}, which the
        // JsonObject deserializer turns back into null rather than an empty pair.
        if (k != null)
            jsonObject.addProperty("k", k);
        if (v != null)
            jsonObject.addProperty("v", v);
        return jsonObject;
    }

    public static Api_ORDERSEARCH_Pair deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_Pair result = new Api_ORDERSEARCH_Pair();

        JsonElement k_je = jsonObject.get("k");
        // A missing or JSON null key leaves its field null.
        if (k_je != null && !k_je.isJsonNull())
            result.k = k_je.getAsString();
        JsonElement v_je = jsonObject.get("v");
        if (v_je != null && !v_je.isJsonNull())
            result.v = v_je.getAsString();
        return result;
    }
}
