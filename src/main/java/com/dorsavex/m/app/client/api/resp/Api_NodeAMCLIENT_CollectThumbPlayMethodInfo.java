/*
 * Carries an activity id and four optional strings, converted to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject). serialize always
 * writes activityId but drops null strings, so an absent string round-trips as null while an
 * absent id comes back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_CollectThumbPlayMethodInfo implements JsonSerializable {
    /**
     * Stays 0 when the key is missing or JSON null, so a real 0 cannot be told apart from an
     * absent id.
     */
    public int activityId;

    public String playMethodType;

    public String playMethodTitle;

    public String url;

    public String banner;

    /**
     * Null or empty text returns null. Malformed JSON or a non-object top level throws from Gson.
     */
    public static Api_NodeAMCLIENT_CollectThumbPlayMethodInfo deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject __obj = new JsonObject();
		// Written unconditionally, so serialize never yields {} here. An instance left at its
		// defaults gives {"activityId":0}, which deserializes to an instance rather than null.
		__obj.addProperty("activityId", activityId);
        if (playMethodType != null) __obj.addProperty("playMethodType", playMethodType);
        if (playMethodTitle != null) __obj.addProperty("playMethodTitle", playMethodTitle);
        if (url != null) __obj.addProperty("url", url);
        if (banner != null) __obj.addProperty("banner", banner);

        return __obj;
    }

    public static Api_NodeAMCLIENT_CollectThumbPlayMethodInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_CollectThumbPlayMethodInfo ret = new Api_NodeAMCLIENT_CollectThumbPlayMethodInfo();
		// Each block breaks past a missing or JSON-null key and leaves the default. getAsInt
		// accepts a numeric string such as "12" as 12, and throws NumberFormatException for text
		// that is not a number.
		do {
            JsonElement __activityId = obj.get("activityId");
            if (__activityId == null || __activityId.isJsonNull()) break;
            ret.activityId = __activityId.getAsInt();
        } while (false);
        do {
            JsonElement __playMethodType = obj.get("playMethodType");
            if (__playMethodType == null || __playMethodType.isJsonNull()) break;
            ret.playMethodType = __playMethodType.getAsString();
        } while (false);
        do {
            JsonElement __playMethodTitle = obj.get("playMethodTitle");
            if (__playMethodTitle == null || __playMethodTitle.isJsonNull()) break;
            ret.playMethodTitle = __playMethodTitle.getAsString();
        } while (false);
        do {
            JsonElement __url = obj.get("url");
            if (__url == null || __url.isJsonNull()) break;
            ret.url = __url.getAsString();
        } while (false);
        do {
            JsonElement __banner = obj.get("banner");
            if (__banner == null || __banner.isJsonNull()) break;
            ret.banner = __banner.getAsString();
        } while (false);

        return ret;
    }
}
