/*
 * Converts a user id and four integer point counts between this class and Gson JSON objects. The
 * string entry point parses text and delegates to the object entry point, and serialize writes the
 * same five keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserPointInfo implements JsonSerializable {
    public long userId;
    public int availablePoints;
    public int frozenPoints;
    public int oddYearAvailablePoints;
    public int evenYearAvailablePoints;



    public static Api_NodeUSER_UserPointInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // All five fields are primitives and are always written, so the output always has five
        // keys. Passed to deserialize, it always gives a non-null instance, even when every count
        // is 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("availablePoints", availablePoints);
        jsonObject.addProperty("frozenPoints", frozenPoints);
        jsonObject.addProperty("oddYearAvailablePoints", oddYearAvailablePoints);
        jsonObject.addProperty("evenYearAvailablePoints", evenYearAvailablePoints);
        return jsonObject;
    }

    public static Api_NodeUSER_UserPointInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object returns null, whereas {"userId":0} returns an instance with every value
        // at zero.
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserPointInfo instance = new Api_NodeUSER_UserPointInfo();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("userId");
		// A missing or JSON null key leaves 0, so an absent count reads the same as an explicit 0.
		if (value != null && !value.isJsonNull()) instance.userId = value.getAsLong();
        
        value = jsonObject.get("availablePoints");
		if (value != null && !value.isJsonNull()) instance.availablePoints = value.getAsInt();
        
        value = jsonObject.get("frozenPoints");
		if (value != null && !value.isJsonNull()) instance.frozenPoints = value.getAsInt();
        
        value = jsonObject.get("oddYearAvailablePoints");
		if (value != null && !value.isJsonNull()) instance.oddYearAvailablePoints = value.getAsInt();
        
        value = jsonObject.get("evenYearAvailablePoints");
		if (value != null && !value.isJsonNull()) instance.evenYearAvailablePoints = value.getAsInt();
        
		return instance;
    }
}
