/*
 * Holds per-user flags and order and store identifiers and converts them to and from JSON.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which builds a new
 * instance and copies each present, non-null key; serialize writes the same key names back.
 * Primitive fields are always written, while string fields are written only when non-null, so a
 * round trip keeps every set value and leaves absent strings null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserFeature implements JsonSerializable {
    /**
     * 用户ID
     */
    public long userId;
    /**
     * 新用户,已废弃
     */
    @Deprecated
    public boolean newUser;
    /**
     * 是否VIP
     */
    public boolean isVip;
    /**
     * 首单订单号
     */
    public java.lang.String firstOrderNo;
    /**
     * 在app下的首单订单号
     */
    public java.lang.String appFirstOrderNo;
    /**
     * 所属店铺ID
     */
    public java.lang.String belongStoreId;
    /**
     * 首单店铺ID
     */
    public java.lang.String firstOrderStoreId;
    /**
     * 用户身份类型
     */
    public java.lang.String userIdentityType;
    /**
     * 用户认证标签
     */
    public java.lang.String certificationMark;
    /**
     * 是否为艺术合作伙伴
     */
    public boolean isArtPartner;
    /**
     * 是否是数藏用户
     */
    public boolean isDigitalArtUser;

    /**
     * Returns null for null or zero-length text; malformed text throws from the parser, and JSON
     * that is not an object makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_USER_UserFeature deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The five primitive fields are written unconditionally, so even a default instance
        // produces a non-empty object with userId 0 and four false flags, which deserialize turns
        // back into an instance rather than null.
        json.addProperty("userId", this.userId);
        // The deprecated newUser flag is still written here and read back below, so it keeps
        // round-tripping with the other fields.
        json.addProperty("newUser", this.newUser);
        json.addProperty("isVip", this.isVip);
        if(this.firstOrderNo != null)
            json.addProperty("firstOrderNo", this.firstOrderNo);
        if(this.appFirstOrderNo != null)
            json.addProperty("appFirstOrderNo", this.appFirstOrderNo);
        if(this.belongStoreId != null)
            json.addProperty("belongStoreId", this.belongStoreId);
        if(this.firstOrderStoreId != null)
            json.addProperty("firstOrderStoreId", this.firstOrderStoreId);
        if(this.userIdentityType != null)
            json.addProperty("userIdentityType", this.userIdentityType);
        if(this.certificationMark != null)
            json.addProperty("certificationMark", this.certificationMark);
        json.addProperty("isArtPartner", this.isArtPartner);
        json.addProperty("isDigitalArtUser", this.isDigitalArtUser);
        return json;
    }

    public static Api_USER_UserFeature deserialize(JsonObject json) {
        // Only an empty object returns null; any object with at least one key, even an unknown
        // one, yields an instance with defaults for the keys it lacks.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_USER_UserFeature result = new Api_USER_UserFeature();
        JsonElement f_userId = json.get("userId");
        if (f_userId != null && !f_userId.isJsonNull()) {
            // getAsLong accepts a JSON number or a numeric string; a non-numeric string throws
            // NumberFormatException.
            result.userId = f_userId.getAsLong();
        }
        JsonElement f_newUser = json.get("newUser");
        if (f_newUser != null && !f_newUser.isJsonNull()) {
            // getAsBoolean on a string primitive parses it, so the text true in any letter case
            // gives true and any other text gives false rather than failing.
            result.newUser = f_newUser.getAsBoolean();
        }
        JsonElement f_isVip = json.get("isVip");
        if (f_isVip != null && !f_isVip.isJsonNull()) {
            result.isVip = f_isVip.getAsBoolean();
        }
        JsonElement f_firstOrderNo = json.get("firstOrderNo");
        if (f_firstOrderNo != null && !f_firstOrderNo.isJsonNull()) {
            result.firstOrderNo = f_firstOrderNo.getAsString();
        }
        JsonElement f_appFirstOrderNo = json.get("appFirstOrderNo");
        if (f_appFirstOrderNo != null && !f_appFirstOrderNo.isJsonNull()) {
            result.appFirstOrderNo = f_appFirstOrderNo.getAsString();
        }
        JsonElement f_belongStoreId = json.get("belongStoreId");
        if (f_belongStoreId != null && !f_belongStoreId.isJsonNull()) {
            result.belongStoreId = f_belongStoreId.getAsString();
        }
        JsonElement f_firstOrderStoreId = json.get("firstOrderStoreId");
        if (f_firstOrderStoreId != null && !f_firstOrderStoreId.isJsonNull()) {
            result.firstOrderStoreId = f_firstOrderStoreId.getAsString();
        }
        JsonElement f_userIdentityType = json.get("userIdentityType");
        if (f_userIdentityType != null && !f_userIdentityType.isJsonNull()) {
            result.userIdentityType = f_userIdentityType.getAsString();
        }
        JsonElement f_certificationMark = json.get("certificationMark");
        if (f_certificationMark != null && !f_certificationMark.isJsonNull()) {
            result.certificationMark = f_certificationMark.getAsString();
        }
        JsonElement f_isArtPartner = json.get("isArtPartner");
        if (f_isArtPartner != null && !f_isArtPartner.isJsonNull()) {
            result.isArtPartner = f_isArtPartner.getAsBoolean();
        }
        JsonElement f_isDigitalArtUser = json.get("isDigitalArtUser");
        if (f_isDigitalArtUser != null && !f_isDigitalArtUser.isJsonNull()) {
            result.isDigitalArtUser = f_isDigitalArtUser.getAsBoolean();
        }
        // Keys are read one after another with no per-key error handling, so a value of the wrong
        // type for any key throws and discards the whole result instead of skipping that key.
        return result;
    }
}
