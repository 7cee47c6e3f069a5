/*
 * Wraps a list of tracking channels under the JSON key "value". Each element is turned into and
 * out of Api_TRACKING_Channel through that class's serialize and JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_TRACKING_Channel_ArrayResp implements JsonSerializable {

    /**
     * Null when the key is missing or JSON null; an empty array gives an empty list instead.
     */
    public List<Api_TRACKING_Channel> value;




    public static Api_TRACKING_Channel_ArrayResp deserialize(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject json = parser.parse(text).getAsJsonObject();
        return deserialize(json);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json =  new JsonObject();
        if( value != null)
        {
            JsonArray arr =new JsonArray();
            // Null channels are skipped, so the written array can be shorter than the list.
            for (Api_TRACKING_Channel entity : value){
                if(entity != null) {
                    arr.add(entity.serialize());
                }
            }
            json.add("value", arr);
        }
        return json;
    }

    public static Api_TRACKING_Channel_ArrayResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_TRACKING_Channel_ArrayResp obj = new Api_TRACKING_Channel_ArrayResp();
        JsonElement e = null;
        e = json.get("value");
        if( e != null && !e.isJsonNull())
        {

            JsonArray arr =e.getAsJsonArray();
            int size=arr.size();
            obj.value = new ArrayList<>(size);
            for(int i=0;i<size;i++){
                // Each element is read with getAsJsonObject, so every element must be a JSON
                // object; a number or string there makes the call throw.
                JsonObject childJson = arr.get(i).getAsJsonObject();
                if (childJson == null || childJson.isJsonNull()) {
                    continue;
                }
                // Api_TRACKING_Channel.deserialize returns null only for a null or JSON-null
                // object, so each element that reaches this line adds one non-null channel, even
                // an empty {}.
                Api_TRACKING_Channel  child = Api_TRACKING_Channel.deserialize(childJson);
                obj.value.add(child);
            }
        }

        return obj;
    }

}
