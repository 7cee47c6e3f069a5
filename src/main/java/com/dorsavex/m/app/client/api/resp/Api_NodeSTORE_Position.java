/*
 * Carries a store position as three strings and converts it to and from a Gson JSON object.
 * deserialize(String) parses the text and passes the root object to deserialize(JsonObject).
 * serialize writes only non-null fields, so a round trip keeps exactly the keys that held non-null
 * values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSTORE_Position implements JsonSerializable{
    public String longitude;
    public String latitude;
    public String type;

    public Api_NodeSTORE_Position() {
    }

    public static Api_NodeSTORE_Position deserialize(String json) {
        // Null or zero-length text gives null. A root that is not an object throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();

        if (this.longitude != null) {
            jsonObj.addProperty("longitude", this.longitude);
        }

        if (this.latitude != null) {
            jsonObj.addProperty("latitude", this.latitude);
        }

        if (this.type != null) {
            jsonObj.addProperty("type", this.type);
        }

        return jsonObj;
    }

    public static Api_NodeSTORE_Position deserialize(JsonObject jsonObj) {
        // An object with no keys yields null rather than an empty instance, so callers must
        // null-check even after a successful parse.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }

        Api_NodeSTORE_Position result = new Api_NodeSTORE_Position();
        {
            JsonElement tmpElement = jsonObj.get("longitude");
            if (tmpElement != null && !tmpElement.isJsonNull()) {
                // getAsString also accepts a JSON number and gives its text form, but an object or
                // array value here throws.
                result.longitude = tmpElement.getAsString();
            }
        }

        {
            JsonElement tmpElement = jsonObj.get("latitude");
            if (tmpElement != null && !tmpElement.isJsonNull()) {
                result.latitude = tmpElement.getAsString();
            }
        }

        {
            JsonElement tmpElement = jsonObj.get("type");
            if (tmpElement != null && !tmpElement.isJsonNull()) {
                result.type = tmpElement.getAsString();
            }
        }

        return result;
    }
}
