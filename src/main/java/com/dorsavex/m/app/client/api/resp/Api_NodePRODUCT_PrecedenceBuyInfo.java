/*
 * Converts a small record of two optional strings and one long between Gson trees and Java fields.
 * The string overload of deserialize parses the text and hands the root object to the JsonObject
 * overload, which fills only keys that are present and not JSON null. serialize writes the strings
 * only when set but always writes endTime.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_PrecedenceBuyInfo implements JsonSerializable{
    public String minutes;

    public String tip;

    public long endTime;

    public static Api_NodePRODUCT_PrecedenceBuyInfo deserialize(String json) {
        // Null or empty text yields null; malformed text, or a root that is not an object, makes
        // Gson throw instead.
        return json == null || json.length() == 0 ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (tip != null) {
            ret.addProperty("tip", tip);
        }
        if (minutes != null) {
            ret.addProperty("minutes", minutes);
        }
        // Written even when never set, so a missing endTime reads back as 0 and is re-emitted as
        // 0.
        ret.addProperty("endTime", endTime);
        return ret;
    }

    public static Api_NodePRODUCT_PrecedenceBuyInfo deserialize(JsonObject json) {
        // A well-formed but empty object {} still returns null, not an instance holding defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT_PrecedenceBuyInfo ret = new Api_NodePRODUCT_PrecedenceBuyInfo();
        JsonElement elTip = json.get("tip");
        if (elTip != null && !elTip.isJsonNull()) {
            ret.tip = elTip.getAsString();
        }
        JsonElement elMinutes = json.get("minutes");
        if (elMinutes != null && !elMinutes.isJsonNull()) {
           ret.minutes = elMinutes.getAsString();
        }
        JsonElement elEndTime = json.get("endTime");
        if (elEndTime != null && !elEndTime.isJsonNull()) {
            ret.endTime = elEndTime.getAsLong();
        }
        return ret;
    }

}
