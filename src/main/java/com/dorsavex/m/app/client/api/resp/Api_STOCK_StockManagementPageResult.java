/*
 * Holds one page of stock management rows plus a total count and converts it to and from a Gson
 * JsonObject. Rows are serialized and deserialized one by one through
 * Api_STOCK_StockManagementPageResult_RowInfo, so that class sets the shape of each array entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOCK_StockManagementPageResult implements JsonSerializable {

    /**
     * When null, the rows key is left out on write. On read, a missing or JSON null key leaves
     * this null, while [] gives an empty list.
     */
    public List<Api_STOCK_StockManagementPageResult_RowInfo> rows;
    /**
     * Always written, even when 0; it is a separate value from rows.size(), and nothing here keeps
     * the two equal.
     */
    public int total;

    public static Api_STOCK_StockManagementPageResult deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (rows != null) {
            JsonArray list = new JsonArray();
            for (Api_STOCK_StockManagementPageResult_RowInfo value : rows) {
                // Null entries are skipped, so a list of three rows with one null entry is written
                // as a two-element array.
                if (value != null) {
                    list.add(value.serialize());
                }
            }
            json.add("rows", list);
        }
        json.addProperty("total", total);
        return json;
    }

    public static Api_STOCK_StockManagementPageResult deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Api_STOCK_StockManagementPageResult data = new Api_STOCK_StockManagementPageResult();
        JsonElement field = json.get("rows");
        if (field != null && !field.isJsonNull()) {
            JsonArray list = field.getAsJsonArray();
            int length = list.size();
            data.rows = new ArrayList<>(length);
            for (int i = 0; i < length; ++i) {
                // Each element must be a JSON object; a JSON null or any other element throws here
                // and ends the whole read.
                JsonObject value = list.get(i).getAsJsonObject();
                if (value != null && !value.isJsonNull()) {
                    data.rows.add(Api_STOCK_StockManagementPageResult_RowInfo.deserialize(value));
                }
            }
        }
        field = json.get("total");
        if (field != null && !field.isJsonNull()) {
            data.total = field.getAsInt();
        }
        return data;
    }

}
