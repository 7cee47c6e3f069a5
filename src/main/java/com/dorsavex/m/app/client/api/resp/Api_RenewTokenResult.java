/*
 * Holds a renewed token string and its expire value and converts them to and from a Gson
 * JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject), and
 * serialize writes the same two keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RenewTokenResult implements JsonSerializable {
    /**
     * @see java.lang.String
     */
    public String newToken;
    /**
     * @see java.lang.Long
     */
    public long expire;

    /**
     * Null or empty text yields null; other text must parse to a JSON object root.
     */
    public static Api_RenewTokenResult deserialize(String data) {
        if (null != data && data.length() != 0) {
            return deserialize(new JsonParser().parse(data).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();

        if (null != newToken) {
            json.addProperty("newToken", newToken);
        }

        // expire is always written and defaults to 0 when unset, while newToken is omitted when
        // null.
        json.addProperty("expire", expire);
        return json;
    }

    public static Api_RenewTokenResult deserialize(JsonObject json) {
        // An empty object also yields null here, so deserialize("{}") returns null rather than an
        // instance with no token.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_RenewTokenResult object = new Api_RenewTokenResult();
        JsonElement experienceNewToken_value = json.get("newToken");
        if (null != experienceNewToken_value && !experienceNewToken_value.isJsonNull()) {
            object.newToken = experienceNewToken_value.getAsString();
        }

        JsonElement experienceExpire_value = json.get("expire");
        if (null != experienceExpire_value && !experienceExpire_value.isJsonNull()) {
            // Read with getAsLong so values beyond the int range fit.
            object.expire = experienceExpire_value.getAsLong();
        }

        return object;
    }
}
