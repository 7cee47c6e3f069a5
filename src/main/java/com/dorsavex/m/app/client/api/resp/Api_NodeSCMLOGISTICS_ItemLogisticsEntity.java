/*
 * Converts one logistics trace entry, a context text and a time text, between this model and a
 * Gson JsonObject; the string deserialize parses and delegates, and serialize writes only non-null
 * fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSCMLOGISTICS_ItemLogisticsEntity implements JsonSerializable {
    public String context;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    public String time;


    public static Api_NodeSCMLOGISTICS_ItemLogisticsEntity deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonString).getAsJsonObject();
        return Api_NodeSCMLOGISTICS_ItemLogisticsEntity.deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(context != null)
            json.addProperty("context",context);
        // Omitted when null, so an entry with only a context serializes to a one-key object.
        if(time != null)
            json.addProperty("time",time);
        return json;
    }

    public static Api_NodeSCMLOGISTICS_ItemLogisticsEntity deserialize(JsonObject json) {
        // An object with no keys gives null, so a model with both fields null round-trips to null
        // and not to an empty entry.
        if(json == null ||
            json.isJsonNull() ||
            json.size() == 0)
            return null;

        Api_NodeSCMLOGISTICS_ItemLogisticsEntity model = new Api_NodeSCMLOGISTICS_ItemLogisticsEntity();
        JsonElement j;
        j = json.get("context");
        if (j != null && !j.isJsonNull())
            model.context = j.getAsString();
        j = json.get("time");
        if (j != null && !j.isJsonNull())
            model.time = j.getAsString();
        return model;
    }
}
