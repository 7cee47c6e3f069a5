/*
 * Holds the account part of a follow page response, a count plus a list of user entries, and
 * converts it to and from a Gson JSON tree. The string deserialize parses text and passes the
 * resulting object to the JsonObject deserialize, which builds each entry through
 * Api_NodeSOCIAL_SearchUserInfoEntity.deserialize. serialize goes the other way, calling each
 * entry's own serialize. Null entries are dropped in both directions, so a round trip keeps only
 * the non-null entries, in their original order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetFollowPageAccountEntity implements JsonSerializable {
    public int count;
    public java.util.List<Api_NodeSOCIAL_SearchUserInfoEntity> accountList;
    /**
     * Returns null for a null or empty string. Otherwise getAsJsonObject throws if the parsed
     * top-level value is not a JSON object, such as an array or a bare number.
     */
    public static Api_NodeSOCIAL_GetFollowPageAccountEntity deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        // count is always written, even when it is 0, while accountList is left out entirely when
        // the field is null.
        json.addProperty("count",count);
        if (accountList != null) {
            com.google.gson.JsonArray json_accountList_array=new com.google.gson.JsonArray();
            for (Api_NodeSOCIAL_SearchUserInfoEntity i:accountList) {
                // Null entries are skipped, so a list of [a, null, b] serializes to a two-element
                // array.
                if (i!= null) {
                    json_accountList_array.add(i.serialize());
                }
            }
            json.add("accountList",json_accountList_array);
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetFollowPageAccountEntity deserialize(JsonObject json) {
        // An empty object {} returns null instead of an entity with count 0 and no list.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetFollowPageAccountEntity obj=new Api_NodeSOCIAL_GetFollowPageAccountEntity();
        JsonElement count_ele= json.get("count");
        if(count_ele!=null&&!count_ele.isJsonNull()) {
            obj.count=count_ele.getAsInt();
        }
        JsonElement accountList_ele= json.get("accountList");
        if(accountList_ele!=null&&!accountList_ele.isJsonNull()) {
            JsonArray accountList_array_ele= accountList_ele.getAsJsonArray();
            int accountList_array_ele_length = accountList_array_ele.size();
            // The capacity matches the JSON array size, but the list can end up shorter because
            // JSON-null elements are skipped below.
            obj.accountList=new java.util.ArrayList<Api_NodeSOCIAL_SearchUserInfoEntity>(accountList_array_ele_length);
            for(int i2=0;i2<accountList_array_ele_length;i2++) {
                JsonElement tmprefele= accountList_array_ele.get(i2);
                JsonObject accountList_ele_tmp=null;
                if(tmprefele.isJsonNull()){
                    accountList_ele_tmp=null;
                } else {
                    accountList_ele_tmp = accountList_array_ele.get(i2).getAsJsonObject();
                }
                if(accountList_ele_tmp==null||accountList_ele_tmp.isJsonNull()){
                    continue;
                }
                obj.accountList.add(Api_NodeSOCIAL_SearchUserInfoEntity.deserialize(accountList_ele_tmp));
            }
        }
        return obj;
    }
}
