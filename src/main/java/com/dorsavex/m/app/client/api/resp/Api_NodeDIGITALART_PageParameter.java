/*
 * Holds an offset and limit pair for paging and converts it to and from a Gson JsonObject. Both
 * fields are always written, and deserialize reads each one independently, leaving 0 when a key is
 * missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeDIGITALART_PageParameter implements JsonSerializable {
    public int offset;

    public int limit;

    /**
     * A null or empty string returns null. Text that is not a JSON object makes Gson throw.
     */
    public static Api_NodeDIGITALART_PageParameter deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement.getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Because both keys are always written, serialize never produces {}. A default instance
        // writes {"offset":0,"limit":0}, and that reads back as an object, not null.
        jsonObject.addProperty("offset", offset);

        jsonObject.addProperty("limit", limit);

        return jsonObject;
    }

    public static Api_NodeDIGITALART_PageParameter deserialize(JsonObject jsonObject) {

        // Only a null, JSON-null or empty object returns null; {"offset":5} gives offset 5 and
        // limit 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeDIGITALART_PageParameter object = new Api_NodeDIGITALART_PageParameter();

        {
            JsonElement item = jsonObject.get("offset");
            if(item != null && !item.isJsonNull()) {
                // A value of the wrong JSON type makes getAsInt throw and aborts the call.
                object.offset = item.getAsInt();
            }
        }
        {
            JsonElement item = jsonObject.get("limit");
            if(item != null && !item.isJsonNull()) {
                object.limit = item.getAsInt();
            }
        }
        return object;
    }
}
