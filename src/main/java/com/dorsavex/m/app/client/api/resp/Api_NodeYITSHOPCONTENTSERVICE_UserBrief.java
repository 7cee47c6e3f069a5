/*
 * Carries a short user profile between the client and Gson JSON: one numeric id and ten optional
 * text fields. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which copies each present, non-null key into a new instance. serialize
 * builds the reverse object. A key that is absent or null leaves its field at the Java default,
 * which is 0 for id and null for the strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeYITSHOPCONTENTSERVICE_UserBrief implements JsonSerializable {

    public long id;
    public String name;
    public String avatar;
    public String signature;
    public String mobile;
    public String userType;
    public String website;
    public String weibo;
    public String wechat;
    public String chatType;
    public String linkUrl;

    /**
     * Null or empty text returns null. Otherwise, malformed text or a top-level value that is not
     * an object, such as an array, makes Gson throw instead of returning null.
     */
    public static Api_NodeYITSHOPCONTENTSERVICE_UserBrief deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is a primitive with no unset state, so it is always written, as "id": 0 when it was
        // never filled.
        json.addProperty("id", this.id);
        // Each string is added only when non-null, so the output has no JSON null values and a
        // reader sees the key as absent.
        if (this.name != null) {
            json.addProperty("name", this.name);
        }
        if (this.avatar != null) {
            json.addProperty("avatar", this.avatar);
        }
        if (this.signature != null) {
            json.addProperty("signature", this.signature);
        }
        if (this.mobile != null) {
            json.addProperty("mobile", this.mobile);
        }
        if (this.userType != null) {
            json.addProperty("userType", this.userType);
        }
        if (this.website != null) {
            json.addProperty("website", this.website);
        }
        if (this.weibo != null) {
            json.addProperty("weibo", this.weibo);
        }
        if (this.wechat != null) {
            json.addProperty("wechat", this.wechat);
        }
        if (this.chatType != null) {
            json.addProperty("chatType", this.chatType);
        }
        if (this.linkUrl != null) {
            json.addProperty("linkUrl", this.linkUrl);
        }
        return json;
    }

    public static Api_NodeYITSHOPCONTENTSERVICE_UserBrief deserialize(JsonObject json) {
        // An empty object {} returns null, not an instance with defaults, so callers must handle
        // null even for well-formed input.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeYITSHOPCONTENTSERVICE_UserBrief val = new Api_NodeYITSHOPCONTENTSERVICE_UserBrief();
        JsonElement id = json.get("id");
        if (id != null && !id.isJsonNull()) {
            // getAsLong also accepts a numeric string such as "42", and a non-numeric string
            // throws NumberFormatException.
            val.id = id.getAsLong();
        }
        JsonElement name = json.get("name");
        if (name != null && !name.isJsonNull()) {
            // getAsString also reads number and boolean primitives as text, so a name sent as 7 is
            // stored as "7".
            val.name = name.getAsString();
        }
        JsonElement avatar = json.get("avatar");
        if (avatar != null && !avatar.isJsonNull()) {
            val.avatar = avatar.getAsString();
        }
        JsonElement signature = json.get("signature");
        if (signature != null && !signature.isJsonNull()) {
            val.signature = signature.getAsString();
        }
        JsonElement mobile = json.get("mobile");
        if (mobile != null && !mobile.isJsonNull()) {
            val.mobile = mobile.getAsString();
        }
        JsonElement userType = json.get("userType");
        if (userType != null && !userType.isJsonNull()) {
            val.userType = userType.getAsString();
        }
        JsonElement website = json.get("website");
        if (website != null && !website.isJsonNull()) {
            val.website = website.getAsString();
        }
        JsonElement weibo = json.get("weibo");
        if (weibo != null && !weibo.isJsonNull()) {
            val.weibo = weibo.getAsString();
        }
        JsonElement wechat = json.get("wechat");
        if (wechat != null && !wechat.isJsonNull()) {
            val.wechat = wechat.getAsString();
        }
        JsonElement chatType = json.get("chatType");
        if (chatType != null && !chatType.isJsonNull()) {
            val.chatType = chatType.getAsString();
        }
        JsonElement linkUrl = json.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            val.linkUrl = linkUrl.getAsString();
        }

        return val;
    }
}
