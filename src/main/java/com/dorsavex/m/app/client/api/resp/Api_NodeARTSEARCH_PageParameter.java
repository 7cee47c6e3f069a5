/*
 * Holds a paging window of offset and limit and converts it to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTSEARCH_PageParameter implements JsonSerializable {
    public int limit;
    public int offset;

    public static Api_NodeARTSEARCH_PageParameter deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // Both ints are always written, offset first. A fresh instance serializes as
        // {"offset":0,"limit":0}, which reads back as an instance because the object is not empty.
        ret.addProperty("offset", this.offset);
        ret.addProperty("limit", this.limit);
        return ret;
    }

    public static Api_NodeARTSEARCH_PageParameter deserialize(JsonObject jsonObj) {
        // A missing offset or limit stays 0, so callers cannot tell an absent value from an
        // explicit zero.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeARTSEARCH_PageParameter instance = new Api_NodeARTSEARCH_PageParameter();
        JsonElement tmpOffset = jsonObj.get("offset");
        if (tmpOffset != null && !tmpOffset.isJsonNull()) {
            instance.offset = tmpOffset.getAsInt();
        }
        JsonElement tmpLimit = jsonObj.get("limit");
        if (tmpLimit != null && !tmpLimit.isJsonNull()) {
            instance.limit = tmpLimit.getAsInt();
        }

        return instance;
    }
}
