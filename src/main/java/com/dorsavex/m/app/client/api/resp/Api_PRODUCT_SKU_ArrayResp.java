/*
 * Wraps a list of SKU objects under a single "value" key, converting each element through the SKU
 * type's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_SKU_ArrayResp implements JsonSerializable {
    public List<Api_PRODUCT_Product_SKU> value;

    public static Api_PRODUCT_SKU_ArrayResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // A null list writes no key at all, whereas an empty list writes "value":[]. deserialize
        // keeps that distinction, giving null and an empty list respectively.
        if(value != null){
            JsonArray _value = new JsonArray();
            for (Api_PRODUCT_Product_SKU x :value) {
                // Null elements are skipped, so the JSON array can be shorter than the list.
                if(x==null)
                    continue;
                _value.add(x.serialize());
            }
            o.add("value", _value);
        }
        return o;
    }

    public static Api_PRODUCT_SKU_ArrayResp deserialize(JsonObject o) {
        // {} is not mapped to null; it produces an instance whose value is null.
        if (o == null || o.isJsonNull()) {
            return null;
        }
        Api_PRODUCT_SKU_ArrayResp data = new Api_PRODUCT_SKU_ArrayResp();

        JsonElement value = o.get("value");
        if (value != null && !value.isJsonNull()) {
            JsonArray array = value.getAsJsonArray();
            int length = array.size();
            data.value = new ArrayList<Api_PRODUCT_Product_SKU>(length);
            for (int i = 0; i < length; i++) {
                // The element is checked for JSON null before conversion, so [null, {...}]
                // produces a one-element list; any other non-object element still throws in
                // getAsJsonObject.
                JsonElement itemElement = array.get(i);
                if (itemElement == null || itemElement.isJsonNull()) {
                continue;
                }
                JsonObject item = itemElement.getAsJsonObject();
                data.value.add(Api_PRODUCT_Product_SKU.deserialize(item));
            }
        }

        return data;
    }
}
