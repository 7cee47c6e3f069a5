/*
 * Converts a width range (two int bounds and an optional type string) to and from a Gson
 * JsonObject. serialize writes the fields out, and the static deserialize overloads read them
 * back. The String overload parses the text first, then delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHART_ArtWidthItemRange implements JsonSerializable {

    /**
     * Neither method checks that minWidth is at most maxWidth. Both int bounds are always written,
     * even when 0, because an int cannot be absent.
     */
    public int minWidth;
    public int maxWidth;
    public String type;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("minWidth", minWidth);
        result.addProperty("maxWidth", maxWidth);
        if(null != type){
            result.addProperty("type", type);
        }
        return result;
    }

    public static Api_NodeSEARCHART_ArtWidthItemRange deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ArtWidthItemRange deserialize(JsonObject map){
        // An empty object such as {} yields null, not an instance with zero bounds.
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ArtWidthItemRange result = new Api_NodeSEARCHART_ArtWidthItemRange();

        JsonElement minWidth = map.get("minWidth");
        if(null != minWidth && !minWidth.isJsonNull()){
            result.minWidth = minWidth.getAsInt();
        }

        JsonElement maxWidth = map.get("maxWidth");
        if(null != maxWidth && !maxWidth.isJsonNull()){
            result.maxWidth = maxWidth.getAsInt();
        }

        JsonElement type = map.get("type");
        if(null != type && !type.isJsonNull()){
            result.type = type.getAsString();
        }

        return result;
    }
}
