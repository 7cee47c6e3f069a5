/*
 * Carries the single success flag of a final order confirmation and converts it to and from a Gson
 * JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_FinalConfirmOrderByOrderNumberResponse implements JsonSerializable {
    public boolean success;

    public static Api_ORDERS_FinalConfirmOrderByOrderNumberResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        // Text that is not a JSON object makes getAsJsonObject throw instead of returning null.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();

        // Always written, so a default false is sent as false rather than omitted.
        output.addProperty("success", success);

        return output;
    }

    public static Api_ORDERS_FinalConfirmOrderByOrderNumberResponse deserialize(JsonObject json) {
        // Unlike the product item response, an empty object {} is not rejected and yields an
        // instance with success false.
        if (json == null || json.isJsonNull()) return null;

        Api_ORDERS_FinalConfirmOrderByOrderNumberResponse out = new Api_ORDERS_FinalConfirmOrderByOrderNumberResponse();

        {
            JsonElement item = json.get("success");
            if (item != null && !item.isJsonNull()) {
                out.success = item.getAsBoolean();
            }
        }

        return out;
    }
}
