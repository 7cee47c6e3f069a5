/*
 * Holds one return reason, meaning its display text and the value that identifies it, and converts
 * it to and from Gson JSON. The string deserializer parses the text and delegates to the
 * JsonObject overload. serialize() writes back the same two keys, leaving out any that are null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 退货原因
 */
public class Api_ORDERS_OrderReturnItemInfo implements JsonSerializable
{
    /**
     * 退货原因文本
     */
    public String itemText;

    /**
     * 原因标志
     */
    public String itemValue;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderReturnItemInfo deserialize(String json)
    {
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        JsonObject _json= new JsonObject();
        if (itemText != null){
           _json.addProperty("itemText", itemText);
        }
        if (itemValue != null){
           _json.addProperty("itemValue", itemValue);
        }
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderReturnItemInfo deserialize(JsonObject json)
    {
        if(json == null){return null;}
        // An object with no keys gives null instead of an empty instance. So "{}" returns null,
        // while {"itemValue":"x"} returns an instance with itemText null.
        if(json.isJsonNull() || json.size() == 0){return null;}
        Api_ORDERS_OrderReturnItemInfo data = new Api_ORDERS_OrderReturnItemInfo();

        // getAsString also accepts a number primitive and stores its text, so an itemValue of 3 is
        // read as "3".
        JsonElement jsonItemText = json.get("itemText");
        if (jsonItemText != null && !jsonItemText.isJsonNull())
        {
            data.itemText = jsonItemText.getAsString();
        }

        JsonElement jsonItemValue = json.get("itemValue");
        if (jsonItemValue != null && !jsonItemValue.isJsonNull())
        {
            data.itemValue = jsonItemValue.getAsString();
        }

        return data;
    }
}
