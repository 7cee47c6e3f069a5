/*
 * Wraps a list of Api_PRICE_UpdateDailySaleError entries under a single "value" key so the list
 * can travel as one Gson JSON object. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject), which rebuilds each element through the element class's own
 * deserialize; serialize reverses this by calling serialize on each non-null element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRICE_UpdateDailySaleError_ArrayResp implements JsonSerializable{
    public List<Api_PRICE_UpdateDailySaleError> value;

    public static Api_PRICE_UpdateDailySaleError_ArrayResp deserialize(String json){
        // Null or empty text yields null without parsing; any other text must parse to a JSON
        // object or Gson throws.
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();

        // A null list omits the key, while an empty list writes "value": [], so the two states
        // stay distinct across a round trip.
        if(this.value != null){
            JsonArray valueArray = new JsonArray();
            for(Api_PRICE_UpdateDailySaleError e : this.value){
                if(e != null)
                    valueArray.add(e.serialize());
            }
            obj.add("value", valueArray);
        }

        return obj;
    }

    public static Api_PRICE_UpdateDailySaleError_ArrayResp deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull())
            return null;
        Api_PRICE_UpdateDailySaleError_ArrayResp instance = new Api_PRICE_UpdateDailySaleError_ArrayResp();

        JsonElement jsonPropertyValue;

        jsonPropertyValue = obj.get("value");
        if(jsonPropertyValue != null && !jsonPropertyValue.isJsonNull()){
            int valueSize = jsonPropertyValue.getAsJsonArray().size();
            instance.value = new ArrayList<>(valueSize);
            for(int i = 0; i < valueSize; i++){
                // Each array element must be a JSON object; Gson throws on any other element type.
                JsonObject e = jsonPropertyValue.getAsJsonArray().get(i).getAsJsonObject();
                if(e == null || e.isJsonNull())
                    continue;

                instance.value.add(Api_PRICE_UpdateDailySaleError.deserialize(e));
            }
        }

        return instance;
    }
}
