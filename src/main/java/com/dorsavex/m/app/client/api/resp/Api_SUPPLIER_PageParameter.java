/*
 * Carries a paging window of offset and limit and maps it to and from a Gson JsonObject. Both are
 * ints, so both are always written and a missing key reads back as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_PageParameter implements JsonSerializable {

    public int offset;

    public int limit;

    public static Api_SUPPLIER_PageParameter deserialize(String txt) {
        if (txt == null || txt.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject o = parser.parse(txt).getAsJsonObject();
        return deserialize(o);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();


        // Both keys are written even when zero, so the output always holds exactly these two keys;
        // a fresh object with limit set to 20 gives {"offset":0,"limit":20}.
        o.addProperty("offset", offset);
        o.addProperty("limit", limit);


        return o;
    }


    public static Api_SUPPLIER_PageParameter deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_PageParameter obj = new Api_SUPPLIER_PageParameter();

        JsonElement offsetEle = o.get("offset");
        if (offsetEle != null && !offsetEle.isJsonNull()) {
            obj.offset = offsetEle.getAsInt();
        }
        // Each key is read on its own: {"limit":20} yields offset 0 and limit 20.
        JsonElement limitEle = o.get("limit");
        if (limitEle != null && !limitEle.isJsonNull()) {
            obj.limit = limitEle.getAsInt();
        }

        return obj;
    }

}
