/*
 * Holds a product's stock state, order details and a stock list per specification, and converts
 * them to and from a Gson JsonObject with one key per field. serialize always writes the three
 * ints and writes the strings and the list only when they are non-null, handing each list entry to
 * Api_COLLECTTHUMB_SkuStockInfo.serialize. deserialize parses text into an object and copies each
 * present key back, handing list entries to the matching deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COLLECTTHUMB_CollectThumbSkuStockResponse implements JsonSerializable {
    /**spuid**/
    public int spuId;
    /**状态**/
    public String status;
    /**描述**/
    public String desc;
    /**订单id**/
    public String orderId;
    /**用户集赞id**/
    public int userCollectThumbId;
    /**订单详情跳转链接**/
    public String orderDetailLink;
    /**各规格库存列表**/
    public List<Api_COLLECTTHUMB_SkuStockInfo> skuStockInfoList;
    /**spu库存**/
    public int spuStock;

    /**
     * Null or empty text returns null without parsing; any other text must parse to a JSON object.
     */
    public static Api_COLLECTTHUMB_CollectThumbSkuStockResponse deserialize(String str){
        if(str == null || str.length() == 0) return null;
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", spuId);
        if(status != null) obj.addProperty("status", status);
        if(desc != null) obj.addProperty("desc", desc);
        if(orderId != null) obj.addProperty("orderId", orderId);
        obj.addProperty("userCollectThumbId", userCollectThumbId);
        if(orderDetailLink != null) obj.addProperty("orderDetailLink", orderDetailLink);
        // A null list leaves out the key, an empty one is written as [], and null entries are
        // skipped, so a list of [a, null] is written with one element.
        if(skuStockInfoList != null){
            final JsonArray arr = new JsonArray();
            for (Api_COLLECTTHUMB_SkuStockInfo v : skuStockInfoList) {
                if(v != null) arr.add(v.serialize());
            }
            obj.add("skuStockInfoList", arr);
        }
        obj.addProperty("spuStock", spuStock);
        return obj;
    }

    /**
     * Missing or JSON-null keys keep their defaults: 0 for spuId, userCollectThumbId and spuStock,
     * and null for the strings and the list.
     */
    public static Api_COLLECTTHUMB_CollectThumbSkuStockResponse deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull()) return null;

        JsonElement element;
        final Api_COLLECTTHUMB_CollectThumbSkuStockResponse v = new Api_COLLECTTHUMB_CollectThumbSkuStockResponse();
        element = jsonObject.get("spuId");
        if(element != null && !element.isJsonNull()) {
            v.spuId = element.getAsInt();
        }
        element = jsonObject.get("status");
        if(element != null && !element.isJsonNull()) {
            v.status = element.getAsString();
        }
        element = jsonObject.get("desc");
        if(element != null && !element.isJsonNull()) {
            v.desc = element.getAsString();
        }
        element = jsonObject.get("orderId");
        if(element != null && !element.isJsonNull()) {
            v.orderId = element.getAsString();
        }
        element = jsonObject.get("userCollectThumbId");
        if(element != null && !element.isJsonNull()) {
            v.userCollectThumbId = element.getAsInt();
        }
        element = jsonObject.get("orderDetailLink");
        if(element != null && !element.isJsonNull()) {
            v.orderDetailLink = element.getAsString();
        }
        // The list is presized to the array length. Each element is converted with
        // getAsJsonObject, so every element must be a JSON object, and each resulting object goes
        // to Api_COLLECTTHUMB_SkuStockInfo.deserialize in array order.
        element = jsonObject.get("skuStockInfoList");
        if(element != null && !element.isJsonNull()) {
            final JsonArray arr = element.getAsJsonArray();
            int size = arr.size();
            v.skuStockInfoList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                final JsonObject objEl = arr.get(i).getAsJsonObject();
                if(objEl == null || objEl.isJsonNull()) continue;
                v.skuStockInfoList.add(Api_COLLECTTHUMB_SkuStockInfo.deserialize(objEl));
            }
        }
        element = jsonObject.get("spuStock");
        if(element != null && !element.isJsonNull()) {
            v.spuStock = element.getAsInt();
        }
        return v;
    }
    
}
