/*
 * Carries a name, value, type and showC flag and maps them to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize writes
 * the reverse, leaving out null strings.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {name:"string"
    value:"string"
    showC:"boolean"
    type:"string"}
 */
public class Api_NodePRODUCT_ProductAttributes implements JsonSerializable{
    public String name;
    public String value;
    /**
     * Stays false when the key is missing or JSON null, and serialize writes it on every call, so
     * the output object is never empty.
     */
    public boolean showC;
    public String type;

    public Api_NodePRODUCT_ProductAttributes(){
    }

    public static Api_NodePRODUCT_ProductAttributes deserialize(String string){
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
        if(name!=null){
            jsonObject.addProperty("name",name);
        }
        if(value!=null){
            jsonObject.addProperty("value",value);
        }
        jsonObject.addProperty("showC",showC);
        if(type!=null){
            jsonObject.addProperty("type",type);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or key-less object; each present, non-null key overwrites the
     * matching default on a new instance, and keys not named here are ignored.
     */
    public static  Api_NodePRODUCT_ProductAttributes deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductAttributes instance = new Api_NodePRODUCT_ProductAttributes();
        JsonElement nameObject = jsonObject.get("name");
        if(nameObject != null && !nameObject.isJsonNull()){
            instance.name = nameObject.getAsString();
        }
        JsonElement valueObject = jsonObject.get("value");
        if(valueObject != null && !valueObject.isJsonNull()){
            instance.value = valueObject.getAsString();
        }
        JsonElement showCObject = jsonObject.get("showC");
        if(showCObject != null && !showCObject.isJsonNull()){
            // getAsBoolean on a string element parses its text, so "true" gives true and any other
            // text gives false.
            instance.showC = showCObject.getAsBoolean();
        }
        JsonElement typeObject = jsonObject.get("type");
        if(typeObject != null && !typeObject.isJsonNull()){
            instance.type = typeObject.getAsString();
        }
        return instance;
    }
}
