package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_CollectSpuTotalResponse implements JsonSerializable{
    public int total;
    public boolean isInReduce;

    public static Api_ORDERS_CollectSpuTotalResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Both fields are primitives and are always written, so serialize never leaves a key out.
        // An instance read from an object without them reports 0 and false.
        jsonObject.addProperty("total", total);

        jsonObject.addProperty("isInReduce", isInReduce);

        return jsonObject;
    }

    public static Api_ORDERS_CollectSpuTotalResponse deserialize(JsonObject jsonObject) {
        // An empty object {} is not rejected and gives an instance with total 0 and isInReduce
        // false.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_ORDERS_CollectSpuTotalResponse me = new Api_ORDERS_CollectSpuTotalResponse();

        JsonElement totalJson = jsonObject.get("total");
        if (totalJson != null && !totalJson.isJsonNull()) {
            me.total = totalJson.getAsInt();
        }

        JsonElement isInReduceJson = jsonObject.get("isInReduce");
        if (isInReduceJson != null && !isInReduceJson.isJsonNull()) {
            me.isInReduce = isInReduceJson.getAsBoolean();
        }

        return me;
    }
}
