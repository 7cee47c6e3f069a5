/*
 * Converts a record of strings plus a list of Api_NodeCMS_NewbornArea_Product entries between JSON
 * and public fields. The string deserialize parses text and delegates to the JsonObject overload.
 * Each list entry goes through the product class's own serialize or deserialize. Every field is
 * optional, and only non-null ones are written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NewbornArea implements JsonSerializable {
    public String name;
    public String h5link;
    public String imgUrl;
    public String extImgUrl;
    public List<Api_NodeCMS_NewbornArea_Product> details;
    public String _vid;
    public static Api_NodeCMS_NewbornArea deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return Api_NodeCMS_NewbornArea.deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // Because every field is optional, an instance with all fields null serializes to {},
        // which deserializes back to null. An empty details list instead writes [] and keeps the
        // object non-empty.
        JsonObject jsonObject = new JsonObject();
        if(name != null) jsonObject.addProperty("name",name);
        if(h5link != null) jsonObject.addProperty("h5link",h5link);
        if(imgUrl != null) jsonObject.addProperty("imgUrl",imgUrl);
        if(extImgUrl != null) jsonObject.addProperty("extImgUrl",extImgUrl);
        // A null list omits the key, and null entries are dropped, so the array can be shorter
        // than the list.
        if(details != null){
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeCMS_NewbornArea_Product val : details){
                if(val != null) jsonArray.add(val.serialize());
            }
            jsonObject.add("details",jsonArray);
        }
        if(_vid != null) jsonObject.addProperty("_vid",_vid);

        return jsonObject;
    }

    public static Api_NodeCMS_NewbornArea deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeCMS_NewbornArea result = new Api_NodeCMS_NewbornArea();
        
        JsonElement jsonElement = jsonObject.get("name");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.name = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("h5link");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.h5link = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("imgUrl");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.imgUrl = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("extImgUrl");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result.extImgUrl = jsonElement.getAsString();
            }
        
        jsonElement = jsonObject.get("details");
        if(jsonElement != null && !jsonElement.isJsonNull()){
            // details must be an array, otherwise getAsJsonArray throws. JSON-null entries are
            // skipped, so an array of three with one null gives a list of two. A non-null entry
            // that is not an object makes getAsJsonObject throw.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            int size = jsonArray.size();
            result.details = new ArrayList<Api_NodeCMS_NewbornArea_Product>(size);
            for(int i = 0;i < size;++i){
                JsonObject subJsonObject = null;
                if(!jsonArray.get(i).isJsonNull()) subJsonObject = jsonArray.get(i).getAsJsonObject();
                if(subJsonObject != null && !subJsonObject.isJsonNull()) {
                    result.details.add(Api_NodeCMS_NewbornArea_Product.deserialize(subJsonObject));
                }
            }
        }
        
        jsonElement = jsonObject.get("_vid");
            if(jsonElement != null && !jsonElement.isJsonNull()){
                result._vid = jsonElement.getAsString();
            }
        
        return result;
    }
}
