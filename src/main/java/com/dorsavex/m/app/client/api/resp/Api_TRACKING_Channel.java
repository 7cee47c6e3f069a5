/*
 * Converts a tracking channel record of an int id and two strings between a Gson JSON object and
 * public fields. serialize and the JsonObject deserialize use the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRACKING_Channel implements JsonSerializable {

    public int id;
    public String channel;
    public String displayName;




    /**
     * Null or empty text returns null; text that is not a JSON object makes parsing throw.
     */
    public static Api_TRACKING_Channel deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        // id is written even when 0, while null strings are omitted, so a fresh instance
        // serializes to {"id":0}.
        json.addProperty("id",  this.id);
        if( channel != null)
        {
            json.addProperty("channel", this.channel);
        }
        if( displayName != null)
        {
            json.addProperty("displayName", this.displayName);
        }
        return json;
    }

    public static Api_TRACKING_Channel deserialize(JsonObject json) {
        // An empty JSON object still yields a non-null instance with all fields at their defaults.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_TRACKING_Channel obj = new Api_TRACKING_Channel();
        JsonElement e = null;
        e = json.get("id");
        if( e != null && !e.isJsonNull())
        {
            obj.id = e.getAsInt();
        }

        e = json.get("channel");
        if( e != null && !e.isJsonNull())
        {
            obj.channel = e.getAsString();
        }

        e = json.get("displayName");
        if( e != null && !e.isJsonNull())
        {
            obj.displayName = e.getAsString();
        }

        return obj;
    }

}
