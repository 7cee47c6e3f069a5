/*
 * Holds a pair of long id and name, and converts it to and from a Gson object; the String
 * deserialize parses the text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOST_EntityInfo implements JsonSerializable{
	
	public long id;
	
	public String name;
	
public static Api_NodeSOCIALPOST_EntityInfo deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * id is always written, as 0 when unset; name only when non-null.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    obj.addProperty("id", this.id);
    if(this.name!=null)
    {
    	obj.addProperty("name", this.name);
    }

    return obj;
}
public static Api_NodeSOCIALPOST_EntityInfo deserialize(JsonObject json) {
    // An empty object returns null, while {"id":0} returns an instance.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOST_EntityInfo item = new Api_NodeSOCIALPOST_EntityInfo();
    
    final JsonElement elementContentid = json.get("id");
    if(elementContentid != null && !elementContentid.isJsonNull())
    {
        // Read as a long, so ids beyond the int range keep their full value.
        item.id = elementContentid.getAsLong();
    }
    
    final JsonElement elementContentname = json.get("name");
    if(elementContentname != null && !elementContentname.isJsonNull())
    {
        item.name = elementContentname.getAsString();
    }
    

    
    return item;
}
}
