/*
 * Describes one advertisement (id, name, thumbnail image, jump type and target, and a list of
 * linked tag entries) and converts it to and from a Gson JsonObject. The thumbnail and each tag
 * entry are nested objects handled by the serialize and deserialize of Api_LIFEPOST_HeadImageInfo
 * and Api_LIFEPOST_Integer. Null fields are left out on output, and missing keys keep their
 * defaults on input.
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
 * 广告信息
 */
public class Api_LIFEPOST_AdInfo implements JsonSerializable{
    
    /**
     * id
     */
    public int id;
    /**
     * 广告名称
     */
    public String name;
    /**
     * Written under the key "thumb" as a nested object and read back through
     * Api_LIFEPOST_HeadImageInfo.deserialize.
     */
    public Api_LIFEPOST_HeadImageInfo thumb;
    /**
     * 跳转类型
     */
    public String directType;
    /**
     * 跳转地址
     */
    public String linkUrl;
    /**
     * 广告关联标签列表
     */
    public List<Api_LIFEPOST_Integer> tagIdList;

    
    
    @Override
	public JsonObject serialize(){
        JsonObject object = new JsonObject();
        
        // id is a primitive and is always written, 0 when unset.
        object.addProperty("id", id);
        if(name != null){
            object.addProperty("name", name);
        }
        if(thumb != null){
            object.add("thumb", thumb.serialize());
        }
        if(directType != null){
            object.addProperty("directType", directType);
        }
        if(linkUrl != null){
            object.addProperty("linkUrl", linkUrl);
        }
        // A null list leaves the key out and an empty one writes []. Null elements are dropped, so
        // the array can be shorter than the list.
        if(tagIdList != null){
            JsonArray array = new JsonArray();
            for(Api_LIFEPOST_Integer obj : tagIdList){
                if(obj != null)array.add(obj.serialize());
            }
            object.add("tagIdList", array);
        }
    
        return object;
    }
    
    public static Api_LIFEPOST_AdInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0)return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
        
    public static Api_LIFEPOST_AdInfo deserialize(JsonObject jsonObject) {
        // An empty object is accepted here and yields an instance with id 0 and every other field
        // null.
        if(jsonObject == null || jsonObject.isJsonNull())return null;
        
        Api_LIFEPOST_AdInfo structObject = new Api_LIFEPOST_AdInfo();

        JsonElement element;

        element = jsonObject.get("id");
        if(element != null && !element.isJsonNull()){
            structObject.id = element.getAsInt();
        }
        element = jsonObject.get("name");
        if(element != null && !element.isJsonNull()){
            structObject.name = element.getAsString();
        }
        element = jsonObject.get("thumb");
        if(element != null && !element.isJsonNull()){
            // thumb must be a JSON object when present. Any other non-null value makes
            // getAsJsonObject throw IllegalStateException.
            structObject.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(element.getAsJsonObject());
        }
        element = jsonObject.get("directType");
        if(element != null && !element.isJsonNull()){
            structObject.directType = element.getAsString();
        }
        element = jsonObject.get("linkUrl");
        if(element != null && !element.isJsonNull()){
            structObject.linkUrl = element.getAsString();
        }
        element = jsonObject.get("tagIdList");
        if(element != null && !element.isJsonNull()){
            JsonArray array = element.getAsJsonArray();
            structObject.tagIdList = new ArrayList<>(array.size());
            for(int i=0,j=array.size();i<j;i++){
                JsonElement itemElement = array.get(i);
                // JSON null entries are skipped, so [null, {...}] gives a one-element list. An
                // entry that is not an object throws.
                if(itemElement == null || itemElement.isJsonNull())continue;
                structObject.tagIdList.add(Api_LIFEPOST_Integer.deserialize(itemElement.getAsJsonObject()));
            }
        }

        return structObject;
    }
    
}
