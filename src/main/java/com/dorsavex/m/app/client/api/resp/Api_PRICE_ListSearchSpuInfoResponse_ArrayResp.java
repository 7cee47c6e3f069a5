/*
 * Wraps a list of Api_PRICE_ListSearchSpuInfoResponse records under a single "value" key, so that
 * a top-level JSON object can carry an array. serialize builds the array from each element's own
 * serialize output. deserialize rebuilds the list by passing each array element to the element
 * type's deserialize. The string overload only parses text and defers to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRICE_ListSearchSpuInfoResponse_ArrayResp implements JsonSerializable {
    public List<Api_PRICE_ListSearchSpuInfoResponse> value;

    /**
     * Null or empty text yields null, not an empty wrapper.
     */
    public static Api_PRICE_ListSearchSpuInfoResponse_ArrayResp deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj_value = new JsonObject();
        if(value != null) {
            JsonArray arr_value = new JsonArray();
            for(Api_PRICE_ListSearchSpuInfoResponse o : value) {
                // Null elements are dropped, so the JSON array can be shorter than the list it
                // came from.
                if(o != null)
                    arr_value.add( o.serialize());
            }
            obj_value.add("value", arr_value);
        }
        return obj_value;
    }

    public static Api_PRICE_ListSearchSpuInfoResponse_ArrayResp deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_ListSearchSpuInfoResponse_ArrayResp o = new Api_PRICE_ListSearchSpuInfoResponse_ArrayResp();
        JsonElement _json_value = obj.get("value");
        // An absent or JSON-null "value" leaves value null, while an empty array gives an empty
        // list.
        if(_json_value != null &&  ! _json_value.isJsonNull()) {
            JsonArray _jsonarray_value = _json_value.getAsJsonArray();
            int _json_value_size = _jsonarray_value.size();
            o.value = new ArrayList<Api_PRICE_ListSearchSpuInfoResponse>(_json_value_size);
            for(int _json_value_index = 0; _json_value_index < _json_value_size; _json_value_index++) {
                    JsonObject _json_value_item = _jsonarray_value.get(_json_value_index).getAsJsonObject();
                    if(_json_value_item == null || _json_value_item.isJsonNull()) continue;
                    Api_PRICE_ListSearchSpuInfoResponse _item = Api_PRICE_ListSearchSpuInfoResponse.deserialize(_json_value_item);
                    o.value.add(_item);
            }
        }
        return o;
    }
}
