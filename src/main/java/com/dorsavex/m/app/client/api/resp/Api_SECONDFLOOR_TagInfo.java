/*
 * Holds an int id and a name with the same keys and rules as Api_SECONDFLOOR_TagBrief, converting
 * them to and from a Gson JsonObject. String input is parsed and delegated to the JsonObject
 * overload; a missing or null key leaves the field at its default, 0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_TagInfo implements JsonSerializable {

    public int id;

    public String name;

    public static Api_SECONDFLOOR_TagInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        obj.addProperty("id", this.id);
        // A null name is omitted, so {"id":7} is the output for id 7 with no name.
        if (this.name != null) obj.addProperty("name", this.name);


        return obj;
    }

    public static Api_SECONDFLOOR_TagInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_TagInfo obj = new Api_SECONDFLOOR_TagInfo();

        JsonElement id = o.get("id");
        if (id != null && !id.isJsonNull()) obj.id = id.getAsInt();
        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) obj.name = name.getAsString();

        return obj;
    }

}
