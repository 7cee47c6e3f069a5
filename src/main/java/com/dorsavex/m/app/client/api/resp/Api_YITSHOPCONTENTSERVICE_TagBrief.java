/*
 * Holds one tag brief and converts it to and from a Gson JsonObject, reading and writing the keys
 * id, name, tagType, linkUrl and spm under the same names as the fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_TagBrief implements JsonSerializable {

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

    //跳链
    public String linkUrl;

    public String spm;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_TagBrief deserialize(String str)
    {
        // Null or empty text gives null; any other text must parse to a JSON object, or
        // getAsJsonObject throws.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_TagBrief deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_TagBrief instance = new Api_YITSHOPCONTENTSERVICE_TagBrief();
        JsonElement el;
        // Absent or JSON-null keys leave a field at its default, so a missing id becomes 0.
        if( (el = jsonObject.get( "id" )) != null && !el.isJsonNull()) {
            instance.id = el.getAsInt();
        }
        if( (el = jsonObject.get( "name" )) != null && !el.isJsonNull()) {
            instance.name = el.getAsString();
        }
        if( (el = jsonObject.get( "tagType" )) != null && !el.isJsonNull()) {
            instance.tagType = el.getAsString();
        }
        if( (el = jsonObject.get( "linkUrl" )) != null && !el.isJsonNull()) {
            instance.linkUrl = el.getAsString();
        }
        if( (el = jsonObject.get( "spm" )) != null && !el.isJsonNull()) {
            instance.spm = el.getAsString();
        }
        // Keys other than the five read above are ignored and not kept.
        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_TagBrief instance = this;
        JsonObject jsonObject = new JsonObject();
        // id is always written, even when it was absent on input and defaulted to 0; the four
        // strings are written only when non-null, so a missing string stays missing on a round
        // trip.
        jsonObject.addProperty("id" , instance.id);
        if( instance.name != null )
        jsonObject.addProperty("name" , instance.name);
        if( instance.tagType != null )
        jsonObject.addProperty("tagType" , instance.tagType);
        if( instance.linkUrl != null )
        jsonObject.addProperty("linkUrl" , instance.linkUrl);
        if( instance.spm != null )
        jsonObject.addProperty("spm" , instance.spm);

        return jsonObject;
    }
}
