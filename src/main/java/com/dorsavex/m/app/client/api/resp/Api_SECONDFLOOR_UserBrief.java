/*
 * Converts a five-field user summary between a Gson JsonObject and public fields. The string
 * overload parses the text and hands the result to the JsonObject overload. That overload copies
 * each present, non-null key onto a fresh instance, and serialize reverses the copy while skipping
 * null strings. Only null is checked, so a key holding the wrong JSON type surfaces as an uncaught
 * Gson exception.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户简要信息
 */
public class Api_SECONDFLOOR_UserBrief implements JsonSerializable {
    /**
     * 用户ID
     */
    public long id;
    /**
     * 用户名
     */
    public String name;
    /**
     * 用户头像
     */
    public String avatar;
    /**
     * 用户签名
     */
    public String signature;
    /**
     * 用户手机号
     */
    public String mobile;

    /**
     * json string反序列化
     */
    public static Api_SECONDFLOOR_UserBrief deserialize(String jsonString) {
        Api_SECONDFLOOR_UserBrief obj = null;
        // Null or empty input returns null rather than a user with empty fields.
        if (jsonString != null && jsonString.length() != 0) {

            obj = deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }

        return obj;
    }

    /**
     * 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // id is a primitive, so it is always written: an object read from JSON without "id" keeps
        // the default 0 and serializes as "id": 0.
        jo.addProperty("id", this.id);
        if (this.name != null) {
            jo.addProperty("name", this.name);
        }
        if (this.avatar != null) {
            jo.addProperty("avatar", this.avatar);
        }
        if (this.signature != null) {
            jo.addProperty("signature", this.signature);
        }
        if (this.mobile != null) {
            jo.addProperty("mobile", this.mobile);
        }

        return jo;
    }

    /**
     * json反序列化
     */
    public static Api_SECONDFLOOR_UserBrief deserialize(JsonObject jsonObject) {
        if (jsonObject != null && !jsonObject.isJsonNull()){
            Api_SECONDFLOOR_UserBrief obj = new Api_SECONDFLOOR_UserBrief();
            JsonElement je;

            je = jsonObject.get("id");
            if (je != null && !je.isJsonNull()){
                // getAsLong also accepts a numeric string, so "42" and 42 both give 42.
                obj.id = je.getAsLong();
            }

            je = jsonObject.get("name");
            if (je != null && !je.isJsonNull()){
                obj.name = je.getAsString();
            }

            je = jsonObject.get("avatar");
            if (je != null && !je.isJsonNull()){
                obj.avatar = je.getAsString();
            }

            je = jsonObject.get("signature");
            if (je != null && !je.isJsonNull()){
                obj.signature = je.getAsString();
            }

            je = jsonObject.get("mobile");
            // Each key is checked on its own, so any subset of the five may be present; absent
            // strings stay null and are then omitted again by serialize.
            if (je != null && !je.isJsonNull()){
                obj.mobile = je.getAsString();
            }

            return obj;
        }else {
            return null;
        }
    }
}
