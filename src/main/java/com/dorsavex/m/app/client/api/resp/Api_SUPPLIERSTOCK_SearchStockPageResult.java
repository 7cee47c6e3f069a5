/*
 * Holds one page of stock search rows plus a total count and converts it to and from JSON. Rows
 * are passed one by one to the search item class in both directions. The list and the total are
 * independent: nothing here ties total to the list size, so a page of 20 rows may report a total
 * of 500.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSTOCK_SearchStockPageResult implements JsonSerializable {

    //列表结果
    public List<Api_SUPPLIERSTOCK_SearchStockItem> searchStockItems;

    //总条目数
    public int total;


    public static Api_SUPPLIERSTOCK_SearchStockPageResult deserialize(String s) {
        if (s == null || s.length() == 0) return null;
        JsonObject jObject = new JsonParser().parse(s).getAsJsonObject();
        return deserialize(jObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jObject = new JsonObject();

        // A null list leaves the key out and an empty one writes []; null rows are skipped.
        if (searchStockItems != null) {
            JsonArray jArray = new JsonArray();
            for (Api_SUPPLIERSTOCK_SearchStockItem item : searchStockItems) {
                if (item != null) jArray.add(item.serialize());
            }
            jObject.add("searchStockItems", jArray);
        }

        jObject.addProperty("total", total);

        return jObject;
    }

    public static Api_SUPPLIERSTOCK_SearchStockPageResult deserialize(JsonObject jObject) {
        if (jObject == null || jObject.isJsonNull()) return null;
        Api_SUPPLIERSTOCK_SearchStockPageResult msg = new Api_SUPPLIERSTOCK_SearchStockPageResult();
        JsonElement jt;
        jt = jObject.get("searchStockItems");
        if (jt != null && !jt.isJsonNull()) {
            JsonArray jArray = jt.getAsJsonArray();
            int idx = 0;
            int l = jArray.size();
            msg.searchStockItems = new ArrayList<>(l);
            for (; idx < l; ++idx) {
                // Each array element must be a JSON object, otherwise getAsJsonObject throws and
                // no page is returned.
                JsonObject ji = jArray.get(idx).getAsJsonObject();
                if (ji != null && !ji.isJsonNull()) {
                    msg.searchStockItems.add(Api_SUPPLIERSTOCK_SearchStockItem.deserialize(ji));
                }
            }
        }
        jt = jObject.get("total");
        if (jt != null && !jt.isJsonNull()) {
            // A missing total leaves 0 even when rows were read.
            msg.total = jt.getAsInt();
        }
        return msg;
    }
}
