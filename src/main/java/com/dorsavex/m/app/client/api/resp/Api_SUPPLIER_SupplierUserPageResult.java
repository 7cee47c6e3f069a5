/*
 * Holds a list of Api_SUPPLIER_SearchUserItem rows together with an int total, and converts the
 * pair to and from Gson JSON. Row conversion is delegated to
 * Api_SUPPLIER_SearchUserItem.deserialize and serialize. The string deserialize parses the text
 * and hands off to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SupplierUserPageResult implements JsonSerializable {

    public List<Api_SUPPLIER_SearchUserItem> rows;
    /**
     * Copied from "total" as given; nothing here checks it against rows.size().
     */
    public int total;

    public static Api_SUPPLIER_SupplierUserPageResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public static Api_SUPPLIER_SupplierUserPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SupplierUserPageResult result = new Api_SUPPLIER_SupplierUserPageResult();
        JsonElement element = null;
        // An absent or null "rows" leaves rows null, not empty. Each array element must be a JSON
        // object, and entries are kept in array order.
        element = jsonObject.get("rows");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int size = jsonArray.size();
            result.rows = new ArrayList<Api_SUPPLIER_SearchUserItem>(size);
            for (int i = 0; i < size; i++) {
                JsonObject obj = jsonArray.get(i).getAsJsonObject();
                if (obj != null && !obj.isJsonNull()) result.rows.add(Api_SUPPLIER_SearchUserItem.deserialize(obj));
            }
        }
        element = jsonObject.get("total");
        if (element != null && !element.isJsonNull()) result.total = element.getAsInt();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null rows are skipped, so the serialized array can be shorter than the list. total is
        // always written, as 0 if it was never set.
        if (rows != null) {
            JsonArray rowsArray = new JsonArray();
            for (Api_SUPPLIER_SearchUserItem rowsTmp : rows) {
                if (rowsTmp != null) rowsArray.add(rowsTmp.serialize());
            }
            jsonObject.add("rows", rowsArray);
        }
        jsonObject.addProperty("total", total);
        return jsonObject;
    }
}
