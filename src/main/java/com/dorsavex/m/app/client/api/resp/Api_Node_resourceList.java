/*
 * Holds five string fields that are read from and written to a JSON object with Gson.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), which
 * copies each key present with a non-null value. serialize() writes back only the non-null fields,
 * under the same names. width and height are kept as strings, so a numeric JSON value is read
 * through getAsString and written back as a quoted string.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_resourceList implements JsonSerializable {
    public String spm345;
    public String link;
    public String imgUrl;
    public String width;
    public String height;
    public static Api_Node_resourceList deserialize(String json) {
        if (json == null) return null;
        if (json.length() == 0) return null;
       return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
        @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (spm345 != null) out.addProperty("spm345", spm345);
        if (link != null) out.addProperty("link", link);
        if (imgUrl != null) out.addProperty("imgUrl", imgUrl);
        if (width != null) out.addProperty("width", width);
        if (height != null) out.addProperty("height", height);  
        return out;
    }
    
            /**
             * Every field is an optional string. A model with all fields null therefore serializes
             * to {}, and deserializing {} returns null instead of an empty model.
             */
            public static Api_Node_resourceList deserialize(JsonObject json) {
        if (json == null) return null;
        if (json.isJsonNull()) return null;
        if (json.size() == 0) return null;
               
        Api_Node_resourceList model = new Api_Node_resourceList();
        JsonElement jsonSpm345 = json.get("spm345");
        if (jsonSpm345 != null && !jsonSpm345.isJsonNull())  model.spm345 = jsonSpm345.getAsString();
        JsonElement jsonLink = json.get("link");
        if (jsonLink != null && !jsonLink.isJsonNull())  model.link = jsonLink.getAsString();
        JsonElement jsonImgUrl = json.get("imgUrl");
        if (jsonImgUrl != null && !jsonImgUrl.isJsonNull())  model.imgUrl = jsonImgUrl.getAsString();
        JsonElement jsonWidth = json.get("width");
        if (jsonWidth != null && !jsonWidth.isJsonNull())  model.width = jsonWidth.getAsString();
        JsonElement jsonHeight = json.get("height");
        if (jsonHeight != null && !jsonHeight.isJsonNull())  model.height = jsonHeight.getAsString();       
        return model;
        }
    
}
