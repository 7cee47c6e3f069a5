/*
 * Wraps a list of Api_SUPPLIER_Supplier under the single key "value", since the JSON root read
 * here must be an object rather than a bare array. Element conversion is delegated to
 * Api_SUPPLIER_Supplier.deserialize and serialize. The string deserialize parses the text and then
 * passes the root object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_Supplier_ArrayResp implements JsonSerializable {

    public List<Api_SUPPLIER_Supplier> value;

    public static Api_SUPPLIER_Supplier_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_SUPPLIER_Supplier_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_Supplier_ArrayResp result = new Api_SUPPLIER_Supplier_ArrayResp();
        JsonElement element = null;
        // Without a "value" key, or with "value": null, the list stays null. Otherwise it is
        // presized to the array length, and each element, which must be a JSON object, is appended
        // in order.
        element = jsonObject.get("value");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int size = jsonArray.size();
            result.value = new ArrayList<Api_SUPPLIER_Supplier>(size);
            for (int i = 0; i < size; i++) {
                JsonObject obj = jsonArray.get(i).getAsJsonObject();
                if (obj != null && !obj.isJsonNull()) result.value.add(Api_SUPPLIER_Supplier.deserialize(obj));
            }
        }
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits "value" entirely, while an empty list writes "value": []. Null
        // elements are dropped from the array.
        if (value != null) {
            JsonArray valueArray = new JsonArray();
            for (Api_SUPPLIER_Supplier valueTmp : value) {
                if (valueTmp != null) valueArray.add(valueTmp.serialize());
            }
            jsonObject.add("value", valueArray);
        }
        return jsonObject;
    }
}
