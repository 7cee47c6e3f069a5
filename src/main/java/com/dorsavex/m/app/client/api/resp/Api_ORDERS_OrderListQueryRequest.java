/*
 * Carries an order-list query, made up of an order status, a list of order numbers and nested page
 * parameters, and converts it to and from a Gson JsonObject. deserialize(String) parses text and
 * delegates to deserialize(JsonObject). The nested pageParameter goes through the serialize and
 * deserialize methods of Api_ORDERS_PageParameter.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表查询请求类
 */
public class Api_ORDERS_OrderListQueryRequest implements JsonSerializable{
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 订单号列表
     */
    public List<String> orderNumberList;
    /**
     * 分页参数
     */
    public Api_ORDERS_PageParameter pageParameter;

    /**
     * Null or zero-length text returns null. Other text must parse to a JSON object, or the parser
     * or getAsJsonObject throws.
     */
    public static Api_ORDERS_OrderListQueryRequest deserialize(String value) {
        if(value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if(this.orderStatus != null) {
            o.addProperty("orderStatus",this.orderStatus);
        }
        if(this.orderNumberList != null) {
            JsonArray array = new JsonArray();
            for(String item:this.orderNumberList){
                // Null order numbers are written as JSON null, so the list's length and positions
                // survive serialization.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            o.add("orderNumberList",array);
        }
        if(this.pageParameter != null) {
            o.add("pageParameter", this.pageParameter.serialize());
        }
        return o;
    }

    public static Api_ORDERS_OrderListQueryRequest deserialize(JsonObject o) {
        // An object without any keys returns null, so {} does not produce an empty query.
        if(o == null || o.isJsonNull() || o.size() == 0) return null;
        Api_ORDERS_OrderListQueryRequest x = new Api_ORDERS_OrderListQueryRequest();
        JsonElement orderStatus = o.get("orderStatus");
        if (orderStatus != null && !orderStatus.isJsonNull()) {
            x.orderStatus = orderStatus.getAsString();
        }
        JsonElement orderNumberList = o.get("orderNumberList");
        if (orderNumberList != null && !orderNumberList.isJsonNull()) {

JsonArray xArray = orderNumberList.getAsJsonArray();
    final int size = xArray.size();
    x.orderNumberList = new ArrayList<String>(size);
    for (int i = 0; i < size; i++) {
      if(!xArray.get(i).isJsonNull()){
        x.orderNumberList.add(xArray.get(i).getAsString());
      } else {
        // The list holds i elements here, so this appends the null and keeps positions matching
        // the source array.
        x.orderNumberList.add(i,null);
      }
    }
        }
        JsonElement pageParameter = o.get("pageParameter");
        if (pageParameter != null && !pageParameter.isJsonNull()) {
            // A pageParameter value that is not a JSON object makes getAsJsonObject throw.
            x.pageParameter = Api_ORDERS_PageParameter.deserialize(pageParameter.getAsJsonObject());
        }
        return x;
    }
}
