/*
 * Holds a list of delivery channel records under the single "value" key, with each element
 * serialized and deserialized by the delivery channel class, which in turn handles its nested
 * contact lists. The String overload parses and forwards to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity_ArrayResp implements JsonSerializable {
    public List<Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity> value;

    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity_ArrayResp deserialize(String json) {
        // null or "" input returns null rather than an empty wrapper, so callers must null-check
        // the result.
        if(json == null || json.length() == 0) {return null;}
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if(this.value != null){
            JsonArray jArray = new JsonArray();
            int size = this.value.size();
            for(int i = 0; i<size; i++){
                Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity d_v = this.value.get(i);
                // A null channel is left out of the array instead of being written as JSON null.
                if(d_v != null){jArray.add(d_v.serialize());}
            }
            json.add("value", jArray);
        }
        return json;
    }

    public static Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity_ArrayResp deserialize(JsonObject json) {
        if(json == null || json.isJsonNull()) {return null;}
        Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity_ArrayResp value = new Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity_ArrayResp();

        JsonElement value_ele = json.get("value");
        if(value_ele != null && !value_ele.isJsonNull()){
            JsonArray value_arr = value_ele.getAsJsonArray();
            int value_arr_len = value_arr.size();
            // The list is created only when "value" is present and non-null, sized to the element
            // count; a two-element array yields a two-entry list in the same order.
            value.value = new ArrayList<>(value_arr_len);
            for(int value_i = 0; value_i < value_arr_len; value_i++){
                JsonObject value_arr_item = value_arr.get(value_i).getAsJsonObject();
                if(value_arr_item == null || value_arr_item.isJsonNull()) continue;
                value.value.add(Api_SUPPLIERSUBMIT_SupplierDeliveryChannelEntity.deserialize(value_arr_item));
            }
        }

        return value;
    }
}
