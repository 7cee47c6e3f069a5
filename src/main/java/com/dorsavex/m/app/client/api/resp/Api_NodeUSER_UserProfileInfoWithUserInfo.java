/*
 * Combines a user record, an integer tag array and extra prompt data into one JSON object. The two
 * nested records go through their own classes' serialize and deserialize, while the tag array is
 * handled here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserProfileInfoWithUserInfo implements JsonSerializable {
    public Api_NodeUSER_UserInfo userInfo;
    public int[] tagList;
    public Api_NodeUSER_UserExtendData userExtendData;



    public static Api_NodeUSER_UserProfileInfoWithUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null nested records and a null tag array omit their keys. A zero-length array is written
        // as [] and read back as a zero-length array.
        if (userInfo != null)
            jsonObject.add("userInfo", userInfo.serialize());
        if (tagList != null) {
            JsonArray jsonArray = new JsonArray();
            for (int x : tagList) {
                jsonArray.add(new JsonPrimitive(x));
            }
            jsonObject.add("tagList", jsonArray);
        }
        if (userExtendData != null)
            jsonObject.add("userExtendData", userExtendData.serialize());
        return jsonObject;
    }

    public static Api_NodeUSER_UserProfileInfoWithUserInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        if (jsonObject.size() == 0) return null;

        Api_NodeUSER_UserProfileInfoWithUserInfo instance = new Api_NodeUSER_UserProfileInfoWithUserInfo();
        com.google.gson.JsonElement value;
        
        value = jsonObject.get("userInfo");
		// The nested deserialize returns null for an empty object, so "userInfo": {} leaves
		// userInfo null. A value that is not an object makes getAsJsonObject throw.
		if (value != null && !value.isJsonNull()) instance.userInfo = Api_NodeUSER_UserInfo.deserialize(value.getAsJsonObject());
        
        value = jsonObject.get("tagList");
		if (value != null && !value.isJsonNull()) {
            JsonArray array = value.getAsJsonArray();
            int size = array.size();

            instance.tagList = new int[size];
            for (int k = 0; k < size; ++k) {
                // Entries are copied by index, keeping order and length. Unlike the user record's
                // list, a JSON null entry is not skipped here: getAsInt on it throws and the whole
                // call fails.
                instance.tagList[k] = array.get(k).getAsInt();
            }
        }
        
        value = jsonObject.get("userExtendData");
		if (value != null && !value.isJsonNull()) instance.userExtendData = Api_NodeUSER_UserExtendData.deserialize(value.getAsJsonObject());
        
		return instance;
    }
}
