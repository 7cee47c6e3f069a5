/*
 * Maps a nested share-info record between a Gson JsonObject and a plain object with public fields,
 * and serves as the mainCardShareInfo field of the membership record. Text is parsed into a tree
 * and passed to the tree deserializer. serialize always writes the numeric and boolean fields, and
 * writes strings only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_VipInfo_MainCardShareInfo implements JsonSerializable {

    /**
     * Null or zero-length text returns null. Any JSON that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_USER_VipInfo_MainCardShareInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Read with getAsLong, so values outside the int range are kept.
     */
    public long mainCardUserId;
    public String mainCardVipLevel;
    public boolean mainCardIsVip;
    public boolean mainCardIsSVip;
    public String mainCardSVipType;
    public int acticityId;
    public String shareKey;

    @Override
    public JsonObject serialize() {
        JsonObject _this = new JsonObject();
        _this.addProperty("mainCardUserId", mainCardUserId);
        // A null string is omitted rather than written as JSON null. deserialize reads both a
        // missing key and a JSON null back as null.
        if (mainCardVipLevel != null) _this.addProperty("mainCardVipLevel", mainCardVipLevel);
        _this.addProperty("mainCardIsVip", mainCardIsVip);
        _this.addProperty("mainCardIsSVip", mainCardIsSVip);
        if (mainCardSVipType != null) _this.addProperty("mainCardSVipType", mainCardSVipType);
        _this.addProperty("acticityId", acticityId);
        if (shareKey != null) _this.addProperty("shareKey", shareKey);
        return _this;
    }

    public static Api_USER_VipInfo_MainCardShareInfo deserialize(JsonObject _this) {
        // An empty object returns null. This is how the parent record ends up with a null
        // mainCardShareInfo when that key holds {}.
        if (_this == null || _this.isJsonNull()||_this.size()==0) return null;
        Api_USER_VipInfo_MainCardShareInfo ret = new Api_USER_VipInfo_MainCardShareInfo();
        // A missing key or JSON null leaves the field at its default. A value of the wrong kind
        // throws from the getAs call.
        JsonElement $mainCardUserId = _this.get("mainCardUserId");
        if ($mainCardUserId != null && !$mainCardUserId.isJsonNull()) ret.mainCardUserId = $mainCardUserId.getAsLong();
        JsonElement $mainCardVipLevel = _this.get("mainCardVipLevel");
        if ($mainCardVipLevel != null && !$mainCardVipLevel.isJsonNull()) ret.mainCardVipLevel = $mainCardVipLevel.getAsString();
        JsonElement $mainCardIsVip = _this.get("mainCardIsVip");
        if ($mainCardIsVip != null && !$mainCardIsVip.isJsonNull()) ret.mainCardIsVip = $mainCardIsVip.getAsBoolean();
        JsonElement $mainCardIsSVip = _this.get("mainCardIsSVip");
        if ($mainCardIsSVip != null && !$mainCardIsSVip.isJsonNull()) ret.mainCardIsSVip = $mainCardIsSVip.getAsBoolean();
        JsonElement $mainCardSVipType = _this.get("mainCardSVipType");
        if ($mainCardSVipType != null && !$mainCardSVipType.isJsonNull()) ret.mainCardSVipType = $mainCardSVipType.getAsString();
        JsonElement $acticityId = _this.get("acticityId");
        if ($acticityId != null && !$acticityId.isJsonNull()) ret.acticityId = $acticityId.getAsInt();
        JsonElement $shareKey = _this.get("shareKey");
        if ($shareKey != null && !$shareKey.isJsonNull()) ret.shareKey = $shareKey.getAsString();
        return ret;
    }
}
