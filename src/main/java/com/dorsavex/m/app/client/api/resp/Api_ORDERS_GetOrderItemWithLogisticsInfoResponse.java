/*
 * Converts a page of order items with logistics info, plus a totalItemCount, to and from a Gson
 * JsonObject. Each list element is handled by Api_ORDERS_OrderItemWithLogisticsInfo's own
 * serialize and deserialize. The String overload parses text and forwards to the JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_GetOrderItemWithLogisticsInfoResponse implements JsonSerializable {
    public int totalItemCount;
    public List<Api_ORDERS_OrderItemWithLogisticsInfo> orderItemWithLogisticsInfoList;

    public static Api_ORDERS_GetOrderItemWithLogisticsInfoResponse deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // totalItemCount is always written, even as 0, and is independent of the list length;
        // nothing here checks that the two agree.
        jsonObject.addProperty("totalItemCount", totalItemCount);
        // A null list leaves the key out, and null entries are skipped, so the written array can
        // be shorter than the list.
        if (orderItemWithLogisticsInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_ORDERS_OrderItemWithLogisticsInfo orderItemWithLogisticsInfo : orderItemWithLogisticsInfoList) {
                if (orderItemWithLogisticsInfo != null) array.add(orderItemWithLogisticsInfo.serialize());
            }
            jsonObject.add("orderItemWithLogisticsInfoList", array);
        }
        return jsonObject;
    }

    public static Api_ORDERS_GetOrderItemWithLogisticsInfoResponse deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_ORDERS_GetOrderItemWithLogisticsInfoResponse response = new Api_ORDERS_GetOrderItemWithLogisticsInfoResponse();

        // A missing or JSON null key leaves totalItemCount at 0 and the list null. An empty array
        // yields an empty list instead.
        JsonElement totalItemCountJsonElement = jsonObject.get("totalItemCount");
        if (totalItemCountJsonElement != null && !totalItemCountJsonElement.isJsonNull()) {
            response.totalItemCount = totalItemCountJsonElement.getAsInt();
        }

        JsonElement orderItemWithLogisticsInfoListJsonElement = jsonObject.get("orderItemWithLogisticsInfoList");
        if (orderItemWithLogisticsInfoListJsonElement != null && !orderItemWithLogisticsInfoListJsonElement.isJsonNull()) {
            JsonArray array = orderItemWithLogisticsInfoListJsonElement.getAsJsonArray();
            int orderItemWithLogisticsInfoListDataSize = array.size();
            // The list capacity matches the JSON array size. Each element goes through
            // getAsJsonObject, so it must be a JSON object, and parsed items are appended in array
            // order.
            response.orderItemWithLogisticsInfoList = new ArrayList<Api_ORDERS_OrderItemWithLogisticsInfo>(orderItemWithLogisticsInfoListDataSize);
            for (int i = 0; i < orderItemWithLogisticsInfoListDataSize; i++) {
                JsonObject arrayJsonObj = array.get(i).getAsJsonObject();
                if (arrayJsonObj == null || arrayJsonObj.isJsonNull()) continue;
                response.orderItemWithLogisticsInfoList.add(Api_ORDERS_OrderItemWithLogisticsInfo.deserialize(arrayJsonObj));
            }
        }

        return response;
    }

}
