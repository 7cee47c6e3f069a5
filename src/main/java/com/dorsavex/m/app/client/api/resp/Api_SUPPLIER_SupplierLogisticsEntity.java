/*
 * Represents one order line (order number, SKU and item id) together with its list of logistics
 * records, converting it to and from Gson JSON. Text input is parsed and passed to the JsonObject
 * deserializer. That deserializer fills the scalar fields directly and builds each list element
 * through Api_SUPPLIER_LogisticsInfo.deserialize. Serialize mirrors this by calling each element's
 * serialize. Element order is kept in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SupplierLogisticsEntity  implements JsonSerializable {
    /**
     * Serialize leaves these strings out when null, and deserialize leaves them null when the key
     * is missing.
     */
    public String orderNumber;

    public String sku;

    /**
     * Always serialized, and 0 when absent.
     */
    public int itemId;

    /**
     * Null if the key is missing or JSON null, and an empty list for an empty array.
     */
    public List<Api_SUPPLIER_LogisticsInfo> logisticsInfoList;

    public static Api_SUPPLIER_SupplierLogisticsEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = jsonParser.parse(json);
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (this.orderNumber != null) {
            jsonObject.addProperty("orderNumber", this.orderNumber);
        }

        if (this.sku != null) {
            jsonObject.addProperty("sku", this.sku);
        }

        jsonObject.addProperty("itemId", this.itemId);

        // A null list leaves the key out. Null entries are skipped, so the JSON array can be
        // shorter than the list.
        if (this.logisticsInfoList != null) {
            JsonArray jsonLogisticsInfoListArray = new JsonArray();
            for (Api_SUPPLIER_LogisticsInfo logisticsInfoListItem :
                    this.logisticsInfoList) {
                if (logisticsInfoListItem == null) {
                    continue;
                }

                JsonObject logisticsInfoListValue = logisticsInfoListItem.serialize();
                jsonLogisticsInfoListArray.add(logisticsInfoListValue);
            }

            jsonObject.add("logisticsInfoList", jsonLogisticsInfoListArray);
        }

        return jsonObject;
    }

    public static Api_SUPPLIER_SupplierLogisticsEntity deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierLogisticsEntity instance = new Api_SUPPLIER_SupplierLogisticsEntity();

        JsonElement orderNumberElement = jsonObject.get("orderNumber");
        if (orderNumberElement != null && !orderNumberElement.isJsonNull()) {
            instance.orderNumber = orderNumberElement.getAsString();
        }

        JsonElement skuElement = jsonObject.get("sku");
        if (skuElement != null && !skuElement.isJsonNull()) {
            instance.sku = skuElement.getAsString();
        }

        JsonElement itemIdElement = jsonObject.get("itemId");
        if (itemIdElement != null && !itemIdElement.isJsonNull()) {
            // getAsInt turns a numeric string such as "7" into 7, while non-numeric text throws
            // and aborts the parse.
            instance.itemId = itemIdElement.getAsInt();
        }

        JsonElement logisticsInfoListElement = jsonObject.get("logisticsInfoList");
        if (logisticsInfoListElement != null && !logisticsInfoListElement.isJsonNull()) {
            JsonArray jsonLogisticsInfoList = logisticsInfoListElement.getAsJsonArray();
            int jsonLogisticsInfoListSize = jsonLogisticsInfoList.size();
            instance.logisticsInfoList = new ArrayList<Api_SUPPLIER_LogisticsInfo>(jsonLogisticsInfoListSize);
            for (int i = 0; i < jsonLogisticsInfoListSize; i++) {
                JsonElement logisticsInfoListItem = jsonLogisticsInfoList.get(i);
                // Each element must be a JSON object, because getAsJsonObject throws otherwise.
                // One bad entry therefore fails the whole deserialize instead of being skipped.
                JsonObject logisticsInfoListWrapper = logisticsInfoListItem.getAsJsonObject();
                if (logisticsInfoListWrapper == null || logisticsInfoListWrapper.isJsonNull()) {
                    continue;
                }
                Api_SUPPLIER_LogisticsInfo logisticsInfoListItemValue =
                        Api_SUPPLIER_LogisticsInfo.deserialize(logisticsInfoListWrapper);
                instance.logisticsInfoList.add(logisticsInfoListItemValue);
            }
        }

        return instance;
    }
}
