/*
 * Converts a pair of optional strings between this class and Gson JSON objects. The string entry
 * point parses text and delegates to the object entry point.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserExtendData implements JsonSerializable {
    public String promptMsg1;
    public String promptMsg2;



    public static Api_NodeUSER_UserExtendData deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Keys are written only for non-null fields. An instance with both fields null therefore
        // serializes to {}, and deserialize turns that back into null rather than into an
        // instance.
        JsonObject jsonObject = new JsonObject();
        if (promptMsg1 != null)
            jsonObject.addProperty("promptMsg1", promptMsg1);
        if (promptMsg2 != null)
            jsonObject.addProperty("promptMsg2", promptMsg2);
        return jsonObject;
    }

    public static Api_NodeUSER_UserExtendData deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserExtendData instance = new Api_NodeUSER_UserExtendData();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("promptMsg1");
		// A missing or JSON null key leaves the field null.
		if (value != null && !value.isJsonNull()) instance.promptMsg1 = value.getAsString();
        
        value = jsonObject.get("promptMsg2");
		if (value != null && !value.isJsonNull()) instance.promptMsg2 = value.getAsString();
        
		return instance;
    }
}
