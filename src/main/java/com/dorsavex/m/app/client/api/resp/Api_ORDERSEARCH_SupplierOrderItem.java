/*
 * Holds one supplier's group of order-search list items plus two supplier name strings, and
 * converts it to and from Gson JSON. The string overload parses text and hands the object to the
 * JsonObject overload, which passes each array entry to Api_ORDERSEARCH_OrderListItem.deserialize;
 * serialize mirrors this by calling serialize on each item.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERSEARCH_SupplierOrderItem implements JsonSerializable {

    public List<Api_ORDERSEARCH_OrderListItem> items;

    public String supplierName;

    public String fullSupplierName;


    /**
     * Null or empty text returns null; other text must parse to a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_ORDERSEARCH_SupplierOrderItem deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list writes no items key, while an empty list writes []; null entries are
        // dropped, so the array can be shorter than the list.
        if (items != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERSEARCH_OrderListItem obj : items) {
                if (obj != null)
                    array.add(obj.serialize());
            }
            jsonObject.add("items", array);
        }
        if (supplierName != null) {
            jsonObject.addProperty("supplierName", supplierName);
        }
        if (fullSupplierName != null) {
            jsonObject.addProperty("fullSupplierName", fullSupplierName);
        }
        return jsonObject;
    }

    public static Api_ORDERSEARCH_SupplierOrderItem deserialize(JsonObject jsonObject) {
        // Unlike the other classes here, an empty object also yields null, so an instance with
        // every field null serializes to {} and reads back as null, not as an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_ORDERSEARCH_SupplierOrderItem obj = new Api_ORDERSEARCH_SupplierOrderItem();
        JsonElement element = jsonObject.get("items");
        if (element != null && !element.isJsonNull()) {
            JsonArray array = element.getAsJsonArray();
            int size = array.size();
            obj.items = new ArrayList<Api_ORDERSEARCH_OrderListItem>(size);
            for (int i = 0; i < size; i++) {
                // Null array slots are skipped, so items can be shorter than the array; a non-null
                // slot that is not an object makes getAsJsonObject throw.
                JsonObject o = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull())
                    obj.items.add(Api_ORDERSEARCH_OrderListItem.deserialize(o));
            }
        }
        element = jsonObject.get("supplierName");
        if (element != null && !element.isJsonNull()) {
            obj.supplierName = element.getAsString();
        }
        element = jsonObject.get("fullSupplierName");
        if (element != null && !element.isJsonNull()) {
            obj.fullSupplierName = element.getAsString();
        }
        return obj;
    }

}
