/*
 * Holds a success flag, a list of Api_SUPPLIER_SyncLogisticsFailedItem entries and an int amount,
 * and converts them to and from a Gson JsonObject. Failed entries are converted with
 * Api_SUPPLIER_SyncLogisticsFailedItem's deserialize and serialize, so both types must use
 * matching keys. The string deserialize parses the text and passes the root object to the
 * JsonObject overload. Nothing here relates success, amount and the list size to one another; each
 * is copied as found.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SyncLogisticsResult implements JsonSerializable {

    public boolean success;
    public List<Api_SUPPLIER_SyncLogisticsFailedItem> syncLogisticsFailedItemList;
    public int amount;

    public static Api_SUPPLIER_SyncLogisticsResult deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Absent or JSON-null keys leave success false, amount 0 and the failure list null. A missing
     * list is told apart from an empty one only by a null check.
     */
    public static Api_SUPPLIER_SyncLogisticsResult deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_SUPPLIER_SyncLogisticsResult result = new Api_SUPPLIER_SyncLogisticsResult();
        JsonElement element = null;
        element = jsonObject.get("success");
        if (element != null && !element.isJsonNull()) result.success = element.getAsBoolean();
        element = jsonObject.get("syncLogisticsFailedItemList");
        if (element != null && !element.isJsonNull()) {
            JsonArray jsonArray = element.getAsJsonArray();
            int size = jsonArray.size();
            result.syncLogisticsFailedItemList = new ArrayList<Api_SUPPLIER_SyncLogisticsFailedItem>(size);
            for (int i = 0; i < size; i++) {
                // Elements must be JSON objects; getAsJsonObject throws on anything else and fails
                // the whole call.
                JsonObject obj = jsonArray.get(i).getAsJsonObject();
                if (obj != null && !obj.isJsonNull()) result.syncLogisticsFailedItemList.add(Api_SUPPLIER_SyncLogisticsFailedItem.deserialize(obj));
            }
        }
        element = jsonObject.get("amount");
        if (element != null && !element.isJsonNull()) result.amount = element.getAsInt();
        return result;
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // success and amount are written even at their defaults. A null failure list omits its
        // key, and null entries in the list are skipped when the array is built.
        jsonObject.addProperty("success", success);
        if (syncLogisticsFailedItemList != null) {
            JsonArray syncLogisticsFailedItemListArray = new JsonArray();
            for (Api_SUPPLIER_SyncLogisticsFailedItem syncLogisticsFailedItemListTmp : syncLogisticsFailedItemList) {
                if (syncLogisticsFailedItemListTmp != null) syncLogisticsFailedItemListArray.add(syncLogisticsFailedItemListTmp.serialize());
            }
            jsonObject.add("syncLogisticsFailedItemList", syncLogisticsFailedItemListArray);
        }
        jsonObject.addProperty("amount", amount);
        return jsonObject;
    }
}
