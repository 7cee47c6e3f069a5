/*
 * Holds contact display data, nine String fields plus the boolean prvChat, and converts it to and
 * from Gson JSON trees. serialize writes each String only when non-null and always writes prvChat.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which copies
 * each present, non-null key into a fresh instance and leaves the rest null or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_ContactYitInfo implements JsonSerializable {

    /**
    * 联系大标题, optional
    */
    public String contactYitTitle;

    /**
    * 联系小标题, optional
    */
    public String contactYitSubTitle;

    /**
    * 微信title, optional
    */
    public String yitWxTitle;

    /**
    * 微信, optional
    */
    public String yitWx;

    /**
    * bd名称, optional
    */
    public String bdName;

    /**
    * 是否建立专属群聊
    */
    public boolean prvChat;

    /**
    * 小程序联系地址, optional
    */
    public String xcxContactYitUrl;

    /**
    * bd memberId, optional
    */
    public String memberId;

    /**
    * bd 昵称, optional
    */
    public String bdNickName;

    /**
    * bd 头像, optional
    */
    public String headImg;

    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_ContactYitInfo deserialize(String json) {
        // Null or empty text yields null. Text that is not a JSON object throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }        
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /**
    * serialization
    */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // A null String writes no key, and deserialize leaves a missing key null, so null fields
        // come back as null after a round trip.
        if (contactYitTitle != null) {
            json.addProperty("contactYitTitle", contactYitTitle);
        }
        if (contactYitSubTitle != null) {
            json.addProperty("contactYitSubTitle", contactYitSubTitle);
        }
        if (yitWxTitle != null) {
            json.addProperty("yitWxTitle", yitWxTitle);
        }
        if (yitWx != null) {
            json.addProperty("yitWx", yitWx);
        }
        if (bdName != null) {
            json.addProperty("bdName", bdName);
        }
        // prvChat is written even when false, so serialize always yields at least one key and
        // deserialize of its output never returns null.
        json.addProperty("prvChat", prvChat);
        if (xcxContactYitUrl != null) {
            json.addProperty("xcxContactYitUrl", xcxContactYitUrl);
        }
        if (memberId != null) {
            json.addProperty("memberId", memberId);
        }
        if (bdNickName != null) {
            json.addProperty("bdNickName", bdNickName);
        }
        if (headImg != null) {
            json.addProperty("headImg", headImg);
        }
        return json;
    }
    
    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_ContactYitInfo deserialize(JsonObject json) {
        // {} returns null. An object carrying only prvChat still yields an instance whose String
        // fields are all null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }        
        Api_NodeAUCTIONCLIENT_ContactYitInfo orm = new Api_NodeAUCTIONCLIENT_ContactYitInfo();
        JsonElement jsonele_contactYitTitle = json.get("contactYitTitle");
        // getAsString accepts numbers too, so a value of 12 is stored as the text "12" rather than
        // rejected. The same holds for every String field below.
        if (jsonele_contactYitTitle != null && !jsonele_contactYitTitle.isJsonNull()) {
            orm.contactYitTitle = jsonele_contactYitTitle.getAsString();
        }
        JsonElement jsonele_contactYitSubTitle = json.get("contactYitSubTitle");
        if (jsonele_contactYitSubTitle != null && !jsonele_contactYitSubTitle.isJsonNull()) {
            orm.contactYitSubTitle = jsonele_contactYitSubTitle.getAsString();
        }
        JsonElement jsonele_yitWxTitle = json.get("yitWxTitle");
        if (jsonele_yitWxTitle != null && !jsonele_yitWxTitle.isJsonNull()) {
            orm.yitWxTitle = jsonele_yitWxTitle.getAsString();
        }
        JsonElement jsonele_yitWx = json.get("yitWx");
        if (jsonele_yitWx != null && !jsonele_yitWx.isJsonNull()) {
            orm.yitWx = jsonele_yitWx.getAsString();
        }
        JsonElement jsonele_bdName = json.get("bdName");
        if (jsonele_bdName != null && !jsonele_bdName.isJsonNull()) {
            orm.bdName = jsonele_bdName.getAsString();
        }
        JsonElement jsonele_prvChat = json.get("prvChat");
        // A missing or null prvChat stays false. A string value goes through Boolean.parseBoolean,
        // so "true" gives true and any other text gives false.
        if (jsonele_prvChat != null && !jsonele_prvChat.isJsonNull()) {
            orm.prvChat = jsonele_prvChat.getAsBoolean();
        }
        JsonElement jsonele_xcxContactYitUrl = json.get("xcxContactYitUrl");
        if (jsonele_xcxContactYitUrl != null && !jsonele_xcxContactYitUrl.isJsonNull()) {
            orm.xcxContactYitUrl = jsonele_xcxContactYitUrl.getAsString();
        }
        JsonElement jsonele_memberId = json.get("memberId");
        if (jsonele_memberId != null && !jsonele_memberId.isJsonNull()) {
            // memberId is a String here, unlike the int ids on the bid classes, so a numeric JSON
            // value is kept in its text form.
            orm.memberId = jsonele_memberId.getAsString();
        }
        JsonElement jsonele_bdNickName = json.get("bdNickName");
        if (jsonele_bdNickName != null && !jsonele_bdNickName.isJsonNull()) {
            orm.bdNickName = jsonele_bdNickName.getAsString();
        }
        JsonElement jsonele_headImg = json.get("headImg");
        if (jsonele_headImg != null && !jsonele_headImg.isJsonNull()) {
            orm.headImg = jsonele_headImg.getAsString();
        }
        return orm;
    }
    
}
