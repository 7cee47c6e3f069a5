/*
 * Wraps a list of Api_NodePRODUCT_Attribute objects and converts it to and from a Gson JsonObject,
 * handing each element to Api_NodePRODUCT_Attribute's own serialize and deserialize.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 *  {attributeList:"[#Api_NodePRODUCT_Attribute]"}
 */
public class Api_NodePRODUCT_Product_ExtraAttributes implements JsonSerializable{
    /**
     * Null when the key is absent or null; otherwise it holds one entry per array element, in
     * array order.
     */
    public List<Api_NodePRODUCT_Attribute> attributeList;

    public Api_NodePRODUCT_Product_ExtraAttributes(){
    }

    public static Api_NodePRODUCT_Product_ExtraAttributes deserialize(String string){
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
        if(attributeList != null){
            JsonArray jsonArray = new JsonArray();
            for (Api_NodePRODUCT_Attribute objectItem : attributeList) {
                // Null items are dropped rather than written as JSON null, so a list of three with
                // a null in the middle serializes to a two-element array.
                if(objectItem != null) {
                    jsonArray.add(objectItem.serialize());
                }
            }
            jsonObject.add("attributeList",jsonArray);
        }
        return jsonObject;
    }

    public static  Api_NodePRODUCT_Product_ExtraAttributes deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_Product_ExtraAttributes instance = new Api_NodePRODUCT_Product_ExtraAttributes();
        JsonElement attributeListObject = jsonObject.get("attributeList");
        if(attributeListObject != null && !attributeListObject.isJsonNull()){
            JsonArray jsonArray = attributeListObject.getAsJsonArray();
            int arraySize = jsonArray.size();
            instance.attributeList = new ArrayList<>(arraySize);
            for (int i = 0 ; i < arraySize ; i++) {
                // getAsJsonObject requires each element to be an object; a JSON null or string
                // element throws.
                JsonObject jsonObjectItem = jsonArray.get(i).getAsJsonObject();
                if(jsonObjectItem != null && !jsonObjectItem.isJsonNull()){
                    // The delegate's result is added as returned, with no check of its own.
                    instance.attributeList.add(Api_NodePRODUCT_Attribute.deserialize(jsonObjectItem));
                }
            }
        }
        return instance;
    }
}
