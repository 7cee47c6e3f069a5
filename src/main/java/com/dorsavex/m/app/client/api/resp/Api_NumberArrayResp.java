/*
 * Wraps an int array under the key "value" and converts it to and from a Gson JsonObject. A null
 * array omits the key, while an empty array writes [] and reads back as a zero-length array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NumberArrayResp implements JsonSerializable {
    public int[] value;

    public static Api_NumberArrayResp deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (value != null) {
            JsonArray jsonArr = new JsonArray();
            for (int ele : value) {
                // Each int becomes a JsonPrimitive, so {1, 2, 3} serializes to {"value":[1,2,3]}.
                jsonArr.add(new JsonPrimitive(ele));
            }
            jsonObject.add("value", jsonArr);
        }
        return jsonObject;
    }

    public static Api_NumberArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NumberArrayResp obj = new Api_NumberArrayResp();
        {
            JsonElement ele = jsonObject.get("value");
            if (ele != null && !ele.isJsonNull()) {
                JsonArray jsonArr = ele.getAsJsonArray();
                int count = jsonArr.size();
                // The array length equals the JSON array size and no element is skipped, so every
                // element must be numeric; a JSON null element makes getAsInt throw.
                obj.value = new int[count];
                for (int i = 0; i < count; i++) {
                    obj.value[i] = jsonArr.get(i).getAsInt();
                }
            }
        }
        return obj;
    }
}
