/*
 * Stands for a response with no fields of its own: deserialize yields null for null input or an
 * empty object, and a field-less instance for any other object, whose keys are ignored.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_String implements JsonSerializable {

    // 反序列化方法
    public static Api_YITSHOPCONTENTSERVICE_String deserialize(String str)
    {
        if(str == null || str.length() == 0) return null;
        JsonElement el = new JsonParser().parse(str);
        return deserialize(el.getAsJsonObject());
    }

    public static Api_YITSHOPCONTENTSERVICE_String deserialize(JsonObject jsonObject)
    {
        // Because serialize always returns an empty object, passing its output back into
        // deserialize returns null, not an instance.
        if(jsonObject == null) return null;
        else if(jsonObject.isJsonNull()) return null;
        else if(jsonObject.size() == 0) return null;
        Api_YITSHOPCONTENTSERVICE_String instance = new Api_YITSHOPCONTENTSERVICE_String();

        return instance;
    }

    // 序列化成JsonObject 方法
    @Override
    public JsonObject serialize()
    {
        JsonObject jsonObject = new JsonObject();

        return jsonObject;
    }
}
