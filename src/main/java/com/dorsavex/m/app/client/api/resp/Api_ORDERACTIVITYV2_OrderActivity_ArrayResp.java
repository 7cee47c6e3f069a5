/*
 * Wraps a list of activity records under the single key value and converts it to and from a Gson
 * JsonObject. Each element is handed to the record type's serialize and static
 * deserialize(JsonObject). The string overload returns null for null or empty text, and otherwise
 * parses the text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERACTIVITYV2_OrderActivity_ArrayResp implements JsonSerializable  {
    public List<Api_ORDERACTIVITYV2_OrderActivity> value;

    public static Api_ORDERACTIVITYV2_OrderActivity_ArrayResp deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        if(value != null){
            JsonArray jsonArr = new JsonArray();
            for(Api_ORDERACTIVITYV2_OrderActivity listItem : value){
                // Null records are not written, so serialize followed by deserialize returns only
                // the non-null records, in their original order.
                if (listItem != null) jsonArr.add(listItem.serialize());
            }
            json.add("value", jsonArr);
        }
        return json;
    }

    public static Api_ORDERACTIVITYV2_OrderActivity_ArrayResp deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_OrderActivity_ArrayResp instance = new Api_ORDERACTIVITYV2_OrderActivity_ArrayResp();
        JsonElement jsonElement;

        jsonElement = json.get("value");
        // A missing or null value key leaves value null. This is distinct from an empty array,
        // which yields an empty list.
        if(jsonElement != null && !jsonElement.isJsonNull()){
            JsonArray jsonArr = jsonElement.getAsJsonArray();
            final int listCount = jsonArr.size();
            instance.value = new ArrayList<Api_ORDERACTIVITYV2_OrderActivity>(listCount);
            for(int idx = 0; idx < listCount; ++idx){
                JsonObject listItem = jsonArr.get(idx).getAsJsonObject();
                if (listItem == null || listItem.isJsonNull()) continue;
                instance.value.add(Api_ORDERACTIVITYV2_OrderActivity.deserialize(listItem));
            }
        }

        return instance;
    }
}
