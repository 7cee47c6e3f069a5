/*
 * Holds an offset and limit pair and converts it to and from Gson JSON trees.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ART_PageParameter implements JsonSerializable {

    public int offset;
    public int limit;


    public static Api_ART_PageParameter deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_PageParameter.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        // Both ints are always written, so a default instance serializes to {"offset":0,"limit":0}
        // rather than {}.
        res.addProperty("offset", offset);


        res.addProperty("limit", limit);


        return res;
    }


    public static Api_ART_PageParameter deserialize(JsonObject jsonObject) {
        // An empty object returns null. Even so, deserialize(serialize()) on a default instance
        // gives back an instance, because the written object has two keys.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_PageParameter res = new Api_ART_PageParameter();
        JsonElement element;

        element = jsonObject.get("offset");
        if (element != null && !element.isJsonNull()) {
            res.offset = element.getAsInt();
        }


        element = jsonObject.get("limit");
        if (element != null && !element.isJsonNull()) {
            res.limit = element.getAsInt();
        }


        return res;
    }
}
