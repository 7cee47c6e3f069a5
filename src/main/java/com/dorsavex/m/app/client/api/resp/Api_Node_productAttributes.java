/*
 * Converts a name and value pair of strings between a Gson JsonObject and public fields. Each
 * field is written only when non-null and read only when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_productAttributes implements JsonSerializable {
    public String name;
    public String value;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object.
     */
    public static Api_Node_productAttributes deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // A pair with both fields null serializes to an empty object, which the JsonObject
        // overload of deserialize turns back into null rather than into an empty pair.
        JsonObject jsonObject = new JsonObject();
        if (this.name != null) {
            jsonObject.addProperty("name", this.name);
        }
        if (this.value != null) {
            jsonObject.addProperty("value", this.value);
        }
        return jsonObject;
    }

    public static Api_Node_productAttributes deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_productAttributes api_Node_productAttributes = new Api_Node_productAttributes();
        JsonElement jsonElement = jsonObject.get("name");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_productAttributes.name = jsonElement.getAsString();
        }
        JsonElement jsonElement2 = jsonObject.get("value");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_productAttributes.value = jsonElement2.getAsString();
        }
        return api_Node_productAttributes;
    }
}
