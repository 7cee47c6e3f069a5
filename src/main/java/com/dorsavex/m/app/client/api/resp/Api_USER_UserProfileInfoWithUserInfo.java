/*
 * Bundles a user record, an int tag list and extended user data, converting them to and from Gson
 * JSON; the two nested objects go through their own serialize and deserialize, while the tag list
 * is copied element by element into a JSON array and back into an int array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserProfileInfoWithUserInfo implements JsonSerializable {
    /**
     * 用户信息
     */
    public Api_USER_UserInfo userInfo;
    /**
     * 标签
     */
    public int[] tagList;
    /**
     * 用户扩展信息
     */
    public Api_USER_UserExtendData userExtendData;


    public static Api_USER_UserProfileInfoWithUserInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // Each reference field is written only when non-null; a missing key reads back as null.
        if(this.userInfo != null) {
            jo.add("userInfo", userInfo.serialize());
        }
        if(this.tagList != null) {
            JsonArray jarr_tagList = new JsonArray();
            for(int child_tagList : tagList) {
                jarr_tagList.add(new JsonPrimitive(child_tagList));
            }
            jo.add("tagList", jarr_tagList);
        }
        if(this.userExtendData != null) {
            jo.add("userExtendData", userExtendData.serialize());
        }
        return jo;
    }

    public static Api_USER_UserProfileInfoWithUserInfo deserialize(JsonObject jo) {
        // Besides a null check, an object with no keys also yields null, so deserializing "{}"
        // returns null rather than an empty instance.
        if(jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_USER_UserProfileInfoWithUserInfo instance = new Api_USER_UserProfileInfoWithUserInfo();

        // A present userInfo or userExtendData value must be a JSON object, since getAsJsonObject
        // is called before the nested deserialize.
        JsonElement userInfo_el = jo.get("userInfo");
        if(userInfo_el != null && !userInfo_el.isJsonNull()) {
            instance.userInfo = Api_USER_UserInfo.deserialize(userInfo_el.getAsJsonObject());
        }
        JsonElement tagList_el = jo.get("tagList");
        if(tagList_el != null && !tagList_el.isJsonNull()) {
            JsonArray jarr_tagList = tagList_el.getAsJsonArray();
            int size_tagList = jarr_tagList.size();
            // The array is sized to the JSON length and filled in order, so [3,5] becomes {3,5};
            // each element must convert with getAsInt or Gson throws.
            instance.tagList = new int[size_tagList];
            for(int i=0; i<size_tagList; i++) {
                instance.tagList[i] = jarr_tagList.get(i).getAsInt();
            }
        }
        JsonElement userExtendData_el = jo.get("userExtendData");
        if(userExtendData_el != null && !userExtendData_el.isJsonNull()) {
            instance.userExtendData = Api_USER_UserExtendData.deserialize(userExtendData_el.getAsJsonObject());
        }

        return instance;
    }
}
