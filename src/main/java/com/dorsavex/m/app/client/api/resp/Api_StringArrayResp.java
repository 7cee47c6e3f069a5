/*
 * Wraps a list of strings under the key 'value' and converts it to and from JSON. Unlike the
 * object-list wrappers, null entries are kept as JSON null in both directions, so the list length
 * and positions survive a round trip. deserialize(String) parses the text and defers to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_StringArrayResp implements JsonSerializable{

    public List<String> value;


    public Api_StringArrayResp() {
    }

    public static Api_StringArrayResp deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.value != null){
            JsonArray valueJsonArray = new JsonArray();
            for(String obj : this.value){
                // Null entries become JSON null instead of being dropped, so ["a", null] is
                // written as ["a",null].
                valueJsonArray.add(obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj));
            }
            jsonObject.add("value", valueJsonArray);
        }
        return jsonObject;
    }

    public static Api_StringArrayResp deserialize(JsonObject jsonObject) {
        // An object with no keys, such as {}, returns null here rather than an instance with a
        // null list.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_StringArrayResp instance = new Api_StringArrayResp();
        JsonElement value = jsonObject.get("value");
        if (value != null && !value.isJsonNull()) {
            JsonArray valueJsonArray = value.getAsJsonArray();
            int valueJsonArraySize = valueJsonArray.size();
            instance.value = new ArrayList<>(valueJsonArraySize);
            for (int iValue = 0; iValue < valueJsonArraySize; iValue++) {
                if (valueJsonArray.get(iValue).isJsonNull()) {
                    // The index always equals the current list size because each earlier pass
                    // added exactly one element, so this call appends. ["a", null, "b"] yields a
                    // three-element list with null at position 1.
                    instance.value.add(iValue, null);
                    continue;
                }
                // getAsString also accepts numbers and booleans, so [1, true] reads back as the
                // strings "1" and "true".
                instance.value.add(valueJsonArray.get(iValue).getAsString());
            }
        }
        return instance;
    }
}
