/*
 * Carries an offset and a limit as two ints and converts them to and from a Gson JsonObject. The
 * string deserializer parses the text and hands the object to the JsonObject deserializer, which
 * fills a new instance field by field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRIAL_PageParameter implements JsonSerializable {

    public int offset;

    public int limit;

    /**
     * Null or empty text yields null. Malformed text, or a root that isn't a JSON object, makes
     * the parse throw instead.
     */
    public static Api_TRIAL_PageParameter deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ints are written even when zero, so the output always has these two keys, for
        // example {"offset":0,"limit":20}.
        jsonObject.addProperty("offset", offset);
        jsonObject.addProperty("limit", limit);
        return jsonObject;
    }

    /**
     * An absent or JSON-null key leaves its field at 0, so {} gives offset 0 and limit 0 rather
     * than null.
     */
    public static Api_TRIAL_PageParameter deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_PageParameter ret = new Api_TRIAL_PageParameter();
        JsonElement _offset = jsonObject.get("offset");
        if (_offset != null && !_offset.isJsonNull()) {
            ret.offset = (_offset.getAsInt());
        }
        JsonElement _limit = jsonObject.get("limit");
        if (_limit != null && !_limit.isJsonNull()) {
            ret.limit = (_limit.getAsInt());
        }
        return ret;
    }
}
