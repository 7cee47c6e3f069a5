/*
 * Converts a page result made of a total count and a rows list to and from Gson trees, and each
 * row's conversion is left to Api_STOREPRODUCT_StoreSpuInfo. total is always written; rows is
 * written only when non-null, and its null elements are dropped. On input, JSON-null row elements
 * are skipped and every other element must be an object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_STOREPRODUCT_PageSpuInfo implements JsonSerializable {
  /**
   * Taken directly from the payload and never checked against rows.size(); the two values are
   * independent.
   */
  public int total;
  public List<Api_STOREPRODUCT_StoreSpuInfo> rows;

  public static Api_STOREPRODUCT_PageSpuInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("total", this.total);
    if (this.rows != null) {
      JsonArray list = new JsonArray();
      for (Api_STOREPRODUCT_StoreSpuInfo item : this.rows) {
        // Because null rows are dropped, the written array can be shorter than the list: [a, null,
        // b] writes two elements.
        if (item != null) {
          list.add(item.serialize());
        }
      }
      json.add("rows", list);
    }
    return json;
  }

  public static Api_STOREPRODUCT_PageSpuInfo deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_PageSpuInfo obj = new Api_STOREPRODUCT_PageSpuInfo();
    JsonElement total = json.get("total");
    if (total != null && !total.isJsonNull()) {
      obj.total = total.getAsInt();
    }
    JsonElement rows = json.get("rows");
    if (rows != null && !rows.isJsonNull()) {
      JsonArray list = rows.getAsJsonArray();
      int len = list.size();
      obj.rows = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // A row element that is not an object, such as a number, makes getAsJsonObject throw and
        // fails the whole page.
        JsonObject item = list.get(i).isJsonNull() ? null : list.get(i).getAsJsonObject();
        if (item == null || item.isJsonNull()) continue;
        obj.rows.add(Api_STOREPRODUCT_StoreSpuInfo.deserialize(item));
      }
    }
    return obj;
  }
}
