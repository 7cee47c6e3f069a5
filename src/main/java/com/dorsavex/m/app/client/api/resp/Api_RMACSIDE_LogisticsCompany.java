/*
 * Pairs an int id with a name and a code, and converts the three to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject). The list wrapper in
 * this package calls serialize() and deserialize(JsonObject) on each of its elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMACSIDE_LogisticsCompany implements JsonSerializable {
    public int id;
    public String name;
    public String code;

    public static Api_RMACSIDE_LogisticsCompany deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is always written, so an instance with no id set sends 0.
        json.addProperty("id", id);
        if (name != null) {
            json.addProperty("name", name);
        }
        if (code != null) {
            json.addProperty("code", code);
        }
        return json;
    }

    public static Api_RMACSIDE_LogisticsCompany deserialize(JsonObject jsonObject) {
        // A present but empty object still yields an instance, with id 0 and both strings null, so
        // only a null argument returns null.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RMACSIDE_LogisticsCompany object = new Api_RMACSIDE_LogisticsCompany();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("id");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.id = jsonElement.getAsInt();
        }
        jsonElement = jsonObject.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.name = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.code = jsonElement.getAsString();
        }
        return object;
    }
}
