/*
 * Converts a record of an integer spuId, a spuName string and a list of
 * Api_PRICE_ListSearchSkuInfoResponse entries to and from a Gson JsonObject. The string
 * deserialize parses text into a JsonObject and hands it to the object overload. That overload
 * reads each field and passes every array element to the entry type's own deserialize. serialize
 * goes the other way, calling serialize on each entry. Fields that are absent from the JSON or set
 * to JSON null keep their Java defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRICE_ListSearchSpuInfoResponse implements JsonSerializable {
    public int spuId;
    public String spuName;
    public List<Api_PRICE_ListSearchSkuInfoResponse> entities;

    /**
     * Returns null for null or empty text. Otherwise the parsed root must be a JSON object,
     * because getAsJsonObject throws for an array or a primitive.
     */
    public static Api_PRICE_ListSearchSpuInfoResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(obj);
        }
        return null;
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", spuId);
        if(spuName != null) {
            obj.addProperty("spuName", spuName);
        }
        if(entities != null) {
            JsonArray arr_entities = new JsonArray();
            for(Api_PRICE_ListSearchSkuInfoResponse o : entities) {
                // Null entries are skipped, so a list of three with one null serializes to a
                // two-element array and reads back as two entries.
                if(o != null)
                    arr_entities.add( o.serialize());
            }
            obj.add("entities", arr_entities);
        }
        return obj;
    }

    public static Api_PRICE_ListSearchSpuInfoResponse deserialize(JsonObject obj) {
        if(obj == null || obj.isJsonNull()) return null;
        Api_PRICE_ListSearchSpuInfoResponse o = new Api_PRICE_ListSearchSpuInfoResponse();
        JsonElement _json_spuId = obj.get("spuId");
        if(_json_spuId != null &&  ! _json_spuId.isJsonNull()) {
            o.spuId = _json_spuId.getAsInt();
        }
        JsonElement _json_spuName = obj.get("spuName");
        if(_json_spuName != null &&  ! _json_spuName.isJsonNull()) {
            o.spuName = _json_spuName.getAsString();
        }
        JsonElement _json_entities = obj.get("entities");
        if(_json_entities != null &&  ! _json_entities.isJsonNull()) {
            JsonArray _jsonarray_entities = _json_entities.getAsJsonArray();
            int _json_entities_size = _jsonarray_entities.size();
            // The list is sized to the array length up front, so it does not regrow while filled.
            o.entities = new ArrayList<Api_PRICE_ListSearchSkuInfoResponse>(_json_entities_size);
            for(int _json_entities_index = 0; _json_entities_index < _json_entities_size; _json_entities_index++) {
                    JsonObject _json_entities_item = _jsonarray_entities.get(_json_entities_index).getAsJsonObject();
                    if(_json_entities_item == null || _json_entities_item.isJsonNull()) continue;
                    Api_PRICE_ListSearchSkuInfoResponse _item = Api_PRICE_ListSearchSkuInfoResponse.deserialize(_json_entities_item);
                    o.entities.add(_item);
            }
        }
        return o;
    }
}
