/*
 * Converts a single new-message count between JSON and an int field; the string overload parses
 * the text and passes it to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetNewMessageNumResp implements JsonSerializable {
    public int newMsgNum;

    public static Api_NodeSOCIAL_GetNewMessageNumResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // This key is always written, so serialize output is never empty and feeding it back
        // through deserialize gives an object, not null; a count of 0 round-trips as 0.
        jsonObject.addProperty("newMsgNum", newMsgNum);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetNewMessageNumResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_GetNewMessageNumResp item = new Api_NodeSOCIAL_GetNewMessageNumResp();
        JsonElement tmp;
        tmp = jsonObject.get("newMsgNum");
        if (tmp != null && !tmp.isJsonNull()) {
            item.newMsgNum = tmp.getAsInt();
        }

        return item;
    }
}
