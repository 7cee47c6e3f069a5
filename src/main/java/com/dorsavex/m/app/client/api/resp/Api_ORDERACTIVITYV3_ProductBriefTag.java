/*
 * Pairs a label with a color as a small tag value and converts it to and from Gson trees; both
 * fields are optional strings, written only when non-null and read only when present and not JSON
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV3_ProductBriefTag implements JsonSerializable {
    public String label ;
    public String color ;
    
    /**
     * Helpper function, deserialize
     */
    public static Api_ORDERACTIVITYV3_ProductBriefTag deserialize(String json) {
        // Empty or null text gives null; any other text must be a JSON object.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Serialize it into a json object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        if(label != null) json.addProperty("label", label);
        if(color != null) json.addProperty("color", color);
        // A tag with both fields null serializes to {} and reads back as a tag with both fields
        // null, not as null.
        return json;
    }

    /**
     * Deserialize it from a json object.
     */
    public static Api_ORDERACTIVITYV3_ProductBriefTag deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV3_ProductBriefTag instance = new Api_ORDERACTIVITYV3_ProductBriefTag();
        do {
            JsonElement v = json.get("label");
            if(v == null || v.isJsonNull()) break;
            instance.label = v.getAsString();
        } while(false);
        do {
            JsonElement v = json.get("color");
            if(v == null || v.isJsonNull()) break;
            instance.color = v.getAsString();
        } while(false);
        return instance;
    }
}
