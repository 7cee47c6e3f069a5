/*
 * Holds an invite code and a round number and maps them to and from a Gson JsonObject. The code is
 * written only when non-null, and the round is written on every call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_CollectThumbActivityRequest implements JsonSerializable {
    public static Api_COLLECTTHUMB_CollectThumbActivityRequest deserialize(String content) {
        // Returns null for null or empty text. Any other text must parse to a JSON object.
        if (content == null || content.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(content).getAsJsonObject();
        return deserialize(object);
    }
    /**
     * 邀请码
     */
    public String code;
    /**
     * 第几轮活动
     */
    public int roundId;
    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (this.code != null) {
            obj.addProperty("code", this.code);
        }
        // roundId is written every time, so a round that was never set goes out as 0.
        obj.addProperty("roundId", this.roundId);
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbActivityRequest deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbActivityRequest result = new Api_COLLECTTHUMB_CollectThumbActivityRequest();
        {
            JsonElement fldrz = obj.get("code");
            if (fldrz != null && !fldrz.isJsonNull()) {
                result.code = fldrz.getAsString();
            }
        }
        {
            JsonElement fldrz = obj.get("roundId");
            if (fldrz != null && !fldrz.isJsonNull()) {
                // A missing or null roundId keeps 0, which reads the same as an explicit 0.
                result.roundId = fldrz.getAsInt();
            }
        }
        return result;
    }
}
