/*
 * Wraps one page of order search results: a list of Api_SUPPLIER_SearchOrderItem entries plus two
 * int counts, using the same serialize and chained deserialize pattern as the other response
 * types. Each list entry is converted by that entry type's own serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIER_SearchOrderPageResult implements JsonSerializable {

  public List<Api_SUPPLIER_SearchOrderItem> searchOrderItems;

  public int total;

  public int totalItemsCount;

  public static Api_SUPPLIER_SearchOrderPageResult deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_SearchOrderPageResult.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    if (this.searchOrderItems != null) {
      JsonArray searchOrderItemsJsonArray = new JsonArray();
      for (Api_SUPPLIER_SearchOrderItem item : this.searchOrderItems) {
        // Null entries are skipped, so a three-entry list with one null serializes as a
        // two-element array and later indexes shift down.
        if (item != null) {
          searchOrderItemsJsonArray.add(item.serialize());
        }
      }
      json.add("searchOrderItems", searchOrderItemsJsonArray);
    }

    // Both counts are always written, as 0 when unset, and they read back as 0 when the key is
    // absent or null.
    json.addProperty("total", this.total);
    json.addProperty("totalItemsCount", this.totalItemsCount);
    return json;
  }

  public static Api_SUPPLIER_SearchOrderPageResult deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_SearchOrderPageResult o = new Api_SUPPLIER_SearchOrderPageResult();
    JsonElement v;
    v = json.get("searchOrderItems");
    if (v != null && !v.isJsonNull()) {
      final JsonArray values = v.getAsJsonArray();
      final int size = values.size();
      o.searchOrderItems = new ArrayList<Api_SUPPLIER_SearchOrderItem>(size);
      for (int __jsonArray_idx__ = 0; __jsonArray_idx__ < size; ++__jsonArray_idx__) {
        // Each element must be a JSON object. A JSON null or primitive element makes
        // getAsJsonObject throw, so the whole page fails to deserialize instead of dropping that
        // element.
        final JsonObject childJson = values.get(__jsonArray_idx__).getAsJsonObject();
        if (childJson != null && !childJson.isJsonNull()) {
          o.searchOrderItems.add(Api_SUPPLIER_SearchOrderItem.deserialize(childJson));
        }
      }
    }

    v = json.get("total");
    if (v != null && !v.isJsonNull()) {
      o.total = v.getAsInt();
    }
    v = json.get("totalItemsCount");
    if (v != null && !v.isJsonNull()) {
      o.totalItemsCount = v.getAsInt();
    }
    return o;
  }
}
