/*
 * Holds an image's width, height and url and converts them to and from a Gson JsonObject, with
 * deserialize(String) parsing text before handing off to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {width:"int"
    height:"int"
    url:"string"}
 */
public class Api_NodePRODUCT_ProductExtraInfo_Image implements JsonSerializable{
    /**
     * Left at 0 when the key is absent or null, so a deserialized 0 does not show whether the key
     * was sent.
     */
    public int width;
    public int height;
    public String url;

    public Api_NodePRODUCT_ProductExtraInfo_Image(){
    }

    public static Api_NodePRODUCT_ProductExtraInfo_Image deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        // width and height are written without a null check, so an instance whose url is null
        // still serializes to {"width":0,"height":0} rather than an empty object, and that output
        // deserializes back to an instance instead of null.
        jsonObject.addProperty("width",width);
        jsonObject.addProperty("height",height);
        if(url!=null){
            jsonObject.addProperty("url",url);
        }
        return jsonObject;
    }

    public static  Api_NodePRODUCT_ProductExtraInfo_Image deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductExtraInfo_Image instance = new Api_NodePRODUCT_ProductExtraInfo_Image();
        JsonElement widthObject = jsonObject.get("width");
        if(widthObject != null && !widthObject.isJsonNull()){
            instance.width = widthObject.getAsInt();
        }
        JsonElement heightObject = jsonObject.get("height");
        if(heightObject != null && !heightObject.isJsonNull()){
            instance.height = heightObject.getAsInt();
        }
        JsonElement urlObject = jsonObject.get("url");
        if(urlObject != null && !urlObject.isJsonNull()){
            instance.url = urlObject.getAsString();
        }
        return instance;
    }
}
