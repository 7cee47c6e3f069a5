/*
 * Groups order list items under one supplier, with a short and a full supplier name, and converts
 * the group to and from Gson JSON. serialize and deserialize(JsonObject) handle the same three
 * keys, passing each list item to Api_ORDERS_OrderListItem for its own conversion.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_SupplierOrderItem implements JsonSerializable {
    public List<Api_ORDERS_OrderListItem> items; 

    public String supplierName; 

    public String fullSupplierName; 

    public static Api_ORDERS_SupplierOrderItem deserialize(String json) {
        // Null or empty text returns null; other text must parse to a JSON object at the top
        // level.
        if (null == json || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null items list leaves out the key, while an empty list is sent as []; null entries
        // are skipped.
        if (null != this.items) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_OrderListItem o : this.items) {
                if (null != o) {
                    array.add(o.serialize());
                }
            }
            object.add("items", array);
        }
        if (null != this.supplierName) {
            object.addProperty("supplierName", this.supplierName);
        }
        if (null != this.fullSupplierName) {
            object.addProperty("fullSupplierName", this.fullSupplierName);
        }
        return object;
    }

    public static Api_ORDERS_SupplierOrderItem deserialize(JsonObject object) {
        // An empty object counts as absent and returns null, so an instance whose fields are all
        // null serializes to {} and reads back as null.
        if (null == object || object.isJsonNull() || object.size() == 0) return null;

        Api_ORDERS_SupplierOrderItem obj = new Api_ORDERS_SupplierOrderItem();
        JsonElement items = object.get("items");
        if (null != items && !items.isJsonNull()) {
            JsonArray array = items.getAsJsonArray();
            int size = array.size();
            obj.items = new ArrayList<Api_ORDERS_OrderListItem>(size);
            for (int idx = 0; idx < size; ++idx) {
                // JSON null entries in the array become null here and are then skipped, so [{...},
                // null] yields a one-element list instead of reaching getAsJsonObject on the null.
                JsonObject elObj = array.get(idx).isJsonNull() ? null : array.get(idx).getAsJsonObject();
                if (null != elObj && !elObj.isJsonNull()) {
                    obj.items.add(Api_ORDERS_OrderListItem.deserialize(elObj));
                }
            }
        }
        JsonElement supplierName = object.get("supplierName");
        if (null != supplierName && !supplierName.isJsonNull()) {
            obj.supplierName = supplierName.getAsString();
        }
        JsonElement fullSupplierName = object.get("fullSupplierName");
        if (null != fullSupplierName && !fullSupplierName.isJsonNull()) {
            obj.fullSupplierName = fullSupplierName.getAsString();
        }
        return obj;
    }

}
