/*
 * Converts a single boolean outcome between a Gson JsonObject and this object. The string overload
 * of deserialize parses the text and delegates to the JsonObject overload, returning null for null
 * or empty text.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_DeleteActivitySpuResponse implements JsonSerializable  {
    public boolean success;

    public static Api_ORDERACTIVITYV2_DeleteActivitySpuResponse deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        json.addProperty("success", success);
        return json;
    }

    public static Api_ORDERACTIVITYV2_DeleteActivitySpuResponse deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_DeleteActivitySpuResponse instance = new Api_ORDERACTIVITYV2_DeleteActivitySpuResponse();
        JsonElement jsonElement;

        jsonElement = json.get("success");
        // A missing or null success key leaves the field false, and serialize then writes it out
        // explicitly as false.
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.success = jsonElement.getAsBoolean();

        return instance;
    }
}
