/*
 * Holds a reduced tag brief with only id, name and tagType, and converts it to and from a Gson
 * JsonObject with the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_TagBrief_Node implements JsonSerializable {

    /**
    * 话题ID
    */
    public int id;

    /**
    * 话题名称
    */
    public String name;

    /**
    * 话题类型
    */
    public String tagType;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_TagBrief_Node deserialize(String str)
    {
        // Null or empty text gives null; any other text must parse to a JSON object.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_TagBrief_Node deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_TagBrief_Node instance = new Api_YITSHOPCONTENTSERVICE_TagBrief_Node();
        JsonElement el;
        // Other keys, such as the linkUrl and spm read by the fuller tag brief class, are dropped,
        // and a missing id leaves 0.
        if( (el = jsonObject.get( "id" )) != null && !el.isJsonNull()) {
            instance.id = el.getAsInt();
        }
        if( (el = jsonObject.get( "name" )) != null && !el.isJsonNull()) {
            instance.name = el.getAsString();
        }
        if( (el = jsonObject.get( "tagType" )) != null && !el.isJsonNull()) {
            instance.tagType = el.getAsString();
        }

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_TagBrief_Node instance = this;
        JsonObject jsonObject = new JsonObject();
        // id is always written, so an input without an id serializes as id 0; name and tagType are
        // written only when non-null.
        jsonObject.addProperty("id" , instance.id);
        if( instance.name != null )
        jsonObject.addProperty("name" , instance.name);
        if( instance.tagType != null )
        jsonObject.addProperty("tagType" , instance.tagType);

        return jsonObject;
    }
}
