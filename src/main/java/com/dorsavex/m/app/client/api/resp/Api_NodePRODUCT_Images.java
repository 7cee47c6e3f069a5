/*
 * Converts an image's height, width and url between a Gson JsonObject and public fields. height
 * and width are always written and url only when it is not null. The string deserialize parses
 * text and then calls the JsonObject version.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_Images implements JsonSerializable {

    public static Api_NodePRODUCT_Images deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("width", width);
        if(null != url){
            jsonObject.addProperty("url", url);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_Images deserialize(final JsonObject jsonObject){
        // Returns null for a null or empty object. Missing dimensions stay 0, so a width of 0 can
        // mean either absent or zero.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Images obj = new Api_NodePRODUCT_Images();
        JsonElement height = jsonObject.get("height");
        if(height != null && !height.isJsonNull()){
            // A fractional value is truncated, so 640.5 becomes 640.
            obj.height = height.getAsInt();
        }
        JsonElement width = jsonObject.get("width");
        if(width != null && !width.isJsonNull()){
            obj.width = width.getAsInt();
        }
        JsonElement url = jsonObject.get("url");
        if(url != null && !url.isJsonNull()){
            obj.url = url.getAsString();
        }
        return obj;
    }

    public int height;
    public int width;
    public String url;
}
