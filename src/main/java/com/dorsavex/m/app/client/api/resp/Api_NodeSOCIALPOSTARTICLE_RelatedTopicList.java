/*
 * Holds one topic entry (numeric id, name, cover image, post count) and converts it to and from a
 * Gson object. The String deserialize parses the text and delegates to the JsonObject deserialize,
 * and the cover image goes through its own type's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("all")
public class Api_NodeSOCIALPOSTARTICLE_RelatedTopicList implements JsonSerializable{
	/**
	 * Primitive, so serialize always writes it, and it reads as 0 when the key is missing.
	 */
	public int id;
	public String name;
	public Api_NodeSOCIALTOPIC_ImageInfo coverImage;
	public int postCount;
	
public static Api_NodeSOCIALPOSTARTICLE_RelatedTopicList deserialize(String json) {
    if (json == null || json.length()==0) {
        return null;
    }
    else { 
        JsonObject root = new JsonParser().parse(json).getAsJsonObject(); 
        return deserialize(root);
    }
}
/**
 * id and postCount are always emitted, while name and coverImage appear only when non-null.
 */
@Override
public JsonObject serialize(){
     JsonObject obj = new JsonObject(); 
    obj.addProperty("id", this.id);
    if(this.name!=null)
    {
    	obj.addProperty("name", this.name);
    }

    if(coverImage != null)
    {
        obj.add("coverImage", coverImage.serialize());
    }
    
    obj.addProperty("postCount", this.postCount);
    
    return obj;
}
public static Api_NodeSOCIALPOSTARTICLE_RelatedTopicList deserialize(JsonObject json) {
    // Null or an object with no keys gives null instead of an instance with default fields.
    if(json == null || json.isJsonNull() || json.size()==0)
    {
        return null;
    }

    Api_NodeSOCIALPOSTARTICLE_RelatedTopicList item = new Api_NodeSOCIALPOSTARTICLE_RelatedTopicList();
    
    final JsonElement elementContentid = json.get("id");
    if(elementContentid != null && !elementContentid.isJsonNull())
    {
        // getAsInt also accepts a numeric string such as "42"; a non-primitive value such as an
        // object makes it throw.
        item.id = elementContentid.getAsInt();
    }
    
    final JsonElement elementContentname = json.get("name");
    if(elementContentname != null && !elementContentname.isJsonNull())
    {
        item.name = elementContentname.getAsString();
    }
    
    final JsonElement elementContentcoverImage = json.get("coverImage");
    if(elementContentcoverImage != null && !elementContentcoverImage.isJsonNull())
    {
        // A non-object value here throws, while {} is passed on to the image type's deserialize.
        item.coverImage = Api_NodeSOCIALTOPIC_ImageInfo.deserialize(elementContentcoverImage.getAsJsonObject());
    }
    
    final JsonElement elementContentpostCount = json.get("postCount");
    if(elementContentpostCount != null && !elementContentpostCount.isJsonNull())
    {
        item.postCount = elementContentpostCount.getAsInt();
    }
    

    
    return item;
}
}
