/*
 * Carries the single success flag of a buy-again attempt and converts it to and from a Gson
 * JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_FinalTryBuyAgainResponse implements JsonSerializable {
    public boolean success;

    public static Api_ORDERS_FinalTryBuyAgainResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        // Null or zero-length text returns null, while non-object text throws.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();

        output.addProperty("success", success);

        return output;
    }

    public static Api_ORDERS_FinalTryBuyAgainResponse deserialize(JsonObject json) {
        // An empty object {} still yields an instance, with success left false.
        if (json == null || json.isJsonNull()) return null;

        Api_ORDERS_FinalTryBuyAgainResponse out = new Api_ORDERS_FinalTryBuyAgainResponse();

        {
            JsonElement item = json.get("success");
            if (item != null && !item.isJsonNull()) {
                // A string "true" is parsed as true; any other string gives false.
                out.success = item.getAsBoolean();
            }
        }

        return out;
    }
}
