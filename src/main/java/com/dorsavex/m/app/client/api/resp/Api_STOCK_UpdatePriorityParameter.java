/*
 * Carries an id and a priority as two ints and converts them to and from a Gson JsonObject with
 * the keys id and priority.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_STOCK_UpdatePriorityParameter implements JsonSerializable {

    public int id;
    public int priority;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object, or the call
     * throws.
     */
    public static Api_STOCK_UpdatePriorityParameter deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Both values are always written, so an unset priority goes out as 0, and a missing key
        // reads back as 0, the same as an explicit 0.
        json.addProperty("id", id);
        json.addProperty("priority", priority);
        return json;
    }

    public static Api_STOCK_UpdatePriorityParameter deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_STOCK_UpdatePriorityParameter data = new Api_STOCK_UpdatePriorityParameter();
        JsonElement field = json.get("id");
        if (field != null && !field.isJsonNull()) {
            data.id = field.getAsInt();
        }
        field = json.get("priority");
        if (field != null && !field.isJsonNull()) {
            data.priority = field.getAsInt();
        }
        return data;
    }

}
