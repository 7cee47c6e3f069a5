/*
 * Holds the user part of a follow page response, a count plus a list of user entries, and converts
 * it to and from a Gson JSON tree. The string deserialize parses text and hands the object to the
 * JsonObject deserialize, which builds entries with
 * Api_NodeSOCIAL_SearchUserInfoEntity.deserialize. serialize calls each entry's serialize. Null
 * entries are skipped both ways, so list lengths can shrink across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetFollowPageUserEntity implements JsonSerializable {
    public int count;
    public java.util.List<Api_NodeSOCIAL_SearchUserInfoEntity> userList;
    /**
     * A null or empty string returns null. A top-level value that is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeSOCIAL_GetFollowPageUserEntity deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // count always appears in the output, while userList appears only when the field is
        // non-null.
        json.addProperty("count",count);
        if (userList != null) {
            com.google.gson.JsonArray json_userList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIAL_SearchUserInfoEntity i:userList) {
                // A list of [u1, null, u2] serializes to two elements.
                if (i!= null) {
                    json_userList_array.add(i.serialize());
                }
            }
            json.add("userList",json_userList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetFollowPageUserEntity deserialize(JsonObject json) {
        // The empty object {} is treated like null and returns null.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetFollowPageUserEntity obj=new Api_NodeSOCIAL_GetFollowPageUserEntity();
        JsonElement count_ele= json.get("count");
        if(count_ele!=null&&!count_ele.isJsonNull()) {
            obj.count=count_ele.getAsInt();
        }
        JsonElement userList_ele= json.get("userList");
        if(userList_ele!=null&&!userList_ele.isJsonNull()) {
            JsonArray userList_array_ele= userList_ele.getAsJsonArray();
            int userList_array_ele_length = userList_array_ele.size();
            // The capacity is the array size, but skipped JSON-null elements leave the list
            // shorter, so [u1, null] gives size 1.
            obj.userList=new java.util.ArrayList<Api_NodeSOCIAL_SearchUserInfoEntity>(userList_array_ele_length);
            for(int i2=0;i2<userList_array_ele_length;i2++) {
                JsonElement tmprefele= userList_array_ele.get(i2);
                JsonObject userList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    userList_ele_tmp=null;
                } else {
                    // getAsJsonObject throws if the element is a primitive or an array, and that
                    // aborts the whole deserialize.
                    userList_ele_tmp = userList_array_ele.get(i2).getAsJsonObject();
                }
                if(userList_ele_tmp==null||userList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.userList.add(Api_NodeSOCIAL_SearchUserInfoEntity.deserialize(userList_ele_tmp));
            }
        }
        return obj;
    }
}
