/*
 * Wraps a bare list of logistics entities under the single key 'value'. serialize hands each
 * entity to the entity type's serialize, and deserialize(JsonObject) rebuilds each one through the
 * entity type's deserialize. deserialize(String) parses the text first and then defers to the
 * JsonObject form.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp implements JsonSerializable{

    //返回对象
    public List<Api_SYNCLOGISTICS_LogisticsEntity> value;


    public Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp() {
    }

    public static Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp deserialize(String data) {
        // Null or zero-length text returns null, and any other text must parse to a JSON object.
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
            for(Api_SYNCLOGISTICS_LogisticsEntity obj : this.value){
                // Null entities are not written, so [e1, null, e2] serializes as two objects.
                if (obj == null) continue;
                JsonObject serialize = obj.serialize();
                valueJsonArray.add(serialize);
            }
            jsonObject.add("value", valueJsonArray);
        }
        return jsonObject;
    }

    public static Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp instance = new Api_SYNCLOGISTICS_LogisticsEntity_ArrayResp();
        JsonElement value = jsonObject.get("value");
        // A missing or null 'value' leaves the list null. An empty array gives an empty list whose
        // capacity matches the JSON size.
        if (value != null && !value.isJsonNull()) {
            JsonArray valueJsonArray = value.getAsJsonArray();
            int valueJsonArraySize = valueJsonArray.size();
            instance.value = new ArrayList<>(valueJsonArraySize);
            for (int iValue = 0; iValue < valueJsonArraySize; iValue++) {
                JsonObject valueJsonObject = valueJsonArray.get(iValue).getAsJsonObject();
                if (valueJsonObject == null || valueJsonObject.isJsonNull()) continue;
                // Elements keep their array order, because each parsed entity is appended in index
                // order.
                instance.value.add(Api_SYNCLOGISTICS_LogisticsEntity.deserialize(valueJsonObject));
            }
        }
        return instance;
    }
}
