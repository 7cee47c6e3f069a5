/*
 * Holds a display name, a value and a prefix color as three optional strings and copies them to
 * and from a JsonObject. On write, any field that is null is left out. On read, a field stays null
 * when its key is missing or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCHART_ClientArtFilterValue implements JsonSerializable {

    public String showName;
    public String value;
    public String prefixColor;


    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(null != showName){
            result.addProperty("showName", showName);
        }
        if(null != value){
            result.addProperty("value", value);
        }
        if(null != prefixColor){
            result.addProperty("prefixColor", prefixColor);
        }
        return result;
    }

    public static Api_NodeSEARCHART_ClientArtFilterValue deserialize(String json_str){
        if(null == json_str || json_str.length() == 0){
            return null;
        }
        // Only null or zero-length text returns null here. Text such as "null" parses to a JSON
        // null, and getAsJsonObject then throws.
        return deserialize(new JsonParser().parse(json_str).getAsJsonObject());
    }

    public static Api_NodeSEARCHART_ClientArtFilterValue deserialize(JsonObject map){
        // An object with no keys returns null, so an instance whose three fields are all null
        // serializes to {} and reads back as null.
        if(map == null || map.isJsonNull() || map.size() == 0){
            return null;
        }

        Api_NodeSEARCHART_ClientArtFilterValue result = new Api_NodeSEARCHART_ClientArtFilterValue();

        JsonElement showName = map.get("showName");
        if(null != showName && !showName.isJsonNull()){
            result.showName = showName.getAsString();
        }

        JsonElement value = map.get("value");
        if(null != value && !value.isJsonNull()){
            result.value = value.getAsString();
        }

        JsonElement prefixColor = map.get("prefixColor");
        if(null != prefixColor && !prefixColor.isJsonNull()){
            result.prefixColor = prefixColor.getAsString();
        }

        return result;
    }
}
