/*
 * Carries a list of contact records under the "value" key. serialize walks the list by index and
 * adds each non-null contact's JSON to an array; deserialize does the inverse, calling the contact
 * class's JsonObject deserializer for each array element in order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierContactEntity_ArrayResp implements JsonSerializable {
    public List<Api_SUPPLIERSUBMIT_SupplierContactEntity> value;

    public static Api_SUPPLIERSUBMIT_SupplierContactEntity_ArrayResp deserialize(String json) {
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // The list is optional on output: when it is null no "value" key is written at all, rather
        // than an empty array.
        if(this.value != null){
            JsonArray jArray = new JsonArray();
            int size = this.value.size();
            for(int i = 0; i<size; i++){
                Api_SUPPLIERSUBMIT_SupplierContactEntity d_v = this.value.get(i);
                if(d_v != null){jArray.add(d_v.serialize());}
            }
            json.add("value", jArray);
        }
        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierContactEntity_ArrayResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierContactEntity_ArrayResp value = new Api_SUPPLIERSUBMIT_SupplierContactEntity_ArrayResp();

        // An absent or JSON-null "value" leaves the list null; a present array, even an empty one,
        // produces a non-null ArrayList sized to the array's length.
        JsonElement value_ele = json.get("value");
        if(value_ele != null && !value_ele.isJsonNull()){
            // getAsJsonArray throws IllegalStateException if "value" holds an object or primitive
            // instead of an array.
            JsonArray value_arr = value_ele.getAsJsonArray();
            int value_arr_len = value_arr.size();
            value.value = new ArrayList<>(value_arr_len);
            for(int value_i = 0; value_i < value_arr_len; value_i++){
                JsonObject value_arr_item = value_arr.get(value_i).getAsJsonObject();
                if(value_arr_item == null || value_arr_item.isJsonNull()) continue;
                value.value.add(Api_SUPPLIERSUBMIT_SupplierContactEntity.deserialize(value_arr_item));
            }
        }

        return value;
    }
}
