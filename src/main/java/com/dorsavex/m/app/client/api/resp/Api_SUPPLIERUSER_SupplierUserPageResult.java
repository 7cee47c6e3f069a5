/*
 * Carries one page of user search rows plus a total count, converting to and from Gson objects.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject), which builds the
 * rows list through Api_SUPPLIERUSER_SearchUserItem.deserialize. serialize calls each row's own
 * serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERUSER_SupplierUserPageResult implements JsonSerializable {
    public List<Api_SUPPLIERUSER_SearchUserItem> rows;
    public int total;

    public static Api_SUPPLIERUSER_SupplierUserPageResult deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list omits the "rows" key entirely, while an empty list writes []. deserialize
        // maps these back to null and to an empty list respectively.
        if (rows != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_SUPPLIERUSER_SearchUserItem item : rows) {
                // Null entries are dropped. A three-item list holding one null serializes to a
                // two-element array.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonObject.add("rows", jsonArray);
        }
        // total is written as stored and is never derived from the rows. It can differ from the
        // number of rows sent, for example 50 total with 10 rows on the page.
        jsonObject.addProperty("total", total);
        return jsonObject;
    }

    public static Api_SUPPLIERUSER_SupplierUserPageResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_SUPPLIERUSER_SupplierUserPageResult jsonSerializable = new Api_SUPPLIERUSER_SupplierUserPageResult();
        JsonElement element;
        element = jsonObject.get("rows");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int length = jsonArray.size();
            // The list is sized to the array length. Each element is converted through the row
            // class's deserialize, so element order is kept.
            jsonSerializable.rows = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject tempJsonObject = jsonArray.get(i).getAsJsonObject();
                if (tempJsonObject == null || tempJsonObject.isJsonNull()) continue;
                jsonSerializable.rows.add(Api_SUPPLIERUSER_SearchUserItem.deserialize(tempJsonObject));
            }
        }
        element = jsonObject.get("total");
        if (element != null && !element.isJsonNull()) {
            jsonSerializable.total = element.getAsInt();
        }
        return jsonSerializable;
    }
}
