/*
 * Represents one page of Api_VIP_PointInfo rows plus a total count. The list is converted element
 * by element through Api_VIP_PointInfo's serialize and deserialize. total is stored as given and
 * is never derived from the size of rows.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_VIP_PointPageResult implements JsonSerializable {

    public List<Api_VIP_PointInfo> rows;
    public int total;

    public Api_VIP_PointPageResult() {
    }

    public static Api_VIP_PointPageResult deserialize(String jsonData) {
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (rows != null) {
            JsonArray arr = new JsonArray();
            for (Api_VIP_PointInfo item : rows) {
                // Null list entries are dropped instead of being written as JSON null. For
                // example, [a, null, b] is sent as a two-element array, and positions after the
                // null shift down by one.
                if (item != null) {
                    arr.add(item.serialize());
                }
            }
            json.add("rows", arr);
        }
        json.addProperty("total", total);
        return json;
    }

    public static Api_VIP_PointPageResult deserialize(JsonObject json) {
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_PointPageResult obj = new Api_VIP_PointPageResult();

        JsonElement rows = json.get("rows");
        if (rows != null && !rows.isJsonNull()) {
            JsonArray arr = rows.getAsJsonArray();
            int size = arr.size();
            // A present rows key, even an empty array, gives a non-null list. Only a missing or
            // null key leaves rows null.
            obj.rows = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                JsonElement elm = arr.get(i);
                // JSON null elements are skipped, and Api_VIP_PointInfo.deserialize returns
                // non-null for every object, so the list holds no nulls. A non-object element
                // makes getAsJsonObject throw.
                if (elm != null && !elm.isJsonNull()) {
                    obj.rows.add(Api_VIP_PointInfo.deserialize(elm.getAsJsonObject()));
                }
            }
        }
        JsonElement total = json.get("total");
        if (total != null && !total.isJsonNull()) {
            obj.total = total.getAsInt();
        }
        return obj;
    }
}
