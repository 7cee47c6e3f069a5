/*
 * Wraps two optional strings, k and v, and maps them to and from a JsonObject under the same key
 * names; the string overload parses the text and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIPUPGRADEACTIVITY_Pair implements JsonSerializable {
    public String k;
    public String v;

    public static Api_VIPUPGRADEACTIVITY_Pair deserialize(String json) {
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


        // Null fields are left out, so an instance with both fields null serializes to {}, and the
        // object deserialize turns that back into null rather than an empty instance.
        if (k != null) {
            jsonObject.addProperty("k", k);
        }


        if (v != null) {
            jsonObject.addProperty("v", v);
        }


        return jsonObject;
    }

    public static Api_VIPUPGRADEACTIVITY_Pair deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_VIPUPGRADEACTIVITY_Pair object = new Api_VIPUPGRADEACTIVITY_Pair();

        JsonElement je = jsonObject.get("k");
        if (je != null && !je.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so {"k": 5} gives k the string
            // "5".
            object.k = je.getAsString();
        }

        je = jsonObject.get("v");
        if (je != null && !je.isJsonNull()) {
            object.v = je.getAsString();
        }

        return object;
    }

}
