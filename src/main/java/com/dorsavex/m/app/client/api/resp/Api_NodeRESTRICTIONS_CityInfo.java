/*
 * Converts a city's name and id between this model and a Gson JsonObject; the string deserialize
 * parses the text and delegates to the JsonObject form, and serialize is its inverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeRESTRICTIONS_CityInfo implements JsonSerializable {
    public String name;
    public String id;


    public static Api_NodeRESTRICTIONS_CityInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)
            return null;

        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(jsonString).getAsJsonObject();
        return Api_NodeRESTRICTIONS_CityInfo.deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Null fields are left out instead of being written as JSON null, so deserialize leaves
        // them null again.
        if(name != null)
            json.addProperty("name",name);
        if(id != null)
            json.addProperty("id",id);
        return json;
    }

    public static Api_NodeRESTRICTIONS_CityInfo deserialize(JsonObject json) {
        // A city with both fields null serializes to {}, and this check makes that read back as
        // null rather than as an empty city.
        if(json == null ||
            json.isJsonNull() ||
            json.size() == 0)
            return null;

        Api_NodeRESTRICTIONS_CityInfo model = new Api_NodeRESTRICTIONS_CityInfo();
        JsonElement j;
        j = json.get("name");
        if (j != null && !j.isJsonNull())
            model.name = j.getAsString();
        j = json.get("id");
        if (j != null && !j.isJsonNull())
            model.id = j.getAsString();
        return model;
    }
}
