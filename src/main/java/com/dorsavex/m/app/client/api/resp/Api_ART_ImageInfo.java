/*
 * Holds an image URL with its width and height and converts it to and from Gson JSON trees. Both
 * popup info types nest this type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ART_ImageInfo implements JsonSerializable {

    public String url;
    public int width;
    public int height;


    public static Api_ART_ImageInfo deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(s).getAsJsonObject();
        return Api_ART_ImageInfo.deserialize(jsonObject);
    }


    @Override
    public JsonObject serialize() {
        JsonObject res = new JsonObject();


        if (url != null) {
            res.addProperty("url", url);
        }


        // Width and height are always written. A missing dimension reads as 0, so {"url":"u"}
        // round-trips to {"url":"u","width":0,"height":0}.
        res.addProperty("width", width);


        res.addProperty("height", height);


        return res;
    }


    public static Api_ART_ImageInfo deserialize(JsonObject jsonObject) {
        // An empty object returns null, which the parent stores as a null image field rather than
        // an image with zero dimensions.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ART_ImageInfo res = new Api_ART_ImageInfo();
        JsonElement element;

        element = jsonObject.get("url");
        if (element != null && !element.isJsonNull()) {
            res.url = element.getAsString();
        }


        element = jsonObject.get("width");
        if (element != null && !element.isJsonNull()) {
            res.width = element.getAsInt();
        }


        element = jsonObject.get("height");
        if (element != null && !element.isJsonNull()) {
            res.height = element.getAsInt();
        }


        return res;
    }
}
