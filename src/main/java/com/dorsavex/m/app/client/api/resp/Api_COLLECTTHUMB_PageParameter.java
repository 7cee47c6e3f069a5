/*
 * Carries a paging window of offset and limit and converts it to and from JSON; serialize always
 * writes both ints, and deserialize leaves any missing or null key at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_PageParameter implements JsonSerializable {

    //从0开始
    public int offset;

    /**
     * No bound is enforced here: a limit of 0 or a negative offset passes through both directions
     * unchanged.
     */
    public int limit;


    @Override
    public JsonObject serialize() {
        JsonObject hm_ = new JsonObject();
        hm_.addProperty("offset", offset);
        hm_.addProperty("limit", limit);
        return hm_;
    }

    public static Api_COLLECTTHUMB_PageParameter deserialize(String jsonstring) {
        // Null or empty text returns null; otherwise the parsed root must be a JSON object or Gson
        // throws.
        if (jsonstring == null || jsonstring.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonstring).getAsJsonObject());
    }

    public static Api_COLLECTTHUMB_PageParameter deserialize(JsonObject jsonobject) {
        if (jsonobject == null || jsonobject.isJsonNull()) return null;
        Api_COLLECTTHUMB_PageParameter hm_ = new Api_COLLECTTHUMB_PageParameter();
        JsonElement je_ = null;

        je_ = jsonobject.get("offset");
        if (je_ != null && !je_.isJsonNull()){
            hm_.offset = je_.getAsInt();
        }
        je_ = jsonobject.get("limit");
        if (je_ != null && !je_.isJsonNull()){
            hm_.limit = je_.getAsInt();
        }
        return hm_;
    }
}
