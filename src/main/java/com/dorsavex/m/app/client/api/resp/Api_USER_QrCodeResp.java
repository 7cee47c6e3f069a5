/*
 * Carries one string, authCode, to and from a Gson JsonObject, writing the key only when the field
 * is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_QrCodeResp implements JsonSerializable {
    public String authCode;

    public static Api_USER_QrCodeResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        // Malformed text, or a root that is not an object, throws from Gson rather than returning
        // null.
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_QrCodeResp.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(authCode != null) obj.addProperty("authCode", authCode);
        return obj;
    }

    public static Api_USER_QrCodeResp deserialize(JsonObject obj) {
        // An empty object, or a missing or JSON-null authCode, yields an instance with authCode
        // null.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_QrCodeResp model = new Api_USER_QrCodeResp();
        {
            JsonElement el = obj.get("authCode");
            if (el != null && !el.isJsonNull()) {
                model.authCode = el.getAsString();
            }
        }
        return model;
    }
}
