/*
 * Carries one domain entry made of an id, a name and two icon URLs, and converts it to and from
 * Gson JSON. deserialize(String) parses text and forwards the object to deserialize(JsonObject),
 * which copies each key that is present and not JSON null. serialize writes the fields back under
 * the same key names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALUSER_DomainInfo implements JsonSerializable {
    /**
     * domain ID
     */
    public int id;
    /**
     * domain名称
     */
    public String name;
    /**
     * domain default图标url
     */
    public String iconUrl;
    /**
     * domain active图标url
     */
    public String activeIconUrl;

    /**
     * Null or empty text returns null before any parsing is attempted. Non-object text throws from
     * getAsJsonObject.
     */
    public static Api_SOCIALUSER_DomainInfo deserialize(String json) {
        if (json ==null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id is a primitive, so it is always written, even as 0. The string fields are omitted
        // when null.
        json.addProperty("id", this.id);
        if (this.name != null) {
            json.addProperty("name", this.name);
        }
        if (this.iconUrl != null) {
            json.addProperty("iconUrl", this.iconUrl);
        }
        if (this.activeIconUrl != null) {
            json.addProperty("activeIconUrl", this.activeIconUrl);
        }
        return json;
    }

    public static Api_SOCIALUSER_DomainInfo deserialize(JsonObject json) {
        // An empty object {} yields null, not a default instance. An object with only unknown keys
        // still yields an instance.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_SOCIALUSER_DomainInfo instance=new Api_SOCIALUSER_DomainInfo();
        JsonElement idElement = json.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // A missing id stays 0. A numeric 3.7 is truncated to 3, and a non-numeric string such
            // as "abc" makes getAsInt throw NumberFormatException.
            instance.id = idElement.getAsInt();
        }
        
        JsonElement nameElement = json.get("name");
        if (nameElement != null && !nameElement.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so {"name":5} gives name "5".
            instance.name = nameElement.getAsString();
        }
        
        JsonElement iconUrlElement = json.get("iconUrl");
        if (iconUrlElement != null && !iconUrlElement.isJsonNull()) {
            instance.iconUrl = iconUrlElement.getAsString();
        }
        
        JsonElement activeIconUrlElement = json.get("activeIconUrl");
        if (activeIconUrlElement != null && !activeIconUrlElement.isJsonNull()) {
            instance.activeIconUrl = activeIconUrlElement.getAsString();
        }
        return instance;
    }

}
