/*
 * Holds a name/value pair and converts it to and from a Gson JsonObject, with deserialize(String)
 * parsing text and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {name:"string"
    value:"string"}
 */
public class Api_NodePRODUCT_ProductExtraInfo_ProductAttribute implements JsonSerializable{
    public String name;
    public String value;

    public Api_NodePRODUCT_ProductExtraInfo_ProductAttribute(){
    }

    public static Api_NodePRODUCT_ProductExtraInfo_ProductAttribute deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /**
     * Both fields are optional, so when both are null the result is {}, and feeding that back to
     * deserialize(JsonObject) returns null rather than an empty instance.
     */
    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(name!=null){
            jsonObject.addProperty("name",name);
        }
        if(value!=null){
            jsonObject.addProperty("value",value);
        }
        return jsonObject;
    }

    /**
     * A missing or JSON-null key leaves its field null, so {"name":"a"} gives name "a" and value
     * null.
     */
    public static  Api_NodePRODUCT_ProductExtraInfo_ProductAttribute deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductExtraInfo_ProductAttribute instance = new Api_NodePRODUCT_ProductExtraInfo_ProductAttribute();
        JsonElement nameObject = jsonObject.get("name");
        if(nameObject != null && !nameObject.isJsonNull()){
            instance.name = nameObject.getAsString();
        }
        JsonElement valueObject = jsonObject.get("value");
        if(valueObject != null && !valueObject.isJsonNull()){
            instance.value = valueObject.getAsString();
        }
        return instance;
    }
}
