/*
 * Pairs a total count with one page of Api_PRODUCT_SkuInfo rows and converts both to and from a
 * Gson JsonObject, handing each row to Api_PRODUCT_SkuInfo's own serialize and deserialize. The
 * count is stored as given and is not derived from the size of rows.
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
 * SKU上下架管理结果
 */
public class Api_PRODUCT_PageSkuOnSaleManagementPageResult implements JsonSerializable {
    /** SKU结果总数 */
    public int total ;

    /** 当前页 */
    public List<Api_PRODUCT_SkuInfo> rows ;

    public static Api_PRODUCT_PageSkuOnSaleManagementPageResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        {
            root.addProperty("total", total);
        }
        // A null rows means no rows key at all; an empty list still writes an empty array, and
        // null list entries are dropped rather than written as JSON null.
        if(rows != null) {
            JsonArray rows_temp = new JsonArray();
            for(Api_PRODUCT_SkuInfo i : rows) {
                if(i != null) {
                    rows_temp.add(i.serialize());
                }
            }
            root.add("rows", rows_temp);
        }
        return root;
    }

    public static Api_PRODUCT_PageSkuOnSaleManagementPageResult deserialize(JsonObject root) {
        // Only a null or JSON-null root returns null; {} gives total 0 and rows null.
        if (root == null || root.isJsonNull()) return null;
        Api_PRODUCT_PageSkuOnSaleManagementPageResult rt = new Api_PRODUCT_PageSkuOnSaleManagementPageResult();
        JsonElement json;
        json = root.get("total");
        if (json != null && !json.isJsonNull()) {
            rt.total = json.getAsInt();
        }
        json = root.get("rows");
        if (json != null && !json.isJsonNull()) {
            JsonArray rows_temp = json.getAsJsonArray();
            rt.rows = new ArrayList<Api_PRODUCT_SkuInfo>(rows_temp.size());
            for(int i = 0, n = rows_temp.size(); i < n; ++i) {
                // Elements are read in array order and appended, so the list keeps the JSON order.
                JsonObject rows_temp_temp = rows_temp.get(i).getAsJsonObject();
                if (rows_temp_temp == null || rows_temp_temp.isJsonNull()) continue;
                rt.rows.add(Api_PRODUCT_SkuInfo.deserialize(rows_temp_temp));
            }
        }
        return rt;
    }
}
