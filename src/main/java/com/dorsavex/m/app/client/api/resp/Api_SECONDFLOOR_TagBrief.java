/*
 * Holds an int id and a name and converts them to and from a Gson JsonObject, with string input
 * parsed and passed to the JsonObject overload. The id is always written and the name only when
 * non-null, so an absent id reads as 0 and is written back as "id":0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_TagBrief implements JsonSerializable {

    public int id;

    public String name;

    public static Api_SECONDFLOOR_TagBrief deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        obj.addProperty("id", this.id);
        if (this.name != null) obj.addProperty("name", this.name);


        return obj;
    }

    public static Api_SECONDFLOOR_TagBrief deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_TagBrief obj = new Api_SECONDFLOOR_TagBrief();

        JsonElement id = o.get("id");
        // An id such as 12.5 is truncated to 12 by getAsInt.
        if (id != null && !id.isJsonNull()) obj.id = id.getAsInt();
        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) obj.name = name.getAsString();

        return obj;
    }

}
