/*
 * Converts between JSON and a holder of an item count plus a list of order items, where each item
 * is handled by Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo's own serialize and deserialize.
 * The string overload of deserialize parses the text and passes the resulting object to the
 * JsonObject overload. That overload fills a fresh instance field by field, and serialize goes the
 * other way. Calls share no state beyond the public fields of the instance being read or written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoResponse  implements JsonSerializable {
    /**
     * Always written to JSON, even when zero. Deserialize leaves it at 0 when the key is absent or
     * null, so a missing count and an explicit 0 cannot be told apart.
     */
    public int totalItemCount;
    /**
     * Null means the key was absent or JSON null, while an empty list means an empty array was
     * received.
     */
    public List<Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo> orderItemWithLogisticsInfoList;

    public static Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoResponse deserialize(String json) {
        // Null or empty text yields null rather than an instance. Any other text must parse to a
        // JSON object, or getAsJsonObject throws.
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
        jsonObject.addProperty("totalItemCount", this.totalItemCount);

        // A null list leaves the key out entirely. Null elements are dropped, so [a, null, b]
        // serializes to a two-element array and a round trip shrinks the list.
        if (this.orderItemWithLogisticsInfoList != null) {
            JsonArray jsonOrderItemWithLogisticsInfoListArray = new JsonArray();
            for (Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo orderItemWithLogisticsInfoListItem :
                    this.orderItemWithLogisticsInfoList) {
                if (orderItemWithLogisticsInfoListItem == null) {
                    continue;
                }

                JsonObject orderItemWithLogisticsInfoListValue = orderItemWithLogisticsInfoListItem.serialize();
                jsonOrderItemWithLogisticsInfoListArray.add(orderItemWithLogisticsInfoListValue);
            }

            jsonObject.add("orderItemWithLogisticsInfoList", jsonOrderItemWithLogisticsInfoListArray);
        }

        return jsonObject;
    }

    public static Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoResponse instance = new Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoResponse();

        JsonElement totalItemCountElement = jsonObject.get("totalItemCount");
        if (totalItemCountElement != null && !totalItemCountElement.isJsonNull()) {
            instance.totalItemCount = totalItemCountElement.getAsInt();
        }

        JsonElement orderItemWithLogisticsInfoListElement = jsonObject.get("orderItemWithLogisticsInfoList");
        if (orderItemWithLogisticsInfoListElement != null && !orderItemWithLogisticsInfoListElement.isJsonNull()) {
            JsonArray jsonOrderItemWithLogisticsInfoList = orderItemWithLogisticsInfoListElement.getAsJsonArray();
            int jsonOrderItemWithLogisticsInfoListSize = jsonOrderItemWithLogisticsInfoList.size();
            // Capacity is the raw array size, which can exceed the final size when elements are
            // skipped; for example, [{...}, null] allocates 2 and ends with 1 element.
            instance.orderItemWithLogisticsInfoList =
                    new ArrayList<Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo>(jsonOrderItemWithLogisticsInfoListSize);
            for (int i = 0; i < jsonOrderItemWithLogisticsInfoListSize; i++) {
                JsonElement orderItemWithLogisticsInfoListItem = jsonOrderItemWithLogisticsInfoList.get(i);
                // A JSON null element becomes null here and is skipped below, so it never reaches
                // getAsJsonObject, which would throw for it. Any other non-object element still
                // throws and aborts the parse.
                JsonObject orderItemWithLogisticsInfoListWrapper =
                        orderItemWithLogisticsInfoListItem.isJsonNull() ? null : orderItemWithLogisticsInfoListItem.getAsJsonObject();
                if (orderItemWithLogisticsInfoListWrapper == null || orderItemWithLogisticsInfoListWrapper.isJsonNull()) {
                    continue;
                }
                Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo orderItemWithLogisticsInfoListItemValue =
                        Api_SUPPLIER_SupplierOrderItemWithLogisticsInfo.deserialize(orderItemWithLogisticsInfoListWrapper);
                instance.orderItemWithLogisticsInfoList.add(orderItemWithLogisticsInfoListItemValue);
            }
        }

        return instance;
    }
}
