/*
 * Maps an order response with two string fields, state and status, to and from Gson JSON.
 * serialize() writes only the non-null fields, and the two deserialize overloads read the same
 * keys back. The string overload parses the text and then delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderResponse implements JsonSerializable
{
    public String state;
    public String status;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderResponse deserialize(String json)
    {
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        JsonObject _json= new JsonObject();
        // A null field is left out, so serializing an instance with both fields null gives {}.
        if (state != null){
           _json.addProperty("state", state);
        }
        if (status != null){
           _json.addProperty("status", status);
        }
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderResponse deserialize(JsonObject json)
    {
        // Only a null argument gives null. An empty object gives an instance whose two fields are
        // both null, and a missing or JSON-null key leaves its field null.
        if(json == null){return null;}
        if(json.isJsonNull()){return null;}
        Api_ORDERS_OrderResponse data = new Api_ORDERS_OrderResponse();

        JsonElement jsonState = json.get("state");
        if (jsonState != null && !jsonState.isJsonNull())
        {
            data.state = jsonState.getAsString();
        }

        JsonElement jsonStatus = json.get("status");
        if (jsonStatus != null && !jsonStatus.isJsonNull())
        {
            data.status = jsonStatus.getAsString();
        }

        return data;
    }
}
