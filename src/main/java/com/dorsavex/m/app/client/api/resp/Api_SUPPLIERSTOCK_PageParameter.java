/*
 * Moves a paging window of two ints, offset and limit, between JSON and Java. Both are always
 * written, so an unset window goes out as offset 0 and limit 0; on the way in, a missing key
 * leaves 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSTOCK_PageParameter implements JsonSerializable {

    //offset	int(12)
    public int offset;

    //limit	int(12)
    public int limit;


    public static Api_SUPPLIERSTOCK_PageParameter deserialize(String s) {
        // Null or empty text returns null instead of a zero window.
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();
        // No range check is done here: negative values or a limit of 0 pass through unchanged in
        // both directions.
        jObject.addProperty("offset", offset);
        jObject.addProperty("limit", limit);

        return jObject;
    }

    public static   Api_SUPPLIERSTOCK_PageParameter deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
            Api_SUPPLIERSTOCK_PageParameter msg = new  Api_SUPPLIERSTOCK_PageParameter();
        JsonElement jt;
        jt = jObject.get("offset");
        if (jt != null && !jt.isJsonNull()) {
            msg.offset = jt.getAsInt();
        }
        jt = jObject.get("limit");
        if (jt != null && !jt.isJsonNull()) {
            msg.limit = jt.getAsInt();
        }
        return msg;
    }
}
