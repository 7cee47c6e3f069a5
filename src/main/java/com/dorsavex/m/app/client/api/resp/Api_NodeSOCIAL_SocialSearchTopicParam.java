/*
 * Holds the topic part of a search request: two flags and a last topic id. serialize writes all
 * three, and the JsonObject deserialize reads back whichever keys are present, leaving the Java
 * defaults for the rest. The String form parses the text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SocialSearchTopicParam implements JsonSerializable {

    public boolean onlyFirstPage;

    public int lastTopicId;

    public boolean excludeFollowed;



    public static Api_NodeSOCIAL_SocialSearchTopicParam deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // All three values are written unconditionally, so a default instance serializes as
        // {"onlyFirstPage":false,"lastTopicId":0,"excludeFollowed":false} and reads back as
        // non-null.
        jsonObject.addProperty("onlyFirstPage", onlyFirstPage);
        jsonObject.addProperty("lastTopicId", lastTopicId);
        jsonObject.addProperty("excludeFollowed", excludeFollowed);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchTopicParam deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchTopicParam data = new Api_NodeSOCIAL_SocialSearchTopicParam();
        JsonElement _onlyFirstPage = jsonObject.get("onlyFirstPage");
        if (_onlyFirstPage != null && !_onlyFirstPage.isJsonNull()) {
            // For a non-boolean primitive, getAsBoolean parses its string form, so "true" in any
            // letter case gives true while "1" or the number 1 gives false.
            data.onlyFirstPage = _onlyFirstPage.getAsBoolean();
        }
        JsonElement _lastTopicId = jsonObject.get("lastTopicId");
        if (_lastTopicId != null && !_lastTopicId.isJsonNull()) {
            data.lastTopicId = _lastTopicId.getAsInt();
        }
        JsonElement _excludeFollowed = jsonObject.get("excludeFollowed");
        if (_excludeFollowed != null && !_excludeFollowed.isJsonNull()) {
            data.excludeFollowed = _excludeFollowed.getAsBoolean();
        }
        return data;
    }

}
