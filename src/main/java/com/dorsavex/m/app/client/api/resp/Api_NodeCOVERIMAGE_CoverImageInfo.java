/*
 * Holds an image URL with its integer width and height and converts them to and from Gson JSON;
 * the String deserialize parses text and hands the object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class  Api_NodeCOVERIMAGE_CoverImageInfo implements JsonSerializable {
    public  String url;
    
    public  int width;
    
    public  int height;
    
    public static Api_NodeCOVERIMAGE_CoverImageInfo deserialize(String data) {
    	if (data == null || data.length() == 0) {
    		return null;
    	}
    	return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
    	JsonObject json = new JsonObject();
    	
    	if (url != null) {
    		json.addProperty("url", url);
    	}
    	
    	// Width and height are always written, even as 0, so an instance with no URL still
    	// serializes to {"width":0,"height":0} rather than an empty object.
    	json.addProperty("width", width);
    	
    	json.addProperty("height", height);
    	
        return json;
    }
    
    public static Api_NodeCOVERIMAGE_CoverImageInfo deserialize(JsonObject json) {
    	// Null or {} yields null; any other object yields an instance whose missing keys stay null
    	// or 0.
    	if (json == null || json.isJsonNull() || json.size() == 0) {
    		return null;
    	}
    	
    	Api_NodeCOVERIMAGE_CoverImageInfo out = new Api_NodeCOVERIMAGE_CoverImageInfo();
    	
    	JsonElement json_url = json.get("url");
    	if (json_url != null && !json_url.isJsonNull()) {
    		out.url = json_url.getAsString();
    	}
    	
    	JsonElement json_width = json.get("width");
    	if (json_width != null && !json_width.isJsonNull()) {
    		out.width = json_width.getAsInt();
    	}
    	
    	JsonElement json_height = json.get("height");
    	if (json_height != null && !json_height.isJsonNull()) {
    		out.height = json_height.getAsInt();
    	}
    	
        return out;
    }
}
