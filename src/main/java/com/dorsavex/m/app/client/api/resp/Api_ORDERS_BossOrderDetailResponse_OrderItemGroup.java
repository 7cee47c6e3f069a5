/*
 * Converts one brand group of an order, its brand fields plus its line items, to and from Gson
 * JSON trees. The string deserialize parses, then delegates to the object form, which fills the
 * fields key by key and builds each line item through the item class's own deserialize. Serialize
 * does the reverse, asking each non-null item to serialize itself into an array. Quantity and
 * amount are read and written exactly as given; nothing here sums them from the items.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_BossOrderDetailResponse_OrderItemGroup implements JsonSerializable {
    public int brandId;
    public String brandName;
    public String brandImgUrl;
    public int orderedQty;
    /**
     * Held as a double; a JSON string such as "99.9" is also accepted on read, because getAsDouble
     * parses string primitives.
     */
    public double amount;
    public List<Api_ORDERS_BossOrderDetailResponse_OrderItemInfo> orderSkuResponses;

    /**
     * Null or empty text returns null; JSON that is not an object makes getAsJsonObject throw.
     */
    public static Api_ORDERS_BossOrderDetailResponse_OrderItemGroup deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return Api_ORDERS_BossOrderDetailResponse_OrderItemGroup.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        {
            // brandId is a primitive, so it is always written, as 0 when it was never set.
            json.addProperty("brandId", this.brandId);
        }
        if (this.brandName != null)
        {
            json.addProperty("brandName", this.brandName);
        }
        if (this.brandImgUrl != null)
        {
            json.addProperty("brandImgUrl", this.brandImgUrl);
        }
        {
            json.addProperty("orderedQty", this.orderedQty);
        }
        {
            json.addProperty("amount", this.amount);
        }
        // A null list omits the key; null items are skipped, so [x, null] writes a one-entry array
        // and reads back with one item.
        if(this.orderSkuResponses != null) {
            JsonArray orderSkuResponsesJsonArray = new JsonArray();
            for (Api_ORDERS_BossOrderDetailResponse_OrderItemInfo v : this.orderSkuResponses ) {
                if(v != null) {
                    orderSkuResponsesJsonArray.add(v.serialize());
                }
            }
            json.add("orderSkuResponses", orderSkuResponsesJsonArray);
        }
        return json;
    }

    public static Api_ORDERS_BossOrderDetailResponse_OrderItemGroup deserialize(JsonObject json) {
        // A key that is missing or JSON null leaves its field at 0, 0.0 or null; the instance is
        // still returned even if no key matched.
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERS_BossOrderDetailResponse_OrderItemGroup instance = new Api_ORDERS_BossOrderDetailResponse_OrderItemGroup();
        JsonElement jsonElement_brandId = json.get("brandId");
        if(jsonElement_brandId != null && !jsonElement_brandId.isJsonNull()){
            instance.brandId = jsonElement_brandId.getAsInt() ;
        }
        JsonElement jsonElement_brandName = json.get("brandName");
        if(jsonElement_brandName != null && !jsonElement_brandName.isJsonNull()){
            instance.brandName = jsonElement_brandName.getAsString() ;
        }
        JsonElement jsonElement_brandImgUrl = json.get("brandImgUrl");
        if(jsonElement_brandImgUrl != null && !jsonElement_brandImgUrl.isJsonNull()){
            instance.brandImgUrl = jsonElement_brandImgUrl.getAsString() ;
        }
        JsonElement jsonElement_orderedQty = json.get("orderedQty");
        if(jsonElement_orderedQty != null && !jsonElement_orderedQty.isJsonNull()){
            instance.orderedQty = jsonElement_orderedQty.getAsInt() ;
        }
        JsonElement jsonElement_amount = json.get("amount");
        if(jsonElement_amount != null && !jsonElement_amount.isJsonNull()){
            instance.amount = jsonElement_amount.getAsDouble() ;
        }
        JsonElement jsonElement_orderSkuResponses = json.get("orderSkuResponses");
        if(jsonElement_orderSkuResponses != null && !jsonElement_orderSkuResponses.isJsonNull()) {
            // orderSkuResponses must be an array and each element an object, or the getAs calls
            // throw and the whole group fails to parse; items keep their array order.
            JsonArray orderSkuResponsesJsonArray = jsonElement_orderSkuResponses.getAsJsonArray();
            int orderSkuResponsesArrayLength = orderSkuResponsesJsonArray.size();
            instance.orderSkuResponses = new ArrayList<Api_ORDERS_BossOrderDetailResponse_OrderItemInfo>(orderSkuResponsesArrayLength);
            for (int orderSkuResponsesIndex = 0 ; orderSkuResponsesIndex < orderSkuResponsesArrayLength; orderSkuResponsesIndex++) {
                JsonObject orderSkuResponsesInstanceJsonObject = orderSkuResponsesJsonArray
                        .get(orderSkuResponsesIndex).getAsJsonObject();
                if(orderSkuResponsesInstanceJsonObject == null || orderSkuResponsesInstanceJsonObject.isJsonNull()) {
                    continue;
                }
                // Each line item's field rules live in the item class's deserialize, which this
                // loop calls once per element.
                instance.orderSkuResponses.add(Api_ORDERS_BossOrderDetailResponse_OrderItemInfo.deserialize
                        (orderSkuResponsesInstanceJsonObject));
            }
        }
        return instance;
    }
}
