/*
 * Holds a contact's name, email, phone number, WeChat account and position as five optional
 * strings, mapped to and from a Gson JsonObject keyed by the field names. The String deserialize
 * parses text and hands the object to the JsonObject overload, returning null for null or empty
 * input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 联系人信息
 *
 */
public class Api_SDPAGENTOPENAPI_ContactsInfo implements JsonSerializable {
    /**
     * 联系人姓名
     */
    public String name;
    /**
     * 邮箱
     */
    public String mail;
    /**
     * 电话
     */
    public String phoneNumber;
    /**
     * 微信号
     */
    public String wechatAccount;
    /**
     * 职位
     */
    public String position;

    public static Api_SDPAGENTOPENAPI_ContactsInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null fields are omitted rather than written as JSON null, so the serialized object has
        // between zero and five keys.
        if (name != null) {
            json.addProperty("name", name);
        }
        if (mail != null) {
            json.addProperty("mail", mail);
        }
        if (phoneNumber != null) {
            json.addProperty("phoneNumber", phoneNumber);
        }
        if (wechatAccount != null) {
            json.addProperty("wechatAccount", wechatAccount);
        }
        if (position != null) {
            json.addProperty("position", position);
        }
        return json;
    }

    /**
     * Returns null for a null or JSON-null input. Otherwise a key that is absent or JSON null
     * leaves its field null, and a present value is read with getAsString.
     */
    public static Api_SDPAGENTOPENAPI_ContactsInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SDPAGENTOPENAPI_ContactsInfo result = new Api_SDPAGENTOPENAPI_ContactsInfo();
        JsonElement name_ele = json.get("name");
        if (name_ele != null && !name_ele.isJsonNull()) {
            result.name = name_ele.getAsString();
        }

        JsonElement mail_ele = json.get("mail");
        if (mail_ele != null && !mail_ele.isJsonNull()) {
            result.mail = mail_ele.getAsString();
        }

        JsonElement phoneNumber_ele = json.get("phoneNumber");
        if (phoneNumber_ele != null && !phoneNumber_ele.isJsonNull()) {
            // A phone number given as a JSON number is accepted and read back as its text by
            // getAsString, so the field is a string whichever form the JSON uses.
            result.phoneNumber = phoneNumber_ele.getAsString();
        }

        JsonElement wechatAccount_ele = json.get("wechatAccount");
        if (wechatAccount_ele != null && !wechatAccount_ele.isJsonNull()) {
            result.wechatAccount = wechatAccount_ele.getAsString();
        }

        JsonElement position_ele = json.get("position");
        if (position_ele != null && !position_ele.isJsonNull()) {
            result.position = position_ele.getAsString();
        }

        return result;
    }

}
