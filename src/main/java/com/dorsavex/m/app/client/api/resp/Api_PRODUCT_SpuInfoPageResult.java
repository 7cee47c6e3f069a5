/*
 * Pairs a list of Api_PRODUCT_SpuInfo rows with an int total and converts both to and from JSON,
 * handing each row to Api_PRODUCT_SpuInfo's own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_SpuInfoPageResult implements JsonSerializable {
    public int total;
    public List<Api_PRODUCT_SpuInfo> rows;

    public static Api_PRODUCT_SpuInfoPageResult deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // A null list omits the rows key, and null entries are skipped, so a list [a, null, b] is
        // written as a two-element array.
        if (this.rows != null) {
            JsonArray rowsJsArr = new JsonArray();
            for (Api_PRODUCT_SpuInfo item : this.rows) {
                if (item != null) {
                    rowsJsArr.add(item.serialize());
                }
            }
            json.add("rows", rowsJsArr);
        }

        json.addProperty("total", this.total);

        return json;
    }

    /**
     * total comes from its own key, not from rows.size(), so 3 rows with total 40 read back
     * exactly as given. Each array element must be a JSON object, since getAsJsonObject throws
     * IllegalStateException for anything else, JSON null included.
     */
    public static Api_PRODUCT_SpuInfoPageResult deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_PRODUCT_SpuInfoPageResult ret = new Api_PRODUCT_SpuInfoPageResult();

        JsonElement fld_rows = json.get("rows");
        if (fld_rows != null && !fld_rows.isJsonNull()) {
            JsonArray rowsJsArr = fld_rows.getAsJsonArray();
            int listSize = rowsJsArr.size();
            ret.rows = new ArrayList<Api_PRODUCT_SpuInfo>(listSize);
            for (int arrIdx = 0; arrIdx < listSize; arrIdx++) {
                JsonObject rowsItemJson = rowsJsArr.get(arrIdx).getAsJsonObject();
                if (rowsItemJson != null && !rowsItemJson.isJsonNull()) {
                    ret.rows.add(Api_PRODUCT_SpuInfo.deserialize(rowsItemJson));
                }
            }
        }

        JsonElement fld_total = json.get("total");
        if (fld_total != null && !fld_total.isJsonNull()) {
            ret.total = fld_total.getAsInt();
        }

        return ret;
    }
}
