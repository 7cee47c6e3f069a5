/*
 * Holds a trial user's id, name, avatar and VIP level and maps them to and from a Gson JsonObject.
 * Both directions use the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTRIAL_TrialUser implements JsonSerializable {

    //        用户ID
    public int userId;
    //        用户名
    public String name;
    //        头像
    public String avatar;
    //        会员等级
    public String vipLevel;

    /**
     * Null or empty text returns null. Otherwise the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeTRIAL_TrialUser deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // userId is always written, 0 when unset, and null strings are left out. A fresh instance
        // therefore gives {"userId":0}, which reads back as a non-null instance because the object
        // is not empty.
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        if(name != null) {
            json.addProperty("name", name);
        }
        if(avatar != null) {
            json.addProperty("avatar", avatar);
        }
        if(vipLevel != null) {
            json.addProperty("vipLevel", vipLevel);
        }
        return json;
    }

    /**
     * Only a null or empty object returns null. Missing keys keep their defaults, and a
     * non-numeric userId such as "abc" makes getAsInt throw.
     */
    public static Api_NodeTRIAL_TrialUser deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTRIAL_TrialUser node = new Api_NodeTRIAL_TrialUser();
        JsonElement element;
        element = json.get("userId");
        if(element != null && !element.isJsonNull()) {
            node.userId = element.getAsInt();
        }
        element = json.get("name");
        if(element != null && !element.isJsonNull()) {
            node.name = element.getAsString();
        }
        element = json.get("avatar");
        if(element != null && !element.isJsonNull()) {
            node.avatar = element.getAsString();
        }
        element = json.get("vipLevel");
        if(element != null && !element.isJsonNull()) {
            node.vipLevel = element.getAsString();
        }
        return node;
    }
    
}
