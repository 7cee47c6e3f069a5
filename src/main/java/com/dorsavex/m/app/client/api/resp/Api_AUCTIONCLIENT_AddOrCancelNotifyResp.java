/*
 * Carries a success flag and a notify description and moves them between JSON text, a Gson
 * JsonObject and the two fields. The string form parses the text and hands it to the JsonObject
 * form, which does every field read. serialize writes the reverse mapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//商品加入提醒&取消提醒
public class Api_AUCTIONCLIENT_AddOrCancelNotifyResp implements JsonSerializable {
    public boolean success;

    public String notifyDesc;

    /**
     * Null or zero-length text yields null without parsing, but text whose top level is not a JSON
     * object makes Gson throw instead of returning null.
     */
    public static Api_AUCTIONCLIENT_AddOrCancelNotifyResp deserialize(String p1) {
        if (p1 != null && p1.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(p1).getAsJsonObject();
            return deserialize(json);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // The flag is always written, even as false, while a null notifyDesc leaves its key out of
        // the object.
        json.addProperty("success", success);
        if (notifyDesc != null) {
            json.addProperty("notifyDesc", notifyDesc);
        }
        return json;
    }

    public static Api_AUCTIONCLIENT_AddOrCancelNotifyResp deserialize(JsonObject json) {
        // An empty object gives null rather than an instance with success false. A missing or
        // JSON-null key leaves its field at the default of a new instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_AddOrCancelNotifyResp obj = new Api_AUCTIONCLIENT_AddOrCancelNotifyResp();
        JsonElement success = json.get("success");
        if (success != null && !success.isJsonNull()) {
            obj.success = success.getAsBoolean();
        }
        JsonElement notifyDesc = json.get("notifyDesc");
        if (notifyDesc != null && !notifyDesc.isJsonNull()) {
            obj.notifyDesc = notifyDesc.getAsString();
        }

        return obj;
    }
}
