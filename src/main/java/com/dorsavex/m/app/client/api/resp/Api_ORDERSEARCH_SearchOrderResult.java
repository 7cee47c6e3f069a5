/*
 * Holds one page of search results as Api_ORDERSEARCH_SearchOrder entries under the key orders,
 * plus page counters and a total count, and converts it to and from Gson objects. Each array entry
 * goes to Api_ORDERSEARCH_SearchOrder.deserialize, and serialize calls each entry's serialize, so
 * this class fixes only the outer layout.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERSEARCH_SearchOrderResult implements JsonSerializable { 
    /**
     * Kept alongside the int totalpages. Both are written on every serialize, and each defaults to
     * zero when its key is missing.
     */
    public double totalPage;
    /**
     * 总页数
     */
    public int totalpages;
    /**
     * 搜索到的订单列表
     */
    public List<Api_ORDERSEARCH_SearchOrder> orders;
    public int totalNum;

    public static Api_ORDERSEARCH_SearchOrderResult deserialize(String payload) {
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
        if (orders != null) {
            JsonArray orders_ja = new JsonArray();
            for (Api_ORDERSEARCH_SearchOrder item_orders : orders) {
                // Null entries are skipped, so the output array has no JSON null elements.
                if (item_orders == null) continue;
                orders_ja.add(item_orders.serialize());
            }
            jsonObject.add("orders", orders_ja);
        }
        return jsonObject;
    }

    public static Api_ORDERSEARCH_SearchOrderResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_ORDERSEARCH_SearchOrderResult result = new Api_ORDERSEARCH_SearchOrderResult();

        JsonElement totalPage_je = jsonObject.get("totalPage");
        if (totalPage_je != null && !totalPage_je.isJsonNull())
            result.totalPage = totalPage_je.getAsDouble();
        JsonElement totalpages_je = jsonObject.get("totalpages");
        if (totalpages_je != null && !totalpages_je.isJsonNull())
            result.totalpages = totalpages_je.getAsInt();
        JsonElement totalNum_je = jsonObject.get("totalNum");
        if (totalNum_je != null && !totalNum_je.isJsonNull())
            result.totalNum = totalNum_je.getAsInt();
        JsonElement orders_je = jsonObject.get("orders");
        if (orders_je != null && !orders_je.isJsonNull()) {
            JsonArray ja = orders_je.getAsJsonArray();
            // A list is created only for a present, non-null orders key; otherwise orders stays
            // null, not empty.
            result.orders = new ArrayList<>(ja.size());
            for (int i=0; i<ja.size(); i++) {
                JsonObject item = ja.get(i).isJsonNull() ? null : ja.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull())
                    continue;
                // An empty entry {} passes the null check, but
                // Api_ORDERSEARCH_SearchOrder.deserialize returns null for it. So for
                // [{"orderNumber":"A"}, {}] the list gets the A entry and a null.
                result.orders.add(Api_ORDERSEARCH_SearchOrder.deserialize(item));
            }
        }
        return result;
    }
}
