/*
 * Converts a follow entry, a long id between two optional strings, between a Java object and a
 * Gson JsonObject; the string overload parses and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALFOLLOW_FollowEntityInfo implements JsonSerializable {

    /**
     * 关注实体对象
     */
    public String entityGroup;

    /**
     * 关注实体ID
     */
    public long entityId;

    /**
     * 关注状态
     */
    public String followState;


    public static Api_SOCIALFOLLOW_FollowEntityInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject data = new JsonObject();
        // The two strings are written only when non-null, but entityId is always written, so even
        // a fresh instance serializes to {"entityId":0}.
        if (entityGroup != null) {
            data.addProperty("entityGroup", entityGroup);
        }
        data.addProperty("entityId", entityId);
        if (followState != null) {
            data.addProperty("followState", followState);
        }
        return data;
    }

    public static Api_SOCIALFOLLOW_FollowEntityInfo deserialize(JsonObject jsonObject) {
        // Since serialize always emits entityId, its output never takes this null branch; only
        // input with no keys at all does.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALFOLLOW_FollowEntityInfo instance = new Api_SOCIALFOLLOW_FollowEntityInfo();

        JsonElement _entityGroup = jsonObject.get("entityGroup");
        if (_entityGroup != null && !_entityGroup.isJsonNull()) {
            instance.entityGroup = _entityGroup.getAsString();
        }

        JsonElement _entityId = jsonObject.get("entityId");
        if (_entityId != null && !_entityId.isJsonNull()) {
            // A missing or JSON-null entityId leaves 0, which cannot be told apart from a real 0.
            instance.entityId = _entityId.getAsLong();
        }

        JsonElement _followState = jsonObject.get("followState");
        if (_followState != null && !_followState.isJsonNull()) {
            // A number here is read as its text, so 3 becomes "3".
            instance.followState = _followState.getAsString();
        }

        return instance;
    }
}
