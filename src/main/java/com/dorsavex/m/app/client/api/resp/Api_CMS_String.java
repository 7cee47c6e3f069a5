/*
 * Has no fields, so serialize always returns an empty JsonObject. deserialize returns null for
 * that output or any other empty object, and returns a new empty instance only when the object has
 * at least one member.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 字符串
 */
public class Api_CMS_String implements JsonSerializable {
    

    public static Api_CMS_String deserialize(String raw){
        if(raw == null || raw.length() == 0) return null;
        return deserialize(new JsonParser().parse(raw).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        return obj;
    }
    public static Api_CMS_String deserialize(JsonObject obj){
        if(obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_CMS_String ret = new Api_CMS_String();

        return ret;
    }
}
