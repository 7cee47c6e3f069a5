/*
 * Carries an account type, an account and an SMS code, and maps them to and from a JSON object.
 * serialize writes only the non-null fields, and the object deserializer reads back only the keys
 * that are present and not JSON null. Unlike the other classes here, that deserializer also
 * returns null for an empty object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_BindAccountRequest implements JsonSerializable {
    public String type; //绑定的账号类型
    public String account; //绑定的账号
    public String smsCode; //短信验证码

    public static Api_USER_BindAccountRequest deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (type != null) json.addProperty("type", type);

        if (account != null) json.addProperty("account", account);

        if (smsCode != null) json.addProperty("smsCode", smsCode);

        return json;
    }

    public static Api_USER_BindAccountRequest deserialize(JsonObject json) {
        // An instance with all three fields null serializes to {}, and deserializing that {}
        // yields null rather than an empty instance, so callers must handle null after such a
        // round trip.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_USER_BindAccountRequest instance = new Api_USER_BindAccountRequest();
        JsonElement entry;

        entry = json.get("type");
        if (entry != null && !entry.isJsonNull()) {
            instance.type = entry.getAsString();
        }
        entry = json.get("account");
        if (entry != null && !entry.isJsonNull()) {
            instance.account = entry.getAsString();
        }
        entry = json.get("smsCode");
        if (entry != null && !entry.isJsonNull()) {
            instance.smsCode = entry.getAsString();
        }

        return instance;
    }
}
