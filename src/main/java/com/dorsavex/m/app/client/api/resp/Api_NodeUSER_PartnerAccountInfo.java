/*
 * Converts a record of six optional strings between its public fields and a Gson JsonObject, using
 * the same six keys in both directions. deserialize(String) only parses text and delegates to
 * deserialize(JsonObject), and serialize is its inverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_PartnerAccountInfo implements JsonSerializable {
    public String partnerType;
    public String partnerNick;
    public String partnerAccount;
    public String openId;
    public String unionId;
    public String userImgUrl;

    /**
     * Returns null for null or empty input; otherwise Gson parse errors, or text whose top level
     * is not a JSON object, surface as exceptions.
     */
    public static Api_NodeUSER_PartnerAccountInfo deserialize(String string) {
        if (string == null || string.length() == 0) return null;
        return deserialize(new JsonParser().parse(string).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null fields are left out rather than written as JSON null, so an instance with every
        // field null serializes to {}, which deserialize(JsonObject) turns back into null.
        JsonObject json = new JsonObject();
        if (partnerType != null) json.addProperty("partnerType", partnerType);
        if (partnerNick != null) json.addProperty("partnerNick", partnerNick);
        if (partnerAccount != null) json.addProperty("partnerAccount", partnerAccount);
        if (openId != null) json.addProperty("openId", openId);
        if (unionId != null) json.addProperty("unionId", unionId);
        if (userImgUrl != null) json.addProperty("userImgUrl", userImgUrl);
        return json;
    }

    public static Api_NodeUSER_PartnerAccountInfo deserialize(JsonObject json) {
        // A null or key-less object gives null rather than an empty instance, so callers must
        // null-check the result.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_PartnerAccountInfo instance = new Api_NodeUSER_PartnerAccountInfo();
        // Each key is read independently: a missing key or JSON null leaves the field null, while
        // an object value makes getAsString throw.
        JsonElement jsonElementpartnerType = json.get("partnerType");
        if (jsonElementpartnerType != null && !jsonElementpartnerType.isJsonNull()) instance.partnerType = jsonElementpartnerType.getAsString();
        JsonElement jsonElementpartnerNick = json.get("partnerNick");
        if (jsonElementpartnerNick != null && !jsonElementpartnerNick.isJsonNull()) instance.partnerNick = jsonElementpartnerNick.getAsString();
        JsonElement jsonElementpartnerAccount = json.get("partnerAccount");
        if (jsonElementpartnerAccount != null && !jsonElementpartnerAccount.isJsonNull()) instance.partnerAccount = jsonElementpartnerAccount.getAsString();
        JsonElement jsonElementopenId = json.get("openId");
        if (jsonElementopenId != null && !jsonElementopenId.isJsonNull()) instance.openId = jsonElementopenId.getAsString();
        JsonElement jsonElementunionId = json.get("unionId");
        if (jsonElementunionId != null && !jsonElementunionId.isJsonNull()) instance.unionId = jsonElementunionId.getAsString();
        JsonElement jsonElementuserImgUrl = json.get("userImgUrl");
        if (jsonElementuserImgUrl != null && !jsonElementuserImgUrl.isJsonNull()) instance.userImgUrl = jsonElementuserImgUrl.getAsString();
        return instance;
    }
}
