/*
 * Converts a popup flag, an optional picture URL and an int field between this class and Gson JSON
 * objects. The string overload parses text and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserProfileStatus implements JsonSerializable {
    public boolean popUserProfileWindow;
    public String pop_pic_url;
    public int timeSecs;



    public static Api_NodeUSER_UserProfileStatus deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // The flag and timeSecs are always written, so the output is never empty. pop_pic_url
        // appears only when non-null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("popUserProfileWindow", popUserProfileWindow);
        if (pop_pic_url != null)
            jsonObject.addProperty("pop_pic_url", pop_pic_url);
        jsonObject.addProperty("timeSecs", timeSecs);
        return jsonObject;
    }

    public static Api_NodeUSER_UserProfileStatus deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        // An empty object returns null. Keys that are missing or JSON null leave false, null or 0
        // in the new instance.
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserProfileStatus instance = new Api_NodeUSER_UserProfileStatus();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("popUserProfileWindow");
		// getAsBoolean on a JSON string parses it, so "true" reads as true and any other text
		// reads as false.
		if (value != null && !value.isJsonNull()) instance.popUserProfileWindow = value.getAsBoolean();
        
        value = jsonObject.get("pop_pic_url");
		if (value != null && !value.isJsonNull()) instance.pop_pic_url = value.getAsString();
        
        value = jsonObject.get("timeSecs");
		if (value != null && !value.isJsonNull()) instance.timeSecs = value.getAsInt();
        
		return instance;
    }
}
