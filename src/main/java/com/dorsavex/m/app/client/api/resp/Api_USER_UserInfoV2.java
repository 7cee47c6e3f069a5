/*
 * Bundles a user record, a list of integer tags and extra prompt data, delegating each nested part
 * to Api_USER_UserInfo and Api_USER_UserExtendData in both directions. serialize leaves out null
 * parts and writes tagList as a JSON array of numbers; deserialize rebuilds each part from its
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_UserInfoV2 implements JsonSerializable {

    /**
     * 用户信息
     */
    public Api_USER_UserInfo userInfo;
    /**
     * 标签列表
     */
    public int[] tagList;
    /**
     * 用户扩展数据
     */
    public Api_USER_UserExtendData userExtendData;

    public static Api_USER_UserInfoV2 deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(this.userInfo != null)
            json.add("userInfo", this.userInfo.serialize());
        if(this.tagList != null) {
            JsonArray jsonArray = new JsonArray();
            // An empty tag array is written as [] and reads back as a zero-length int array, not
            // null.
            for (int e : this.tagList) {
                jsonArray.add(new JsonPrimitive(e));
            }
            json.add("tagList", jsonArray);
        }
        if(this.userExtendData != null)
            json.add("userExtendData", this.userExtendData.serialize());
        return json;
    }

    public static Api_USER_UserInfoV2 deserialize(JsonObject json) {
        // There is no empty-object check here, so {} yields an instance with all three fields
        // null, and such an instance serializes back to {}.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_USER_UserInfoV2 result = new Api_USER_UserInfoV2();
        JsonElement f_userInfo = json.get("userInfo");
        if (f_userInfo != null && !f_userInfo.isJsonNull()) {
            // A nested {} comes back as null, because Api_USER_UserInfo.deserialize returns null
            // for an empty object; a non-object value throws IllegalStateException.
            result.userInfo = Api_USER_UserInfo.deserialize(f_userInfo.getAsJsonObject());
        }
        JsonElement f_tagList = json.get("tagList");
        if (f_tagList != null && !f_tagList.isJsonNull()) {
            JsonArray jsonArray = f_tagList.getAsJsonArray();
            result.tagList = new int[jsonArray.size()];
            for (int i = 0, l = jsonArray.size(); i < l; i++) {
                // Each element must be numeric; a JSON null element throws
                // UnsupportedOperationException from getAsInt, and a fractional value is
                // truncated, so 2.9 becomes 2.
                result.tagList[i] = jsonArray.get(i).getAsInt();
            }
        }
        JsonElement f_userExtendData = json.get("userExtendData");
        if (f_userExtendData != null && !f_userExtendData.isJsonNull()) {
            result.userExtendData = Api_USER_UserExtendData.deserialize(f_userExtendData.getAsJsonObject());
        }
        return result;
    }
}
