/*
 * Wraps a single optional showType string and converts it to and from a Gson JsonObject;
 * deserialize(String) parses text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_YitTopicSetting implements JsonSerializable {
    public String showType;

    public static Api_CMS_YitTopicSetting deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // When showType is null the result is {}, which deserialize(JsonObject) turns back into
        // null rather than an empty setting.
        if (showType != null) {
            o.addProperty("showType", showType);
        }
        return o;
    }

    public static Api_CMS_YitTopicSetting deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitTopicSetting r = new Api_CMS_YitTopicSetting();
        JsonElement e;
        e = o.get("showType");
        if (e != null && !e.isJsonNull()) { r.showType = e.getAsString(); }
        return r;
    }
}
