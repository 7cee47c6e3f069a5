/*
 * Maps a follow record, made of an entity group string, a numeric entity id and a follow state
 * string, to and from a JsonObject. The two strings are written only when non-null, while entityId
 * is a primitive long and is always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FOLLOW_FollowEntityInfo implements JsonSerializable {
    public String entityGroup;
    public long entityId;
    public String followState;

    public static Api_FOLLOW_FollowEntityInfo deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (entityGroup != null) {
            json.addProperty("entityGroup", this.entityGroup);
        }

        // Because entityId is always written, serialize never returns an empty object, so a fresh
        // instance round-trips as {"entityId":0} instead of turning into null.
        json.addProperty ("entityId", this.entityId);

        if (followState != null) {
            json.addProperty("followState", this.followState);
        }


        return json;
    }

    public static Api_FOLLOW_FollowEntityInfo deserialize(JsonObject json) {
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FOLLOW_FollowEntityInfo obj = new Api_FOLLOW_FollowEntityInfo();

        JsonElement entityGroup = json.get ("entityGroup");
        if (entityGroup!=null && !entityGroup.isJsonNull()) {
            obj.entityGroup = entityGroup.getAsString(); 
        }

        JsonElement entityId = json.get ("entityId");
        if (entityId!=null && !entityId.isJsonNull()) {
            // A missing or JSON-null entityId leaves 0, which looks the same as a real 0.
            // getAsLong also accepts a numeric string like "42" and throws NumberFormatException
            // on non-numeric text.
            obj.entityId = entityId.getAsLong(); 
        }

        JsonElement followState = json.get ("followState");
        if (followState!=null && !followState.isJsonNull()) {
            obj.followState = followState.getAsString(); 
        }



        return obj;
    }

}
