/*
 * Carries membership details of a main card holder, stored inside Api_VIP_VipInfo, and maps them
 * to and from a Gson JsonObject key by key. serialize always writes the id and the two flags and
 * skips null strings. deserialize copies only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_VipInfo_MainCardShareInfo implements JsonSerializable {
    public long mainCardUserId;
    public String mainCardVipLevel;
    public boolean mainCardIsVip;
    public boolean mainCardIsSVip;
    public String mainCardSVipType;

    /**
     * Null or empty text gives null. Otherwise the parsed root must be an object, or
     * getAsJsonObject throws.
     */
    public static Api_VIP_VipInfo_MainCardShareInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // mainCardUserId is written even when it is 0, so reading this output back always finds
        // the key.
        ret.addProperty("mainCardUserId", mainCardUserId);
        if (mainCardVipLevel != null)
            ret.addProperty("mainCardVipLevel", mainCardVipLevel);
        ret.addProperty("mainCardIsVip", mainCardIsVip);
        ret.addProperty("mainCardIsSVip", mainCardIsSVip);
        if (mainCardSVipType != null)
            ret.addProperty("mainCardSVipType", mainCardSVipType);
        return ret;
    }

    public static Api_VIP_VipInfo_MainCardShareInfo deserialize(JsonObject jsonObject) {
        // Unlike the owning class, this method does not reject an empty object. The input {}
        // yields an instance with id 0, both flags false and both strings null, so callers cannot
        // use a null result to detect an empty share block.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_VIP_VipInfo_MainCardShareInfo ret = new Api_VIP_VipInfo_MainCardShareInfo();
        JsonElement mainCardUserIdEl = jsonObject.get("mainCardUserId");
        // Missing keys keep their Java defaults, and getAsLong throws on text that is not a
        // number.
        if (mainCardUserIdEl != null && !mainCardUserIdEl.isJsonNull())
            ret.mainCardUserId = mainCardUserIdEl.getAsLong();
        JsonElement mainCardVipLevelEl = jsonObject.get("mainCardVipLevel");
        if (mainCardVipLevelEl != null && !mainCardVipLevelEl.isJsonNull())
            ret.mainCardVipLevel = mainCardVipLevelEl.getAsString();
        JsonElement mainCardIsVipEl = jsonObject.get("mainCardIsVip");
        if (mainCardIsVipEl != null && !mainCardIsVipEl.isJsonNull())
            ret.mainCardIsVip = mainCardIsVipEl.getAsBoolean();
        JsonElement mainCardIsSVipEl = jsonObject.get("mainCardIsSVip");
        if (mainCardIsSVipEl != null && !mainCardIsSVipEl.isJsonNull())
            ret.mainCardIsSVip = mainCardIsSVipEl.getAsBoolean();
        JsonElement mainCardSVipTypeEl = jsonObject.get("mainCardSVipType");
        if (mainCardSVipTypeEl != null && !mainCardSVipTypeEl.isJsonNull())
            ret.mainCardSVipType = mainCardSVipTypeEl.getAsString();
        return ret;
    }
}
