/*
 * A type with no fields whose JSON form is always an empty object; the string overload parses and
 * delegates to the object overload, which only checks whether the object is empty.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/*
String
 */
public class Api_VIPUPGRADEACTIVITY_String implements JsonSerializable {


    public static Api_VIPUPGRADEACTIVITY_String deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    /*
    JSON 序列化 反序列化 帮助类
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_String deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        // Any non-empty object yields a new empty instance whatever its keys, while {} yields
        // null, so deserializing this class's own serialize output gives null.
        Api_VIPUPGRADEACTIVITY_String object = new Api_VIPUPGRADEACTIVITY_String();


        return object;
    }

}
