/*
 * Carries an offset and limit pair for paged requests as a two-key JSON object. Both fields are
 * ints, so serialize always writes both, and deserialize leaves either at 0 when its key is absent
 * or JSON null. The string overload returns null for null or empty text and otherwise parses and
 * delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERINVOICE_PageParameter implements JsonSerializable {
    public int offset; //偏移
    public int limit; //限制

    public static Api_SUPPLIERINVOICE_PageParameter deserialize(String s) {
        if (s == null || s.length() == 0)
            return null;
        return Api_SUPPLIERINVOICE_PageParameter.deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // No range check is made in either direction, so negative or zero values pass through
        // unchanged.
        jsonObject.addProperty("offset", this.offset);
        jsonObject.addProperty("limit", this.limit);
        return jsonObject;
    }

    public static Api_SUPPLIERINVOICE_PageParameter deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_SUPPLIERINVOICE_PageParameter v = new Api_SUPPLIERINVOICE_PageParameter();
        JsonElement jsonOffsetElement_offset = jsonObject.get("offset");
        if (jsonOffsetElement_offset != null && !jsonOffsetElement_offset.isJsonNull())
            v.offset = jsonOffsetElement_offset.getAsInt();
        JsonElement jsonLimitElement_limit = jsonObject.get("limit");
        if (jsonLimitElement_limit != null && !jsonLimitElement_limit.isJsonNull())
            v.limit = jsonLimitElement_limit.getAsInt();
        return v;
    }
}
