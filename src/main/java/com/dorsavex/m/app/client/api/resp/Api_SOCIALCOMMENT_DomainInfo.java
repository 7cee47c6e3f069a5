/*
 * Converts a record of an int id, a name and two icon URL strings between JSON and this object,
 * with the string overload parsing text and delegating to the tree overload that mirrors
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_DomainInfo implements JsonSerializable {
    public int id;
    public String name;
    public String iconUrl;
    public String activeIconUrl;

    public static Api_SOCIALCOMMENT_DomainInfo deserialize(String json) {
        if(json != null && json.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // id is always written, so 0 appears even when unset; the three strings are written only
        // when non-null.
        json.addProperty("id", id);

        if(name != null){
            json.addProperty("name", name);
        }

        if(iconUrl != null){
            json.addProperty("iconUrl", iconUrl);
        }

        if(activeIconUrl != null){
            json.addProperty("activeIconUrl", activeIconUrl);
        }

        return json;
    }

    public static Api_SOCIALCOMMENT_DomainInfo deserialize(JsonObject json) {
        // A null or empty object returns null; otherwise a fresh instance gets each key that is
        // present and not JSON null.
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            JsonElement e = null;
            Api_SOCIALCOMMENT_DomainInfo dst = new Api_SOCIALCOMMENT_DomainInfo();

            e = json.get("id");
            if(!(e == null || e.isJsonNull())) {
                // getAsInt narrows a numeric value, so a fractional number such as 3.7 is stored
                // as 3.
                dst.id = e.getAsInt();
            }

            e = json.get("name");
            if(!(e == null || e.isJsonNull())) {
                dst.name = e.getAsString();
            }

            e = json.get("iconUrl");
            if(!(e == null || e.isJsonNull())) {
                dst.iconUrl = e.getAsString();
            }

            e = json.get("activeIconUrl");
            if(!(e == null || e.isJsonNull())) {
                dst.activeIconUrl = e.getAsString();
            }

            return dst;
        }
        return null;
    }
}
