/*
 * Holds an item id, an order number string, an error message and a row number, and converts them
 * to and from a Gson JsonObject. The string deserialize parses the text and delegates to the
 * JsonObject overload, and serialize writes the same four keys. Instances are the elements of
 * Api_SUPPLIER_SyncLogisticsResult's failure list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SyncLogisticsFailedItem implements JsonSerializable {

    public int itemId;
    public String orderNumber;
    public String errorMsg;
    public int rowNumber;

    public static Api_SUPPLIER_SyncLogisticsFailedItem deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Each key is read only when it is present and non-null. A missing "itemId" or "rowNumber"
     * stays 0, which looks the same as a real 0. getAsInt throws on an object or array value.
     */
    public static Api_SUPPLIER_SyncLogisticsFailedItem deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SyncLogisticsFailedItem result = new Api_SUPPLIER_SyncLogisticsFailedItem();
        JsonElement element = null;
        element = jsonObject.get("itemId");
        if (element != null && !element.isJsonNull()) result.itemId = element.getAsInt();
        element = jsonObject.get("orderNumber");
        if (element != null && !element.isJsonNull()) result.orderNumber = element.getAsString();
        element = jsonObject.get("errorMsg");
        if (element != null && !element.isJsonNull()) result.errorMsg = element.getAsString();
        element = jsonObject.get("rowNumber");
        if (element != null && !element.isJsonNull()) result.rowNumber = element.getAsInt();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ints are always written, even if never set, while the two strings are omitted when
        // null.
        jsonObject.addProperty("itemId", itemId);
        if (orderNumber != null) jsonObject.addProperty("orderNumber", orderNumber);
        if (errorMsg != null) jsonObject.addProperty("errorMsg", errorMsg);
        jsonObject.addProperty("rowNumber", rowNumber);
        return jsonObject;
    }
}
