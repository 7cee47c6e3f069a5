/*
 * Converts a sync result, made of the last order id and a list of order records, between Gson
 * trees and this object. The String entry parses text and hands the object to the JsonObject
 * overload, which walks the order array and passes each element to the order record's own
 * deserialize; serialize mirrors this by calling serialize on each record. Null records are
 * dropped in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SDPAGENTOPENAPI_SyncOrderInfoList implements JsonSerializable {
  /**
   * 同步更新的最新id
   */
  public int lastOrderId;

  /**
   * 订单列表
   */
  public List<Api_SDPAGENTOPENAPI_OrderInfo> orderInfos;

  /**
   * Returns null for null or empty text; malformed text makes the Gson parser throw, and a
   * top-level value that is not an object throws from getAsJsonObject.
   */
  public static Api_SDPAGENTOPENAPI_SyncOrderInfoList deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("lastOrderId", lastOrderId);
    // An unset list leaves the key out, while an empty list writes an empty array, so the two stay
    // distinct after a round trip.
    if (orderInfos != null) {
      JsonArray array = new JsonArray();
      for (Api_SDPAGENTOPENAPI_OrderInfo item : orderInfos) {
        if (item != null) {
          array.add(item.serialize());
        }
      }
      jsonObject.add("orderInfos", array);
    }
    return jsonObject;
  }

  public static Api_SDPAGENTOPENAPI_SyncOrderInfoList deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPAGENTOPENAPI_SyncOrderInfoList obj = new Api_SDPAGENTOPENAPI_SyncOrderInfoList();
    JsonElement _lastOrderId = jsonObject.get("lastOrderId");
    if (_lastOrderId != null && !_lastOrderId.isJsonNull()) obj.lastOrderId = _lastOrderId.getAsInt();
    JsonElement _orderInfos = jsonObject.get("orderInfos");
    if (_orderInfos != null && !_orderInfos.isJsonNull()) {
      JsonArray array = _orderInfos.getAsJsonArray();
      int arraySize = array.size();
      obj.orderInfos = new ArrayList<Api_SDPAGENTOPENAPI_OrderInfo>(arraySize);
      for (int i = 0; i < arraySize; i++) {
        // JSON null entries are skipped, so [a, null, b] yields a two-item list; a non-object
        // entry such as a number throws from getAsJsonObject.
        JsonObject obj_ = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
        if (obj_ != null && !obj_.isJsonNull())
          obj.orderInfos.add(Api_SDPAGENTOPENAPI_OrderInfo.deserialize(obj_));
      }
    }

    return obj;
  }
}
