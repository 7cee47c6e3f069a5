/*
 * Converts a partner account record of six string fields to and from a Gson JsonObject. The string
 * overload parses text and delegates to the object overload, which copies each key into a fresh
 * instance, and serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_PartnerAccountInfo implements JsonSerializable {
    public String partnerType;
    public String partnerNick;
    public String partnerAccount;
    public String openId;
    public String unionId;
    public String userImgUrl;

    public static Api_USER_PartnerAccountInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        // Malformed text, or a root that is not an object, throws from Gson instead of returning
        // null.
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_PartnerAccountInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Each field is written only when non-null, so an instance with every field null
        // serializes to an empty object.
        if(partnerType != null) obj.addProperty("partnerType", partnerType);
        if(partnerNick != null) obj.addProperty("partnerNick", partnerNick);
        if(partnerAccount != null) obj.addProperty("partnerAccount", partnerAccount);
        if(openId != null) obj.addProperty("openId", openId);
        if(unionId != null) obj.addProperty("unionId", unionId);
        if(userImgUrl != null) obj.addProperty("userImgUrl", userImgUrl);
        return obj;
    }

    public static Api_USER_PartnerAccountInfo deserialize(JsonObject obj) {
        // An empty object returns null instead of an instance, so an instance with every field
        // null passes through serialize and this method and comes back as null.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_PartnerAccountInfo model = new Api_USER_PartnerAccountInfo();
        {
            JsonElement el = obj.get("partnerType");
            // Keys that are missing or JSON null leave the field null; a JSON number or boolean
            // under these keys is read as its string form by getAsString.
            if (el != null && !el.isJsonNull()) {
                model.partnerType = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("partnerNick");
            if (el != null && !el.isJsonNull()) {
                model.partnerNick = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("partnerAccount");
            if (el != null && !el.isJsonNull()) {
                model.partnerAccount = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("openId");
            if (el != null && !el.isJsonNull()) {
                model.openId = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("unionId");
            if (el != null && !el.isJsonNull()) {
                model.unionId = el.getAsString();
            }
        }
        {
            JsonElement el = obj.get("userImgUrl");
            if (el != null && !el.isJsonNull()) {
                model.userImgUrl = el.getAsString();
            }
        }
        return model;
    }
}
