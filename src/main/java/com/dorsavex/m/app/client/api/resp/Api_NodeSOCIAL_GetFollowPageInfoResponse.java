/*
 * Combines three optional sub-objects, for accounts, topics and users, into one response and
 * converts it to and from a Gson JSON tree. Each part is written by its own serialize and read by
 * its class's static deserialize, so key names and list handling live in those classes. A missing
 * or JSON-null key leaves the matching field null, and a null field is left out of the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetFollowPageInfoResponse implements JsonSerializable {
    public Api_NodeSOCIAL_GetFollowPageAccountEntity accountEntity;
    public Api_NodeSOCIAL_GetFollowPageTopicEntity topicEntity;
    public Api_NodeSOCIAL_GetFollowPageUserEntity userEntity;
    /**
     * A null or empty string returns null. A top-level value that is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_NodeSOCIAL_GetFollowPageInfoResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        if (accountEntity != null) {
            json.add("accountEntity",accountEntity.serialize());
        }
        if (topicEntity != null) {
            json.add("topicEntity",topicEntity.serialize());
        }
        if (userEntity != null) {
            json.add("userEntity",userEntity.serialize());
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetFollowPageInfoResponse deserialize(JsonObject json) {
        // An empty object returns null, so callers must null-check the response itself as well as
        // each of its three fields.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetFollowPageInfoResponse obj=new Api_NodeSOCIAL_GetFollowPageInfoResponse();
        JsonElement accountEntity_ele= json.get("accountEntity");
        if(accountEntity_ele!=null&&!accountEntity_ele.isJsonNull()) {
            // getAsJsonObject throws if the value under the key is not an object. An empty
            // sub-object {} comes back null from the nested deserialize, so the field stays null.
            obj.accountEntity= Api_NodeSOCIAL_GetFollowPageAccountEntity.deserialize(accountEntity_ele.getAsJsonObject());
        }
        JsonElement topicEntity_ele= json.get("topicEntity");
        if(topicEntity_ele!=null&&!topicEntity_ele.isJsonNull()) {
            obj.topicEntity= Api_NodeSOCIAL_GetFollowPageTopicEntity.deserialize(topicEntity_ele.getAsJsonObject());
        }
        JsonElement userEntity_ele= json.get("userEntity");
        if(userEntity_ele!=null&&!userEntity_ele.isJsonNull()) {
            obj.userEntity= Api_NodeSOCIAL_GetFollowPageUserEntity.deserialize(userEntity_ele.getAsJsonObject());
        }
        return obj;
    }
}
