/*
 * Holds a total count and one page of Api_PRODUCT_PriceSkuInfo rows, converting both to and from a
 * Gson JsonObject; each row is serialized and deserialized by Api_PRODUCT_PriceSkuInfo itself.
 * total and rows are stored independently, and nothing here derives one from the other.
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
 * SKU分页查询结果（含历史上下架价格）
 */
public class Api_PRODUCT_PagePriceSkuPageResult implements JsonSerializable {
    /** 结果总数 */
    public int total ;

    /** 当前页 */
    public List<Api_PRODUCT_PriceSkuInfo> rows ;

    public static Api_PRODUCT_PagePriceSkuPageResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        {
            root.addProperty("total", total);
        }
        // A null list omits the rows key, while an empty list writes []; null entries are skipped,
        // so the output array can be shorter than rows.
        if(rows != null) {
            JsonArray rows_temp = new JsonArray();
            for(Api_PRODUCT_PriceSkuInfo i : rows) {
                if(i != null) {
                    rows_temp.add(i.serialize());
                }
            }
            root.add("rows", rows_temp);
        }
        return root;
    }

    public static Api_PRODUCT_PagePriceSkuPageResult deserialize(JsonObject root) {
        // There is no size check, so {} returns an instance with total 0 and rows null.
        if (root == null || root.isJsonNull()) return null;
        Api_PRODUCT_PagePriceSkuPageResult rt = new Api_PRODUCT_PagePriceSkuPageResult();
        JsonElement json;
        json = root.get("total");
        if (json != null && !json.isJsonNull()) {
            rt.total = json.getAsInt();
        }
        json = root.get("rows");
        if (json != null && !json.isJsonNull()) {
            JsonArray rows_temp = json.getAsJsonArray();
            // The list is presized to the array length and filled in array order; for example a
            // three-element rows array gives a list of three entries.
            rt.rows = new ArrayList<Api_PRODUCT_PriceSkuInfo>(rows_temp.size());
            for(int i = 0, n = rows_temp.size(); i < n; ++i) {
                JsonObject rows_temp_temp = rows_temp.get(i).getAsJsonObject();
                if (rows_temp_temp == null || rows_temp_temp.isJsonNull()) continue;
                rt.rows.add(Api_PRODUCT_PriceSkuInfo.deserialize(rows_temp_temp));
            }
        }
        return rt;
    }
}
