/*
 * Converts a session id string and a hasMore flag to and from a JSON object keyed by the field
 * names; Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult nests it under the sessionResponse
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse implements JsonSerializable {
    public String sessionId;

    public boolean hasMore;

    public static Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.sessionId != null) {
            object.addProperty("sessionId", this.sessionId);
        }
        // hasMore is always written, false included, while a null sessionId is omitted, so the
        // output is never {}.
        object.addProperty("hasMore", this.hasMore);
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse deserialize(JsonObject jsonObject) {
        // {} gives null, and a missing or JSON-null hasMore reads as false, the same as an
        // explicit false.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse();
        JsonElement sessionId = jsonObject.get("sessionId");
        if (sessionId != null && !sessionId.isJsonNull()) {
            returnObject.sessionId = sessionId.getAsString();
        }
        JsonElement hasMore = jsonObject.get("hasMore");
        if (hasMore != null && !hasMore.isJsonNull()) {
            returnObject.hasMore = hasMore.getAsBoolean();
        }
        return returnObject;
    }
}
