/*
 * Carries six string fields and maps each one onto a JSON property with the same spelling.
 * deserialize(String) parses text into a JsonObject and delegates to deserialize(JsonObject).
 * serialize() goes the other way and omits every null field, so serializing and then reading back
 * gives the same values. No field is checked or required in either direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity implements JsonSerializable {
    public String verifySessionId;
    public String verifySign;
    public String verifyToken;
    public String verifyScence;
    public String code;
    public String partnerId;

    public static Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity deserialize(String s) {
        // Null or empty text returns null, while JSON text that is not an object makes
        // getAsJsonObject throw.
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Keys are written exactly as the fields are spelled, including verifyScence, and the
        // reader below must use the same strings for a round trip to work.
        JsonObject json = new JsonObject();
        if (verifySessionId != null) {
            json.addProperty("verifySessionId", verifySessionId);
        }
        if (verifySign != null) {
            json.addProperty("verifySign", verifySign);
        }
        if (verifyToken != null) {
            json.addProperty("verifyToken", verifyToken);
        }
        if (verifyScence != null) {
            json.addProperty("verifyScence", verifyScence);
        }
        if (code != null) {
            json.addProperty("code", code);
        }
        if (partnerId != null) {
            json.addProperty("partnerId", partnerId);
        }
        return json;
    }

    public static Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity deserialize(JsonObject jsonObject) {
        // An empty object {} still produces an instance with every field null, so only a null
        // argument returns null.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity object = new Api_RISKCONTROLDATA_RiskSliderCodeRequestEntity();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("verifySessionId");
        // A missing key and an explicit JSON null both leave the field null. A number value is
        // kept as its text, so 42 becomes "42", and an object value makes getAsString throw.
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.verifySessionId = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("verifySign");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.verifySign = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("verifyToken");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.verifyToken = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("verifyScence");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.verifyScence = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("code");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.code = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("partnerId");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            object.partnerId = jsonElement.getAsString();
        }
        return object;
    }
}
