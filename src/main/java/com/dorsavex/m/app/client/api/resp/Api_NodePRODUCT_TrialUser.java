/*
 * Converts a trial user's name, avatar, id and VIP level between fields and a Gson JsonObject. The
 * string deserialize parses the text and passes the object to the JsonObject deserialize, which
 * copies each present, non-null key into a fresh instance. serialize writes the fields back under
 * the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/** 试用官用户信息*/
public class Api_NodePRODUCT_TrialUser implements JsonSerializable {
    /** 昵称*/
    public String name;
    /** 头像*/
    public String avatar;
    /** 用户Id*/
    public int userId;
    /** VIP等级*/
    public String vipLevel;

    /**
     * Null or empty text yields null, but text that is not a JSON object throws rather than
     * returning null.
     */
    public static Api_NodePRODUCT_TrialUser deserialize(String jsonString){
        if (jsonString == null || jsonString.length() == 0) return null;
        return Api_NodePRODUCT_TrialUser.deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * JSON 序列化
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        
        if(name != null){
            jsonObject.addProperty("name",name);
        }
        
        if(avatar != null){
            jsonObject.addProperty("avatar",avatar);
        }
                // userId is a primitive and is always written, so an instance built from JSON
                // without userId serializes with userId 0.
                jsonObject.addProperty("userId",userId);
        
        if(vipLevel != null){
            jsonObject.addProperty("vipLevel",vipLevel);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_TrialUser deserialize(JsonObject jsonObject){
        // Returns null when the object has no keys, so callers must handle null even for a
        // well-formed {} response.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_TrialUser product = new Api_NodePRODUCT_TrialUser();
        JsonElement name = jsonObject.get("name");
        if(name != null && !name.isJsonNull()) {
                product.name = name.getAsString();
        }
        JsonElement avatar = jsonObject.get("avatar");
        if(avatar != null && !avatar.isJsonNull()) {
                product.avatar = avatar.getAsString();
        }
        JsonElement userId = jsonObject.get("userId");
        if(userId != null && !userId.isJsonNull()) {
                product.userId = userId.getAsInt();
        }
        JsonElement vipLevel = jsonObject.get("vipLevel");
        if(vipLevel != null && !vipLevel.isJsonNull()) {
                // vipLevel is kept as text. A numeric JSON value such as 3 is read through
                // getAsString and stored as the string 3.
                product.vipLevel = vipLevel.getAsString();
        }
        return product;
    }
}
