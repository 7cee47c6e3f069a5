/*
 * Converts a record of four optional strings between JSON and public fields. The string
 * deserialize parses text and delegates to the JsonObject overload, and serialize writes back
 * under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Navigation implements JsonSerializable {
    public String h5link;
    public String name;
    public String tag;
    public String _vid;
    public static Api_NodeCMS_Navigation deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_Navigation.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Only non-null fields are written, so an instance with all four fields null serializes to
        // {}. Deserializing {} returns null rather than an empty instance.
        JsonObject jsonObject = new JsonObject();
        if(h5link != null) jsonObject.addProperty("h5link",h5link);
        if(name != null) jsonObject.addProperty("name",name);
        if(tag != null) jsonObject.addProperty("tag",tag);
        if(_vid != null) jsonObject.addProperty("_vid",_vid);

        return jsonObject;
    }

    public static Api_NodeCMS_Navigation deserialize(JsonObject jsonObject){
        // A missing or JSON-null key leaves the field null. Numbers and booleans come back as
        // their text, so 5 becomes "5", while an object value makes getAsString throw.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_Navigation result = new Api_NodeCMS_Navigation();
        
        JsonElement jsonElement = jsonObject.get("h5link");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.h5link = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("name");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.name = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("tag");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.tag = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("_vid");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result._vid = jsonElement.getAsString();
            }
        
        return result;
    }
}
