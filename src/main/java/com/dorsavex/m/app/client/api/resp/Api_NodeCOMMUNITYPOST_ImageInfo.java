/*
 * Converts an image record, with an int id, int width and height, a url, two optional link strings
 * and a list of Api_NodeCOMMUNITYPOST_TagInfo tags, between public fields and a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), which reads each key
 * independently and passes every tag object to Api_NodeCOMMUNITYPOST_TagInfo.deserialize;
 * serialize mirrors this by calling each tag's serialize. The int fields are always written, while
 * the strings and the tag list appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCOMMUNITYPOST_ImageInfo implements JsonSerializable{
    
    public static Api_NodeCOMMUNITYPOST_ImageInfo deserialize(String json) {
        if(json == null || json.length()==0) {
            return null;
        }else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    public int id;
    public String url;
    /**
     * Width and height default to 0 when their keys are missing or null, and serialize then writes
     * that 0 out.
     */
    public int width;
    public int height;
    public List<Api_NodeCOMMUNITYPOST_TagInfo> tagInfoList;
    public String miniprogramAppId;
    public String linkUrl;
    
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        if(url != null) {
            result.addProperty("url", url);
        }
        result.addProperty("width", width);
        result.addProperty("height", height);
		// Null tags are skipped, so a list of three with one null serializes to a two-element
		// array; a null list leaves out tagInfoList altogether.
		if(tagInfoList != null) {
        JsonArray jsTagInfoList = new JsonArray();
            for(Api_NodeCOMMUNITYPOST_TagInfo obj : tagInfoList) {
        	    if (null != obj) {
        	        jsTagInfoList.add(obj.serialize());
        	    }
        	}
            result.add("tagInfoList", jsTagInfoList);
        }
        if(miniprogramAppId != null) {
            result.addProperty("miniprogramAppId", miniprogramAppId);
        }
        if(linkUrl != null) {
            result.addProperty("linkUrl", linkUrl);
        }
        return result;
    }
    public static Api_NodeCOMMUNITYPOST_ImageInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_NodeCOMMUNITYPOST_ImageInfo ret = new Api_NodeCOMMUNITYPOST_ImageInfo();
        JsonElement _id= json.get("id");
        if(_id != null && !_id.isJsonNull()) {
            // getAsInt throws when Gson cannot read the value as an int, such as a non-numeric
            // string.
            ret.id = _id.getAsInt();
        }
    
        JsonElement _url= json.get("url");
        if(_url != null && !_url.isJsonNull()) {
            ret.url = _url.getAsString();
        }
    
        JsonElement _width= json.get("width");
        if(_width != null && !_width.isJsonNull()) {
            ret.width = _width.getAsInt();
        }
    
        JsonElement _height= json.get("height");
        if(_height != null && !_height.isJsonNull()) {
            ret.height = _height.getAsInt();
        }
    
        JsonElement _tagInfoList= json.get("tagInfoList");
        if(_tagInfoList != null && !_tagInfoList.isJsonNull()) {
        JsonArray jstagInfoList = _tagInfoList.getAsJsonArray();
        int sizeTagInfoList = jstagInfoList.size();
        ret.tagInfoList = new ArrayList<>(sizeTagInfoList);
        for(int i=0;i<sizeTagInfoList;i++) {
            // A tag written as {} deserializes to null and is still added, while a JSON null tag
            // is skipped, so the list can be shorter than the array only by the skipped nulls.
            JsonObject obj = (jstagInfoList.get(i).isJsonNull()) ? null : jstagInfoList.get(i).getAsJsonObject();
                    if (null != obj && !obj.isJsonNull()) {
            ret.tagInfoList.add(Api_NodeCOMMUNITYPOST_TagInfo.deserialize(obj));
                    }
                }
        }
        JsonElement _miniprogramAppId= json.get("miniprogramAppId");
        if(_miniprogramAppId != null && !_miniprogramAppId.isJsonNull()) {
            ret.miniprogramAppId = _miniprogramAppId.getAsString();
        }
    
        JsonElement _linkUrl= json.get("linkUrl");
        if(_linkUrl != null && !_linkUrl.isJsonNull()) {
            ret.linkUrl = _linkUrl.getAsString();
        }
    
        return ret;
    }
}
