/*
 * Converts one page of Api_USER_PointInfo rows plus a total count to and from a Gson JsonObject,
 * with each row handled by Api_USER_PointInfo's serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_USER_PointPageResult implements JsonSerializable {
    public List<Api_USER_PointInfo> rows;
    /**
     * total is read and written independently of rows, and nothing here checks it against
     * rows.size().
     */
    public int total;

    public static Api_USER_PointPageResult deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_USER_PointPageResult.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (rows != null) {
            JsonArray arr = new JsonArray();
            // Null list entries are skipped, so a rows list of three items with one null
            // serializes to a two-element array and reads back as a list of two.
            for (Api_USER_PointInfo val : rows) {
                if (val != null) {
                    arr.add(val.serialize());
                }
            }
            obj.add("rows", arr);
        }
        obj.addProperty("total", total);
        return obj;
    }

    public static Api_USER_PointPageResult deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_PointPageResult model = new Api_USER_PointPageResult();
        {
            JsonElement el = obj.get("rows");
            if (el != null && !el.isJsonNull()) {
                JsonArray arr = el.getAsJsonArray();
                int length = arr.size();
                // The list is sized to the JSON array length; an empty array gives an empty list,
                // while a missing rows key leaves rows null.
                model.rows = new ArrayList<Api_USER_PointInfo>(length);
                for (int i = 0; i < length; i++) {
                    // Each element must be a JSON object; a JSON null or any other value makes
                    // getAsJsonObject throw.
                    JsonObject el_obj = arr.get(i).getAsJsonObject();
                    if (el_obj != null && !el_obj.isJsonNull()) {
                        model.rows.add(Api_USER_PointInfo.deserialize(el_obj));
                    }
                }
            }
        }
        {
            JsonElement el = obj.get("total");
            if (el != null && !el.isJsonNull()) {
                model.total = el.getAsInt();
            }
        }
        return model;
    }
}
