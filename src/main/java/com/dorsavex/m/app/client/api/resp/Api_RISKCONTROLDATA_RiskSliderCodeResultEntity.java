/*
 * Wraps the single boolean passValidation and converts it to and from a Gson JsonObject, with
 * deserialize(String) parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RISKCONTROLDATA_RiskSliderCodeResultEntity implements JsonSerializable {
    public boolean passValidation;

    public static Api_RISKCONTROLDATA_RiskSliderCodeResultEntity deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The primitive is always written, so an instance that was never set serializes with
        // passValidation false.
        json.addProperty("passValidation", passValidation);
        return json;
    }

    public static Api_RISKCONTROLDATA_RiskSliderCodeResultEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RISKCONTROLDATA_RiskSliderCodeResultEntity object = new Api_RISKCONTROLDATA_RiskSliderCodeResultEntity();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("passValidation");
        // A missing or null key leaves the default false, which reads the same as an explicit
        // false.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.passValidation = jsonElement.getAsBoolean();
        }
        return object;
    }
}
