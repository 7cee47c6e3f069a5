/*
 * Wraps a list of order-item activity details under the JSON key "value". serialize() and
 * deserialize(JsonObject) convert each element through the element type's own methods.
 * deserialize(String) parses text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品活动细节信息数组
 */
public class Api_ORDERS_OrderSkuActivityDetailResponse_ArrayResp implements JsonSerializable
{
    /**
     * 值
     */
    public List<Api_ORDERS_OrderSkuActivityDetailResponse> value;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderSkuActivityDetailResponse_ArrayResp deserialize(String json)
    {
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        JsonObject _json= new JsonObject();
        // A null list leaves out the "value" key, while an empty list writes "value": [].
        if (value != null){
           JsonArray valueJsonArray = new JsonArray();
           for (Api_ORDERS_OrderSkuActivityDetailResponse item:value) {
               // Null list entries are skipped, so a list of [a, null, b] serializes to an array
               // of two objects and reads back as a list of size 2.
               if (item != null) {
                   valueJsonArray.add(item.serialize());
               }
           }
           _json.add("value", valueJsonArray);
        }
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderSkuActivityDetailResponse_ArrayResp deserialize(JsonObject json)
    {
        if(json == null){return null;}
        if(json.isJsonNull()){return null;}
        Api_ORDERS_OrderSkuActivityDetailResponse_ArrayResp data = new Api_ORDERS_OrderSkuActivityDetailResponse_ArrayResp();

        // A missing or JSON-null "value" key leaves the list null, which differs from an empty
        // array that yields an empty list.
        JsonElement jsonValue = json.get("value");
        if (jsonValue != null && !jsonValue.isJsonNull())
        {
            JsonArray jsonValueArray = jsonValue.getAsJsonArray();
            int jsonValueSize = jsonValueArray.size();
            // The list is presized to the array length. The loop adds at most one entry per array
            // element.
            data.value = new ArrayList<Api_ORDERS_OrderSkuActivityDetailResponse>(jsonValueSize);
            for (int i = 0; i < jsonValueSize ; i++)
            {
                // Each array element must be a JSON object; getAsJsonObject throws for primitives,
                // arrays and JSON null elements.
                JsonObject itemObj = jsonValueArray.get(i).getAsJsonObject();
                if (itemObj != null && !itemObj.isJsonNull())
                {
                    // The element deserializer returns a new instance for any JsonObject,
                    // including {}. So every element that reaches this line adds exactly one
                    // entry.
                    data.value.add(Api_ORDERS_OrderSkuActivityDetailResponse.deserialize(itemObj));
                }
            }
        }

        return data;
    }
}
