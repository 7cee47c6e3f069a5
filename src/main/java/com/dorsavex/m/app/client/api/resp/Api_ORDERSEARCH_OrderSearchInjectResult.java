/*
 * Wraps one page of order search results: page counters, a total count and a list of
 * Api_ORDERS_OrderListResult items, with conversion to and from Gson objects. Parsing the text
 * form delegates to the JsonObject overload, which fills the numbers and then rebuilds the list by
 * calling the item type's own deserialize for each array entry. Serialize mirrors this by calling
 * each item's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERSEARCH_OrderSearchInjectResult implements JsonSerializable { 
    /**
     * Read with getAsDouble and written as a double-valued number, separately from the int
     * totalpages field below.
     */
    public double totalPage;
    /**
     * 总页数
     */
    public int totalpages;
    /**
     * 搜索到的订单列表
     */
    public List<Api_ORDERS_OrderListResult> orderList;
    public int totalNum;

    public static Api_ORDERSEARCH_OrderSearchInjectResult deserialize(String payload) {
        if (payload == null || payload.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(payload).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("totalPage", totalPage);
        jsonObject.addProperty("totalpages", totalpages);
        jsonObject.addProperty("totalNum", totalNum);
        // A null list writes no orderList key at all, while an empty list writes an empty array.
        // Null entries are dropped, so the output array can be shorter than the list.
        if (orderList != null) {
            JsonArray orderList_ja = new JsonArray();
            for (Api_ORDERS_OrderListResult item_orderList : orderList) {
                if (item_orderList == null) continue;
                orderList_ja.add(item_orderList.serialize());
            }
            jsonObject.add("orderList", orderList_ja);
        }
        return jsonObject;
    }

    public static Api_ORDERSEARCH_OrderSearchInjectResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_OrderSearchInjectResult result = new Api_ORDERSEARCH_OrderSearchInjectResult();

        JsonElement totalPage_je = jsonObject.get("totalPage");
        if (totalPage_je != null && !totalPage_je.isJsonNull())
            result.totalPage = totalPage_je.getAsDouble();
        JsonElement totalpages_je = jsonObject.get("totalpages");
        if (totalpages_je != null && !totalpages_je.isJsonNull())
            result.totalpages = totalpages_je.getAsInt();
        JsonElement totalNum_je = jsonObject.get("totalNum");
        if (totalNum_je != null && !totalNum_je.isJsonNull())
            result.totalNum = totalNum_je.getAsInt();
        JsonElement orderList_je = jsonObject.get("orderList");
        if (orderList_je != null && !orderList_je.isJsonNull()) {
            JsonArray ja = orderList_je.getAsJsonArray();
            // Capacity is the array size, but JSON null entries are skipped below, so for [x,
            // null, y] the list ends up holding two items.
            result.orderList = new ArrayList<>(ja.size());
            for (int i=0; i<ja.size(); i++) {
                JsonObject item = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull())
                    continue;
                result.orderList.add(Api_ORDERS_OrderListResult.deserialize(item));
            }
        }
        return result;
    }
}
