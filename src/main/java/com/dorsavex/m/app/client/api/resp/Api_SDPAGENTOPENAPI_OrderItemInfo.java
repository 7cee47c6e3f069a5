/*
 * Converts one order line (two ids, a product name, a quantity and an amount) between a Gson
 * JsonObject and public fields; the order type builds one for each entry of its item array.
 * deserialize copies each present, non-null key; serialize writes all four int fields every time
 * and the name only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SDPAGENTOPENAPI_OrderItemInfo  implements JsonSerializable{
  
    public int spuId;
  
    public int skuId;
  
    public String productName;
  
    public int qtyOrdered;
  
    public int payAmount;

    /**
     * 从json字符串反序列化
     */
    public static Api_SDPAGENTOPENAPI_OrderItemInfo deserialize(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    /**
     * 从Json树型结构反序列化
     */
    public static Api_SDPAGENTOPENAPI_OrderItemInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SDPAGENTOPENAPI_OrderItemInfo obj = new Api_SDPAGENTOPENAPI_OrderItemInfo();
        JsonElement j;
        j = jsonObject.get("spuId");
        if (j != null && !j.isJsonNull()) {
            // Int fields use getAsInt and stay 0 when the key is missing or JSON null; a string
            // value such as "12" is also accepted and converted.
            obj.spuId = j.getAsInt();
        }
        j = jsonObject.get("skuId");
        if (j != null && !j.isJsonNull()) {
            obj.skuId = j.getAsInt();
        }
        j = jsonObject.get("productName");
        if (j != null && !j.isJsonNull()) {
            obj.productName = j.getAsString();
        }
        j = jsonObject.get("qtyOrdered");
        if (j != null && !j.isJsonNull()) {
            obj.qtyOrdered = j.getAsInt();
        }
        j = jsonObject.get("payAmount");
        if (j != null && !j.isJsonNull()) {
            obj.payAmount = j.getAsInt();
        }
        return obj;
    }

    /**
     * 序列化成Json树型结构
     */
    @Override
    public JsonObject serialize() {
        JsonObject jo = new JsonObject();
        // Writing ints unconditionally means an item read without spuId is written back with spuId
        // 0.
        jo.addProperty("spuId", this.spuId);
        jo.addProperty("skuId", this.skuId);
        if(this.productName != null) {
            jo.addProperty("productName", this.productName);
        }
        jo.addProperty("qtyOrdered", this.qtyOrdered);
        jo.addProperty("payAmount", this.payAmount);
        return jo;
    }


}
