/*
 * Wraps a list of stock price entries under the single key "value" and converts it to and from
 * Gson JSON. The string overload parses the text and delegates to the JsonObject overload, which
 * rebuilds the list through Api_PRODUCT_StockPrice.deserialize, while serialize writes each entry
 * back through its own serialize method.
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
 * Api格式化的返回值
 */


public class Api_PRODUCT_StockPrice_ArrayResp implements JsonSerializable {
    public List<Api_PRODUCT_StockPrice> value;

    /*
        解析JSON 字符串
    */
    public static Api_PRODUCT_StockPrice_ArrayResp deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    /*
        转成JSON 对象
    */
    @Override
    public JsonObject serialize() {
        JsonObject jsonobj = new JsonObject();
        if (value != null) {
            JsonArray jArray = new JsonArray();
            for (Api_PRODUCT_StockPrice iter_i : value) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (iter_i != null)
                    jArray.add(iter_i.serialize());
            }
            jsonobj.add("value", jArray);
        }
        return jsonobj;
    }

    /*
        解析JSON对象
    */
    public static Api_PRODUCT_StockPrice_ArrayResp deserialize(JsonObject jsonobj) {
        // There is no empty-object check here, so "{}" gives an instance whose value list stays
        // null rather than returning null.
        if (jsonobj == null || jsonobj.isJsonNull())
            return null;
        Api_PRODUCT_StockPrice_ArrayResp obj = new Api_PRODUCT_StockPrice_ArrayResp();

        JsonElement j_value = jsonobj.get("value");
        if (j_value != null && !j_value.isJsonNull()) {
            JsonArray jIter_i = j_value.getAsJsonArray();
            int size_i = jIter_i.size();
            // An empty array gives an empty list, not null.
            obj.value = new ArrayList<Api_PRODUCT_StockPrice>(size_i);
            for (int i = 0; i < size_i; i++) {
                Api_PRODUCT_StockPrice item_i = null;
                JsonElement joItem_i = jIter_i.get(i);
                // JSON null elements are skipped, so [a, null, b] yields two entries and indexes
                // shift.
                if (joItem_i != null && !joItem_i.isJsonNull()) {
                    item_i = Api_PRODUCT_StockPrice.deserialize(joItem_i.getAsJsonObject());
                    obj.value.add(item_i);
                }
            }
        }

        return obj;
    }

}
