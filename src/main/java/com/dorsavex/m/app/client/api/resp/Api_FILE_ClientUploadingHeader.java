/*
 * Converts a single name/value string pair to and from a Gson JsonObject. The string deserializer
 * parses text and hands the object to the JsonObject deserializer, and serialize writes only the
 * fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_FILE_ClientUploadingHeader implements JsonSerializable {
    public String name;
    public String value;

    public static Api_FILE_ClientUploadingHeader deserialize(String jsonStr) {
        if (jsonStr==null || jsonStr.length()==0)
            return null;

        // Malformed text makes the parser throw, and a top-level array or primitive throws from
        // getAsJsonObject.
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (name != null) {
            json.addProperty("name", this.name);
        }

        if (value != null) {
            json.addProperty("value", this.value);
        }

        return json;
    }

    public static Api_FILE_ClientUploadingHeader deserialize(JsonObject json) {
        // An empty object also gives null, so a pair with both fields null serializes to {} and
        // reads back as null.
        if (json==null || json.isJsonNull() || json.size()==0) return null;

        Api_FILE_ClientUploadingHeader obj = new Api_FILE_ClientUploadingHeader();

        JsonElement name = json.get ("name");
        if (name!=null && !name.isJsonNull()) {
            obj.name = name.getAsString(); 
        }

        JsonElement value = json.get ("value");
        if (value!=null && !value.isJsonNull()) {
            obj.value = value.getAsString(); 
        }




        return obj;
    }

}
