/*
 * Maps a small record of an integer id and two optional strings to and from a Gson JsonObject. The
 * String overload parses the text and hands the resulting object to the JsonObject overload, which
 * fills only keys that are present and not JSON null, while serialize writes each string only when
 * it is set.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALCOMMENT_DomainInfo implements JsonSerializable {
    public int id;
    public String name;
    public String iconUrl;

    /**
     * Only null or zero-length text returns null; text holding a JSON value other than an object
     * makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeSOCIALCOMMENT_DomainInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // id is a primitive, so it is always written; the result is therefore never empty, and
        // deserialize on it returns an instance rather than null.
        object.addProperty("id", id);
        if (name != null) object.addProperty("name", name);
        if (iconUrl != null) object.addProperty("iconUrl", iconUrl);

        return object;
    }

    public static Api_NodeSOCIALCOMMENT_DomainInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALCOMMENT_DomainInfo object = new Api_NodeSOCIALCOMMENT_DomainInfo();
        JsonElement element;


        element = jsonObject.get("id");
        if (element != null && !element.isJsonNull())
            object.id = element.getAsInt();

        element = jsonObject.get("name");
        if (element != null && !element.isJsonNull())
            object.name = element.getAsString();

        element = jsonObject.get("iconUrl");
        if (element != null && !element.isJsonNull())
            object.iconUrl = element.getAsString();

        return object;
    }
}
