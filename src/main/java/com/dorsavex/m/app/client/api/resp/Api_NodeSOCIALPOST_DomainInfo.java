/*
 * Holds a small record of numeric id, name and icon URL, and converts it to and from a Gson
 * object. The String deserialize parses the text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOST_DomainInfo implements JsonSerializable{
	
	public int id;
	
	public String name;
	
	public String iconUrl;
	
public static Api_NodeSOCIALPOST_DomainInfo deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * id is always written, as 0 when unset; name and iconUrl only when non-null.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    obj.addProperty("id", this.id);
    if(this.name!=null)
    {
    	obj.addProperty("name", this.name);
    }

    if(this.iconUrl!=null)
    {
    	obj.addProperty("iconUrl", this.iconUrl);
    }

    return obj;
}
public static Api_NodeSOCIALPOST_DomainInfo deserialize(JsonObject json) {
    // Null or an object with no keys gives null, so a default instance serializes to {"id":0} and
    // reads back as an instance with id 0.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOST_DomainInfo item = new Api_NodeSOCIALPOST_DomainInfo();
    
    final JsonElement elementContentid = json.get("id");
    if(elementContentid != null && !elementContentid.isJsonNull())
    {
        // getAsInt accepts a number or numeric string; a non-primitive value throws.
        item.id = elementContentid.getAsInt();
    }
    
    final JsonElement elementContentname = json.get("name");
    if(elementContentname != null && !elementContentname.isJsonNull())
    {
        item.name = elementContentname.getAsString();
    }
    
    final JsonElement elementContenticonUrl = json.get("iconUrl");
    if(elementContenticonUrl != null && !elementContenticonUrl.isJsonNull())
    {
        item.iconUrl = elementContenticonUrl.getAsString();
    }
    

    
    // A missing name or iconUrl stays null.
    return item;
}
}
