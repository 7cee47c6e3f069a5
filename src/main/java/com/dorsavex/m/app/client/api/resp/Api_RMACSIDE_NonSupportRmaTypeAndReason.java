/*
 * Pairs an rmaType string with a reason string and converts them to and from a Gson JsonObject,
 * writing only the non-null fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject). RenderRmaResponse in this package builds its nonsupportRmaTypes list
 * from these objects and serializes each one through serialize().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMACSIDE_NonSupportRmaTypeAndReason implements JsonSerializable {
    public String rmaType;
    public String reason;

    public static Api_RMACSIDE_NonSupportRmaTypeAndReason deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (rmaType != null) {
            json.addProperty("rmaType", rmaType);
        }
        if (reason != null) {
            json.addProperty("reason", reason);
        }
        return json;
    }

    public static Api_RMACSIDE_NonSupportRmaTypeAndReason deserialize(JsonObject jsonObject) {
        // An empty object {} yields an instance with both fields null rather than null itself.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_NonSupportRmaTypeAndReason object = new Api_RMACSIDE_NonSupportRmaTypeAndReason();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("rmaType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A number value is kept as its text, so 3 becomes "3", and a missing key or JSON null
            // leaves the field null.
            object.rmaType = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("reason");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.reason = jsonElement.getAsString();
        }
        return object;
    }
}
