/*
 * Holds a product's code and four int identifiers and converts them to and from a Gson JsonObject,
 * with deserialize(String) parsing text and delegating to deserialize(JsonObject). Only code can
 * be left out of the serialized form; the four ints are written on every call.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {code:"string"
    categoryId:"int"
    brandId:"int"
    channelId:"int"
    trialFromSpuId:"int"}
 */
public class Api_NodePRODUCT_Product_BasicInfo implements JsonSerializable{
    public String code;
    /**
     * The int ids default to 0, so after deserializing, 0 stands both for a sent 0 and for a
     * missing key.
     */
    public int categoryId;
    public int brandId;
    public int channelId;
    public int trialFromSpuId;

    public Api_NodePRODUCT_Product_BasicInfo(){
    }

    public static Api_NodePRODUCT_Product_BasicInfo deserialize(String string){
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
        if(code!=null){
            jsonObject.addProperty("code",code);
        }
        // These four puts have no guard, so serialize never returns an empty object, and its
        // output always deserializes to an instance, never null.
        jsonObject.addProperty("categoryId",categoryId);
        jsonObject.addProperty("brandId",brandId);
        jsonObject.addProperty("channelId",channelId);
        jsonObject.addProperty("trialFromSpuId",trialFromSpuId);
        return jsonObject;
    }

    /**
     * Keys are read independently, so a partial object such as {"brandId":7} gives brandId 7 with
     * code null and the other ids 0.
     */
    public static  Api_NodePRODUCT_Product_BasicInfo deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Product_BasicInfo instance = new Api_NodePRODUCT_Product_BasicInfo();
        JsonElement codeObject = jsonObject.get("code");
        if(codeObject != null && !codeObject.isJsonNull()){
            instance.code = codeObject.getAsString();
        }
        JsonElement categoryIdObject = jsonObject.get("categoryId");
        if(categoryIdObject != null && !categoryIdObject.isJsonNull()){
            instance.categoryId = categoryIdObject.getAsInt();
        }
        JsonElement brandIdObject = jsonObject.get("brandId");
        if(brandIdObject != null && !brandIdObject.isJsonNull()){
            instance.brandId = brandIdObject.getAsInt();
        }
        JsonElement channelIdObject = jsonObject.get("channelId");
        if(channelIdObject != null && !channelIdObject.isJsonNull()){
            instance.channelId = channelIdObject.getAsInt();
        }
        JsonElement trialFromSpuIdObject = jsonObject.get("trialFromSpuId");
        if(trialFromSpuIdObject != null && !trialFromSpuIdObject.isJsonNull()){
            instance.trialFromSpuId = trialFromSpuIdObject.getAsInt();
        }
        return instance;
    }
}
