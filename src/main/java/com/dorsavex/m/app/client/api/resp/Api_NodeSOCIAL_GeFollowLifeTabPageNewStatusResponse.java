/*
 * Holds a single flag saying whether the follow tab has new content, and converts it to and from
 * Gson JSON through the same string-to-object-to-fields path as the other response types here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * NodeSOCIAL 关注页签新动态状态的响应
 */
public class Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse implements JsonSerializable {
    /**
     * 是否有新动态
     * */
    public boolean hasNews;

    public static Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        return Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The primitive flag is always written, so false is sent explicitly and never as a missing
        // key.
        jsonObject.addProperty("hasNews", hasNews);

        return jsonObject;
    }

    public static Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            // {} returns null rather than a response with hasNews false, so callers must handle
            // null as well as false.
            return null;
        }
        Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse result = new Api_NodeSOCIAL_GeFollowLifeTabPageNewStatusResponse();
        {
            JsonElement _hasNews = jsonObject.get("hasNews");
            if (_hasNews != null && !_hasNews.isJsonNull()) {
                // For a string value Gson's getAsBoolean parses it, giving true only for "true" in
                // any case and false for any other text.
                result.hasNews = _hasNews.getAsBoolean();
            }
        }

        return result;
    }
}
