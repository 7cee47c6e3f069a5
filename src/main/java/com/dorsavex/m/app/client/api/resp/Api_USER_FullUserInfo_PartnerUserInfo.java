/*
 * Carries one partner account record, three string ids and two flags, to and from a Gson
 * JsonObject. serialize writes a string key only when that field is non-null but always writes
 * both flags. deserialize fills only keys that are present and non-null, leaving the strings null
 * and the flags false otherwise.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_FullUserInfo_PartnerUserInfo implements JsonSerializable {
    /**
     * id is text here, unlike the numeric ids in other records, so a numeric JSON id is read as
     * its string form by getAsString: 42 becomes "42" and is written back as a JSON string.
     */
    public String id;
    public String partnerId;
    public String openId;
    public boolean hasLogin;
    public boolean hasBind;

    public static Api_USER_FullUserInfo_PartnerUserInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.id != null) {
            obj.addProperty("id", this.id);
        }
        if (this.partnerId != null) {
            obj.addProperty("partnerId", this.partnerId);
        }
        if (this.openId != null) {
            obj.addProperty("openId", this.openId);
        }
        obj.addProperty("hasLogin", this.hasLogin);
        obj.addProperty("hasBind", this.hasBind);
        return obj;
    }

    public static Api_USER_FullUserInfo_PartnerUserInfo deserialize(JsonObject obj) {
        // An empty object still yields a record, so the object deserializer returns null only for
        // null input.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_FullUserInfo_PartnerUserInfo result = new Api_USER_FullUserInfo_PartnerUserInfo();
        JsonElement idElement = obj.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            result.id = idElement.getAsString();
        }
        JsonElement partnerIdElement = obj.get("partnerId");
        if (partnerIdElement != null && !partnerIdElement.isJsonNull()) {
            result.partnerId = partnerIdElement.getAsString();
        }
        JsonElement openIdElement = obj.get("openId");
        if (openIdElement != null && !openIdElement.isJsonNull()) {
            result.openId = openIdElement.getAsString();
        }
        JsonElement hasLoginElement = obj.get("hasLogin");
        if (hasLoginElement != null && !hasLoginElement.isJsonNull()) {
            result.hasLogin = hasLoginElement.getAsBoolean();
        }
        JsonElement hasBindElement = obj.get("hasBind");
        if (hasBindElement != null && !hasBindElement.isJsonNull()) {
            result.hasBind = hasBindElement.getAsBoolean();
        }
        return result;
    }
}
