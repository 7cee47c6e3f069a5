/*
 * Holds the activity details of one order item, meaning an item id, an activity description and a
 * label, as strings, and maps them to and from Gson JSON. The array wrapper type serializes and
 * deserializes its elements through these methods. serialize() leaves out null fields, and
 * deserialize reads the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 订单商品活动细节信息
 */
public class Api_ORDERS_OrderSkuActivityDetailResponse implements JsonSerializable
{
    /**
     * 订单项Id
     */
    public String orderItemId;

    /**
     * 活动描述
     */
    public String activityDesc;

    /**
     * 活动标签
     */
    public String activityLabel;

    /**
     * 从字符串反序列化
     * @param json 字符串
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderSkuActivityDetailResponse deserialize(String json)
    {
        // Null or empty text gives null. Other text must be a JSON object, or the parser or
        // getAsJsonObject throws.
        if(json == null || json.length() == 0){return null;}
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {

        // Each field is written only when non-null. An instance with only orderItemId set
        // therefore serializes to a single-key object.
        JsonObject _json= new JsonObject();
        if (orderItemId != null){
           _json.addProperty("orderItemId", orderItemId);
        }
        if (activityDesc != null){
           _json.addProperty("activityDesc", activityDesc);
        }
        if (activityLabel != null){
           _json.addProperty("activityLabel", activityLabel);
        }
        
        return _json;

    }

    /**
     * 从JsonObject类型反序列化
     * @param json JsonObject类型对象
     * @return 反序列化的结果
     */
    public static Api_ORDERS_OrderSkuActivityDetailResponse deserialize(JsonObject json)
    {
        // Only a null argument gives null, so an empty object becomes an instance with all three
        // fields null. That is why every element of the array wrapper deserializes to a non-null
        // instance.
        if(json == null){return null;}
        if(json.isJsonNull()){return null;}
        Api_ORDERS_OrderSkuActivityDetailResponse data = new Api_ORDERS_OrderSkuActivityDetailResponse();

        // A missing or JSON-null key leaves the field null, and a numeric id is kept as its text.
        JsonElement jsonOrderItemId = json.get("orderItemId");
        if (jsonOrderItemId != null && !jsonOrderItemId.isJsonNull())
        {
            data.orderItemId = jsonOrderItemId.getAsString();
        }

        JsonElement jsonActivityDesc = json.get("activityDesc");
        if (jsonActivityDesc != null && !jsonActivityDesc.isJsonNull())
        {
            data.activityDesc = jsonActivityDesc.getAsString();
        }

        JsonElement jsonActivityLabel = json.get("activityLabel");
        if (jsonActivityLabel != null && !jsonActivityLabel.isJsonNull())
        {
            data.activityLabel = jsonActivityLabel.getAsString();
        }

        return data;
    }
}
