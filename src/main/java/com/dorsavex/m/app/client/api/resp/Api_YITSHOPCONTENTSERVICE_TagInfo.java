/*
 * Holds a tag's id and name and converts them to and from a Gson JsonObject under the keys id and
 * name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_TagInfo implements JsonSerializable {

    public int id;

    public String name;

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_TagInfo deserialize(String str)
    {
        // Null or empty text returns null; any other text must parse to a JSON object.
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_TagInfo deserialize(JsonObject jsonObject)
    {
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_TagInfo instance = new Api_YITSHOPCONTENTSERVICE_TagInfo();
        JsonElement el;
        // A missing or JSON-null id leaves 0, which can't be told apart from a real id of 0 once
        // serialized.
        if( (el = jsonObject.get( "id" )) != null && !el.isJsonNull()) {
            instance.id = el.getAsInt();
        }
        if( (el = jsonObject.get( "name" )) != null && !el.isJsonNull()) {
            instance.name = el.getAsString();
        }

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        Api_YITSHOPCONTENTSERVICE_TagInfo instance = this;
        JsonObject jsonObject = new JsonObject();
        // id is written on every call; name only when it is non-null.
        jsonObject.addProperty("id" , instance.id);
        if( instance.name != null )
        jsonObject.addProperty("name" , instance.name);

        return jsonObject;
    }
}
