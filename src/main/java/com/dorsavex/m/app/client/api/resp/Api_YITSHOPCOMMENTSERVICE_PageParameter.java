/*
 * Holds an offset and limit pair and converts it to and from a JsonObject. Both ints are always
 * written, and on read each one falls back to 0 when its key is missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCOMMENTSERVICE_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;
    public static Api_YITSHOPCOMMENTSERVICE_PageParameter deserialize(String json) {
        // Null or empty text yields null. Any other text is parsed and handed to the JsonObject
        // overload.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_YITSHOPCOMMENTSERVICE_PageParameter.deserialize(obj);
    }

    @Override
    public JsonObject serialize(){
        final JsonObject obj = new JsonObject();
        // No range check is made in either direction: negative or zero values are written and read
        // as given.
        obj.addProperty("offset", offset);
        obj.addProperty("limit", limit);
        return obj;
    }

    public static Api_YITSHOPCOMMENTSERVICE_PageParameter deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        // For example, {"limit":20} yields offset 0 and limit 20, because the absent offset keeps
        // its default.
        Api_YITSHOPCOMMENTSERVICE_PageParameter retObj = new Api_YITSHOPCOMMENTSERVICE_PageParameter();
        JsonElement elm = null;
        elm = obj.get("offset");
        if (elm != null && !elm.isJsonNull()) {
            retObj.offset = elm.getAsInt();
        }
        elm = obj.get("limit");
        if (elm != null && !elm.isJsonNull()) {
            retObj.limit = elm.getAsInt();
        }
        return retObj;
    }
}
