/*
 * Holds the result of a login call, made up of a token, an expiry value, the user id, a csrfToken
 * and a role string, moved between Gson JSON and public fields. deserialize copies each present,
 * non-null key. serialize always writes expire and userId and writes the three strings only when
 * they are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_InternalLoginResp implements JsonSerializable {
    public String token;
    /**
     * A missing or null key leaves expire at 0, which serialize then writes back as 0.
     */
    public long expire;
    public long userId;
    public String csrfToken;
    public String role;

    public static Api_USER_InternalLoginResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.token != null) {
            obj.addProperty("token", this.token);
        }
        obj.addProperty("expire", this.expire);
        obj.addProperty("userId", this.userId);
        if (this.csrfToken != null) {
            obj.addProperty("csrfToken", this.csrfToken);
        }
        if (this.role != null) {
            obj.addProperty("role", this.role);
        }
        return obj;
    }

    public static Api_USER_InternalLoginResp deserialize(JsonObject obj) {
        // No size check: {} yields an instance with null strings and zero numbers rather than
        // null, unlike the redirect and customs types.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_InternalLoginResp result = new Api_USER_InternalLoginResp();
        JsonElement tokenElement = obj.get("token");
        if (tokenElement != null && !tokenElement.isJsonNull()) {
            result.token = tokenElement.getAsString();
        }
        JsonElement expireElement = obj.get("expire");
        if (expireElement != null && !expireElement.isJsonNull()) {
            result.expire = expireElement.getAsLong();
        }
        JsonElement userIdElement = obj.get("userId");
        if (userIdElement != null && !userIdElement.isJsonNull()) {
            // userId is read as a long, so ids beyond the int range, such as 3000000000, are kept
            // exactly.
            result.userId = userIdElement.getAsLong();
        }
        JsonElement csrfTokenElement = obj.get("csrfToken");
        if (csrfTokenElement != null && !csrfTokenElement.isJsonNull()) {
            result.csrfToken = csrfTokenElement.getAsString();
        }
        JsonElement roleElement = obj.get("role");
        if (roleElement != null && !roleElement.isJsonNull()) {
            result.role = roleElement.getAsString();
        }
        return result;
    }
}
