/*
 * Holds the paging values and search filters of an order-item-with-logistics query and converts
 * them to and from a Gson JsonObject. The String overload parses text and forwards to the
 * JsonObject overload, which fills a new instance key by key; serialize writes the same keys back.
 * The four int fields are always emitted, so an unset brandId goes out as 0, whereas the nine
 * string filters appear only when non-null. vendorIds travels as a JSON array of numbers, separate
 * from the single vendorId key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_GetOrderItemWithLogisticsInfoRequest implements JsonSerializable {
    public int pageIndex;
    public int pageSize;
    public String orderNum;
    public String logisticsCode;
    public String mobile;
    public String name;
    public String productName;
    public String skuCode;
    public int brandId;
    public String vendorSku;
    public int vendorId;
    public String startTime;
    public String endTime;
    public int[] vendorIds;

    public static Api_ORDERS_GetOrderItemWithLogisticsInfoRequest deserialize(String jsonStr) {
        // Null or empty text returns null. Anything else must parse to a top-level JSON object.
        if (jsonStr == null || jsonStr.length() == 0) return null;

        JsonParser parser = new JsonParser();
        JsonObject jsonObject = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // pageIndex and pageSize are written even when left at 0, so a request built without
        // setting them sends 0 for both.
        jsonObject.addProperty("pageIndex", pageIndex);
        jsonObject.addProperty("pageSize", pageSize);
        if (orderNum != null) jsonObject.addProperty("orderNum", orderNum);
        if (logisticsCode != null) jsonObject.addProperty("logisticsCode", logisticsCode);
        if (mobile != null) jsonObject.addProperty("mobile", mobile);
        if (name != null) jsonObject.addProperty("name", name);
        if (productName != null) jsonObject.addProperty("productName", productName);
        if (skuCode != null) jsonObject.addProperty("skuCode", skuCode);
        jsonObject.addProperty("brandId", brandId);
        if (vendorSku != null) jsonObject.addProperty("vendorSku", vendorSku);
        jsonObject.addProperty("vendorId", vendorId);
        if (startTime != null) jsonObject.addProperty("startTime", startTime);
        if (endTime != null) jsonObject.addProperty("endTime", endTime);
        // A null vendorIds omits the key, while an empty array writes []. Each int becomes a
        // JsonPrimitive, so {3, 8} serializes as [3,8].
        if (vendorIds != null) {
            JsonArray array = new JsonArray();
            for (int vendor : vendorIds) {
                array.add(new JsonPrimitive(vendor));
            }
            jsonObject.add("vendorIds", array);
        }
        return jsonObject;
    }

    public static Api_ORDERS_GetOrderItemWithLogisticsInfoRequest deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        // Fields whose keys are missing or JSON null keep their Java defaults: 0 for ints, and
        // null for the strings and vendorIds.
        Api_ORDERS_GetOrderItemWithLogisticsInfoRequest request = new Api_ORDERS_GetOrderItemWithLogisticsInfoRequest();

        JsonElement pageIndexJsonElement = jsonObject.get("pageIndex");
        if (pageIndexJsonElement != null && !pageIndexJsonElement.isJsonNull()) {
            request.pageIndex = pageIndexJsonElement.getAsInt();
        }

        JsonElement pageSizeJsonElement = jsonObject.get("pageSize");
        if (pageSizeJsonElement != null && !pageSizeJsonElement.isJsonNull()) {
            request.pageSize = pageSizeJsonElement.getAsInt();
        }

        // Each string filter is copied only when its key holds a non-null value. For example,
        // {"orderNum":"A1"} sets orderNum and leaves the other eight strings null.
        JsonElement orderNumJsonElement = jsonObject.get("orderNum");
        if (orderNumJsonElement != null && !orderNumJsonElement.isJsonNull()) {
            request.orderNum = orderNumJsonElement.getAsString();
        }

        JsonElement logisticsCodeJsonElement = jsonObject.get("logisticsCode");
        if (logisticsCodeJsonElement != null && !logisticsCodeJsonElement.isJsonNull()) {
            request.logisticsCode = logisticsCodeJsonElement.getAsString();
        }

        JsonElement mobileJsonElement = jsonObject.get("mobile");
        if (mobileJsonElement != null && !mobileJsonElement.isJsonNull()) {
            request.mobile = mobileJsonElement.getAsString();
        }

        JsonElement nameJsonElement = jsonObject.get("name");
        if (nameJsonElement != null && !nameJsonElement.isJsonNull()) {
            request.name = nameJsonElement.getAsString();
        }

        JsonElement productNameJsonElement = jsonObject.get("productName");
        if (productNameJsonElement != null && !productNameJsonElement.isJsonNull()) {
            request.productName = productNameJsonElement.getAsString();
        }

        JsonElement skuCodeJsonElement = jsonObject.get("skuCode");
        if (skuCodeJsonElement != null && !skuCodeJsonElement.isJsonNull()) {
            request.skuCode = skuCodeJsonElement.getAsString();
        }

        JsonElement brandIdJsonElement = jsonObject.get("brandId");
        if (brandIdJsonElement != null && !brandIdJsonElement.isJsonNull()) {
            request.brandId = brandIdJsonElement.getAsInt();
        }

        JsonElement vendorSkuJsonElement = jsonObject.get("vendorSku");
        if (vendorSkuJsonElement != null && !vendorSkuJsonElement.isJsonNull()) {
            request.vendorSku = vendorSkuJsonElement.getAsString();
        }

        JsonElement vendorIdJsonElement = jsonObject.get("vendorId");
        if (vendorIdJsonElement != null && !vendorIdJsonElement.isJsonNull()) {
            request.vendorId = vendorIdJsonElement.getAsInt();
        }

        JsonElement startTimeJsonElement = jsonObject.get("startTime");
        if (startTimeJsonElement != null && !startTimeJsonElement.isJsonNull()) {
            request.startTime = startTimeJsonElement.getAsString();
        }

        JsonElement endTimeJsonElement = jsonObject.get("endTime");
        if (endTimeJsonElement != null && !endTimeJsonElement.isJsonNull()) {
            request.endTime = endTimeJsonElement.getAsString();
        }

        JsonElement vendorIdsJsonElement = jsonObject.get("vendorIds");
        // An absent or null vendorIds key leaves the field null, whereas [] produces a zero-length
        // array, so callers can tell no list from an empty list.
        if (vendorIdsJsonElement != null && !vendorIdsJsonElement.isJsonNull()) {
            JsonArray array = vendorIdsJsonElement.getAsJsonArray();
            int vendorIdsTempSize = array.size();
            // The int array is sized exactly to the JSON array and filled by index. Every element
            // must be convertible with getAsInt, so [3,8] gives {3, 8}.
            request.vendorIds = new int[vendorIdsTempSize];
            for (int i = 0; i < vendorIdsTempSize; i++) {
                request.vendorIds[i] = array.get(i).getAsInt();
            }
        }

        return request;
    }

}
