/*
 * Holds an offset and a limit and converts them to and from a Gson JsonObject, with the string
 * overload parsing text and delegating to the JsonObject one. Both values are always written, and
 * a key that is absent or JSON null leaves its field at 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_PageParameter implements JsonSerializable {

    public int offset;

    public int limit;

    public static Api_SECONDFLOOR_PageParameter deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        obj.addProperty("offset", this.offset);
        obj.addProperty("limit", this.limit);


        return obj;
    }

    public static Api_SECONDFLOOR_PageParameter deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_PageParameter obj = new Api_SECONDFLOOR_PageParameter();

        JsonElement offset = o.get("offset");
        if (offset != null && !offset.isJsonNull()) obj.offset = offset.getAsInt();
        JsonElement limit = o.get("limit");
        // No range check is made: a negative or zero limit is copied as given.
        if (limit != null && !limit.isJsonNull()) obj.limit = limit.getAsInt();

        return obj;
    }

}
