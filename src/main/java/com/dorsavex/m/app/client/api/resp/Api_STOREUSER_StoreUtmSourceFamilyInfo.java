/*
 * Maps a store UTM source attribution record to and from a Gson JsonObject: the source, the
 * content, and the user and account it belongs to. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject). serialize writes userId always and each string only when
 * it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 门店UTM来源归属信息
 */
public class Api_STOREUSER_StoreUtmSourceFamilyInfo implements JsonSerializable {
    public String utmSource;
    public String utmContent;
    /**
     * 用户ID
     */
    public int userId;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 账号
     */
    public String account;

    public static Api_STOREUSER_StoreUtmSourceFamilyInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Text that is not a JSON object makes getAsJsonObject throw IllegalStateException rather
        // than return null.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.utmSource != null) {
            obj.addProperty("utmSource", this.utmSource);
        }
        if (this.utmContent != null) {
            obj.addProperty("utmContent", this.utmContent);
        }
        // userId is written even when 0, so serialize never returns an empty object and its output
        // always deserializes to an instance.
        obj.addProperty("userId", this.userId);
        if (this.userName != null) {
            obj.addProperty("userName", this.userName);
        }
        if (this.account != null) {
            obj.addProperty("account", this.account);
        }
        return obj;
    }

    public static Api_STOREUSER_StoreUtmSourceFamilyInfo deserialize(JsonObject obj) {
        // An empty object gives null. Otherwise any missing string stays null and a missing userId
        // stays 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        } else {
            Api_STOREUSER_StoreUtmSourceFamilyInfo model = new Api_STOREUSER_StoreUtmSourceFamilyInfo();
            JsonElement _utmSource = obj.get("utmSource");
            if (_utmSource != null && !_utmSource.isJsonNull()) {
                model.utmSource = _utmSource.getAsString();
            }
            JsonElement _utmContent = obj.get("utmContent");
            if (_utmContent != null && !_utmContent.isJsonNull()) {
                model.utmContent = _utmContent.getAsString();
            }
            JsonElement _userId = obj.get("userId");
            if (_userId != null && !_userId.isJsonNull()) {
                model.userId = _userId.getAsInt();
            }
            JsonElement _userName = obj.get("userName");
            if (_userName != null && !_userName.isJsonNull()) {
                model.userName = _userName.getAsString();
            }
            JsonElement _account = obj.get("account");
            if (_account != null && !_account.isJsonNull()) {
                model.account = _account.getAsString();
            }
            return model;
        }
    }
}
