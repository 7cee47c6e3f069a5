/*
 * Represents a domain node plus its chain of parents, and converts it to and from a Gson
 * JsonObject by nesting each parentNode inside the object of the node below it. Both serialize and
 * deserialize recurse once per level, so a chain three deep produces three nested objects and
 * three calls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALTOPIC_FullDomainInfo implements JsonSerializable{

    public Api_NodeSOCIAL_DomainInfo domainInfo;

    
    public Api_NodeSOCIALTOPIC_FullDomainInfo parentNode;

    
    

    public Api_NodeSOCIALTOPIC_FullDomainInfo(){

    }

    /**
     * Null or empty text gives null; a non-object root makes getAsJsonObject throw.
     */
    public static Api_NodeSOCIALTOPIC_FullDomainInfo deserialize(String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }else{
            JsonElement jsonElement = new JsonParser().parse(jsonString);
            return deserialize(jsonElement.getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(domainInfo != null){
            jsonObject.add("domainInfo",domainInfo.serialize());
        }
        // Recursion follows parentNode until it is null, so the chain must end; an object that is
        // its own ancestor would recurse until the stack overflows.
        if(parentNode != null){
            jsonObject.add("parentNode",parentNode.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIALTOPIC_FullDomainInfo deserialize(JsonObject jsonObject){
        // {} yields null, so a parentNode written as {} ends the chain just like an absent key.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }else{
            Api_NodeSOCIALTOPIC_FullDomainInfo item = new Api_NodeSOCIALTOPIC_FullDomainInfo();
            {
                JsonElement jsonElement = jsonObject.get("domainInfo");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.domainInfo = Api_NodeSOCIAL_DomainInfo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            {
                JsonElement jsonElement = jsonObject.get("parentNode");
                if(jsonElement != null && !jsonElement.isJsonNull()){
                    item.parentNode = Api_NodeSOCIALTOPIC_FullDomainInfo.deserialize(jsonElement.getAsJsonObject());
                }
            }

            return item;
        }
    }

}
