/*
 * Holds one step of a shipment track, a description and two time strings kept as text with no date
 * parsing, and converts it to and from Gson JSON. serialize writes only non-null fields, and the
 * JsonObject deserialize reads them back by key. Api_LOGISTICSINFO_LogisticsInfoEntity builds one
 * instance for each element of its track array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LOGISTICSINFO_ItemLogisticsEntity implements JsonSerializable {
    /**
     * 运单轨迹发生的时间
     */
    public String ftime;
    /**
     * 物流轨迹描述
     */
    public String context;
    /**
     * 物流轨迹发生的时间
     */
    public String time;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LOGISTICSINFO_ItemLogisticsEntity deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // All three fields are strings, so an instance with nothing set serializes to {}.
        if (ftime != null) { object.addProperty("ftime", ftime); }
        if (context != null) { object.addProperty("context", context); }
        if (time != null) { object.addProperty("time", time); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LOGISTICSINFO_ItemLogisticsEntity deserialize(JsonObject source) {
        // {} is not mapped to null here but gives an instance with every field null, so the
        // parent's track list keeps one entry for each object element, even an empty one.
        if (source == null || source.isJsonNull()) return null;
        Api_LOGISTICSINFO_ItemLogisticsEntity object = new Api_LOGISTICSINFO_ItemLogisticsEntity();
        {
            JsonElement field = source.get("ftime");
            if (field != null && !field.isJsonNull()) {
                // Times are kept exactly as sent; a numeric value such as 123 becomes its decimal
                // text "123".
                object.ftime = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("context");
            if (field != null && !field.isJsonNull()) {
                object.context = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("time");
            if (field != null && !field.isJsonNull()) {
                object.time = field.getAsString();
            }
        }
        return object;
    }
}
