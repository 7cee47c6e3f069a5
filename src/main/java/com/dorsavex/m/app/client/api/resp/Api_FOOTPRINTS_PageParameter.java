/*
 * Carries two ints, offset and limit, to and from a JsonObject. Both are always written, and on
 * input each missing or JSON-null key leaves 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FOOTPRINTS_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;

    public static Api_FOOTPRINTS_PageParameter deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty ("offset", this.offset);

        json.addProperty ("limit", this.limit);


        return json;
    }

    public static Api_FOOTPRINTS_PageParameter deserialize(JsonObject json) {
        // Only {} returns null. {"offset":20} gives offset 20 and limit 0, and values pass through
        // unchecked, including negatives.
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FOOTPRINTS_PageParameter obj = new Api_FOOTPRINTS_PageParameter();

        JsonElement offset = json.get ("offset");
        if (offset!=null && !offset.isJsonNull()) {
            obj.offset = offset.getAsInt(); 
        }

        JsonElement limit = json.get ("limit");
        if (limit!=null && !limit.isJsonNull()) {
            obj.limit = limit.getAsInt(); 
        }




        return obj;
    }

}
