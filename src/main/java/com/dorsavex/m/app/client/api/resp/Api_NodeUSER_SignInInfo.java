/*
 * Holds a long id, an int count, two booleans and an optional nested rule object, and converts
 * them to and from Gson JSON. The string overload parses and forwards to deserialize(JsonObject),
 * and the nested object is serialized and parsed by its own type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignInInfo implements JsonSerializable {
    public long userId;
    public int continousSignInDays;
    public boolean isSignInNotificationEnabled;
    public boolean isTodaySigned;
    public Api_NodeUSER_SignInRuleInfo signInRuleInfo;

    public static Api_NodeUSER_SignInInfo deserialize(String string) {
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // All four primitives are written unconditionally, so defaults appear in output: an
        // instance read from {"isTodaySigned":true} serializes with "userId":0,
        // "continousSignInDays":0 and "isSignInNotificationEnabled":false as well.
        json.addProperty("userId", userId);
        json.addProperty("continousSignInDays", continousSignInDays);
        json.addProperty("isSignInNotificationEnabled", isSignInNotificationEnabled);
        json.addProperty("isTodaySigned", isTodaySigned);
        // Only the nested object is optional; a null value omits the key.
        if (signInRuleInfo != null) json.add("signInRuleInfo", signInRuleInfo.serialize());
        return json;
    }

    public static Api_NodeUSER_SignInInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_SignInInfo instance = new Api_NodeUSER_SignInInfo();
        JsonElement jsonElementuserId = json.get("userId");
        // Read as a long, so ids beyond the int range survive; a missing or null key leaves 0.
        if (jsonElementuserId != null && !jsonElementuserId.isJsonNull()) instance.userId = jsonElementuserId.getAsLong();
        JsonElement jsonElementcontinousSignInDays = json.get("continousSignInDays");
        if (jsonElementcontinousSignInDays != null && !jsonElementcontinousSignInDays.isJsonNull()) instance.continousSignInDays = jsonElementcontinousSignInDays.getAsInt();
        JsonElement jsonElementisSignInNotificationEnabled = json.get("isSignInNotificationEnabled");
        // A string primitive is parsed, so "true" gives true and any other text gives false.
        if (jsonElementisSignInNotificationEnabled != null && !jsonElementisSignInNotificationEnabled.isJsonNull()) instance.isSignInNotificationEnabled = jsonElementisSignInNotificationEnabled.getAsBoolean();
        JsonElement jsonElementisTodaySigned = json.get("isTodaySigned");
        if (jsonElementisTodaySigned != null && !jsonElementisTodaySigned.isJsonNull()) instance.isTodaySigned = jsonElementisTodaySigned.getAsBoolean();
        JsonElement jsonElementsignInRuleInfo = json.get("signInRuleInfo");
        // A value that is not a JSON object makes getAsJsonObject throw; the nested type's
        // deserialize result is stored as returned.
        if (jsonElementsignInRuleInfo != null && !jsonElementsignInRuleInfo.isJsonNull()) instance.signInRuleInfo = Api_NodeUSER_SignInRuleInfo.deserialize(jsonElementsignInRuleInfo.getAsJsonObject());
        return instance;
    }
}
