/*
 * Holds the content part of a search request: a sort type, a video flag and a last post id.
 * serialize builds the JSON object, and the two deserialize methods read it back, with the String
 * form parsing the text and delegating to the JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SocialSearchContentParam implements JsonSerializable {

    public String sortType;

    public int onlyVideo;

    public int lastPostId;



    public static Api_NodeSOCIAL_SocialSearchContentParam deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Only sortType can be missing from the output. Both ints are always written, so serialize
        // never returns an empty object, and its output always reads back as a non-null instance.
        if (sortType != null) jsonObject.addProperty("sortType", sortType);
        jsonObject.addProperty("onlyVideo", onlyVideo);
        jsonObject.addProperty("lastPostId", lastPostId);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchContentParam deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchContentParam data = new Api_NodeSOCIAL_SocialSearchContentParam();
        JsonElement _sortType = jsonObject.get("sortType");
        if (_sortType != null && !_sortType.isJsonNull()) {
            data.sortType = _sortType.getAsString();
        }
        JsonElement _onlyVideo = jsonObject.get("onlyVideo");
        if (_onlyVideo != null && !_onlyVideo.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "5". A non-numeric string throws
            // NumberFormatException.
            data.onlyVideo = _onlyVideo.getAsInt();
        }
        JsonElement _lastPostId = jsonObject.get("lastPostId");
        if (_lastPostId != null && !_lastPostId.isJsonNull()) {
            data.lastPostId = _lastPostId.getAsInt();
        }
        return data;
    }

}
