/*
 * Carries a list of Api_RMA_FatRma rows plus an int total to and from a Gson JsonObject with the
 * keys "rows" and "total". Rows are converted one by one through Api_RMA_FatRma's serialize and
 * deserialize(JsonObject). The String overload of deserialize parses text and delegates to the
 * JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_FatRmaList implements JsonSerializable {

    public static Api_RMA_FatRmaList deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser p = new JsonParser();
        JsonObject e = p.parse(json).getAsJsonObject();
        return deserialize(e);
    }

    public java.util.List<Api_RMA_FatRma> rows;
    public int total;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        if (rows != null) {
            JsonArray a = new JsonArray();
            for (Api_RMA_FatRma nrows : rows) {
                // Null rows are dropped, so the written array may be shorter than rows.
                if (nrows != null) {
                    a.add(nrows.serialize());
                }
            }
            o.add("rows", a);
        }

        // total is written separately from rows and is not checked against its size; it is 0 when
        // unset.
        o.addProperty("total", total);

        return o;
    }

    public static Api_RMA_FatRmaList deserialize(JsonObject e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        Api_RMA_FatRmaList r = new Api_RMA_FatRmaList();

        JsonElement e0 = e.get("rows");
        if (e0 != null && !e0.isJsonNull()) {
            JsonArray a = e0.getAsJsonArray();
            r.rows = new java.util.ArrayList<Api_RMA_FatRma>(a.size());
            for (int i = 0; i < a.size(); i++) {
                // Each row must be a JSON object, otherwise getAsJsonObject throws.
                JsonObject e1 = a.get(i).getAsJsonObject();
                if (e1 == null || e1.isJsonNull()) {
                    continue;
                }
                r.rows.add(Api_RMA_FatRma.deserialize(e1));
            }
        }

        e0 = e.get("total");
        if (e0 != null && !e0.isJsonNull()) {
            r.total = e0.getAsInt();
        }

        return r;
    }
}
