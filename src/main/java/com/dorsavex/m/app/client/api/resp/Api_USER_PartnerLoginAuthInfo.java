/*
 * Carries one string, loginAuthLink, to and from a Gson JsonObject, omitting the key when the
 * field is null and leaving the field null when the key is missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_PartnerLoginAuthInfo implements JsonSerializable {
    public String loginAuthLink;

    public static Api_USER_PartnerLoginAuthInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_PartnerLoginAuthInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if(loginAuthLink != null) obj.addProperty("loginAuthLink", loginAuthLink);
        return obj;
    }

    public static Api_USER_PartnerLoginAuthInfo deserialize(JsonObject obj) {
        // An empty object still yields an instance with loginAuthLink null, so serialize followed
        // by this method returns an instance, not null.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_PartnerLoginAuthInfo model = new Api_USER_PartnerLoginAuthInfo();
        {
            JsonElement el = obj.get("loginAuthLink");
            if (el != null && !el.isJsonNull()) {
                model.loginAuthLink = el.getAsString();
            }
        }
        return model;
    }
}
