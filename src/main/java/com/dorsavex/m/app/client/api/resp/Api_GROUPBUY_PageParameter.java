/*
 * Holds an offset and limit pair for paging and converts it to and from a Gson JsonObject.
 * serialize always writes both keys, even when they are zero. deserialize(JsonObject) fills only
 * keys that are present and non-null, so an absent limit reads back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_GROUPBUY_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;

    /**
     * Null or empty text returns null; any other text must parse to a JSON object or Gson throws.
     */
    public static Api_GROUPBUY_PageParameter deserialize(String json) {
        if(json==null || json.length()==0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("offset", offset);

        json.addProperty("limit", limit);

        return json;
    }

    public static Api_GROUPBUY_PageParameter deserialize(JsonObject json) {
        if(json==null || json.isJsonNull()) {
            return null;
        }

        Api_GROUPBUY_PageParameter bean = new Api_GROUPBUY_PageParameter();

        JsonElement offset = json.get("offset");
        if(offset!=null && !offset.isJsonNull()) {
            bean.offset = offset.getAsInt();
        }

        JsonElement limit = json.get("limit");
        if(limit!=null && !limit.isJsonNull()) {
            bean.limit = limit.getAsInt();
        }

        return bean;
    }
}
