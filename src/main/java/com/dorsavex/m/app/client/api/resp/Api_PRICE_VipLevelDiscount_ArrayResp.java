/*
 * Wraps a list of Api_PRICE_VipLevelDiscount under a "value" key: deserialize(String) parses text
 * and delegates to deserialize(JsonObject), which rebuilds each element through
 * Api_PRICE_VipLevelDiscount.deserialize, and serialize writes each element back through its own
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRICE_VipLevelDiscount_ArrayResp implements JsonSerializable{
    public List<Api_PRICE_VipLevelDiscount> value;

    public static Api_PRICE_VipLevelDiscount_ArrayResp deserialize(String json){
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        if(this.value != null){
            JsonArray valueArray = new JsonArray();
            for(Api_PRICE_VipLevelDiscount e : this.value){
                // Null elements are dropped, so a list [a, null, b] serializes as a two-element
                // array and reads back with size 2.
                if(e != null)
                    valueArray.add(e.serialize());
            }
            obj.add("value", valueArray);
        }

        return obj;
    }

    public static Api_PRICE_VipLevelDiscount_ArrayResp deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull())
            return null;
        Api_PRICE_VipLevelDiscount_ArrayResp instance = new Api_PRICE_VipLevelDiscount_ArrayResp();

        JsonElement jsonPropertyValue;

        jsonPropertyValue = obj.get("value");
        if(jsonPropertyValue != null && !jsonPropertyValue.isJsonNull()){
            int valueSize = jsonPropertyValue.getAsJsonArray().size();
            // The size only presets capacity; the list starts empty and grows as elements are
            // added.
            instance.value = new ArrayList<>(valueSize);
            for(int i = 0; i < valueSize; i++){
                JsonObject e = jsonPropertyValue.getAsJsonArray().get(i).getAsJsonObject();
                if(e == null || e.isJsonNull())
                    continue;

                // Api_PRICE_VipLevelDiscount.deserialize returns null only for null or JSON null
                // input, so each object element, even {}, adds a non-null entry.
                instance.value.add(Api_PRICE_VipLevelDiscount.deserialize(e));
            }
        }

        return instance;
    }
}
