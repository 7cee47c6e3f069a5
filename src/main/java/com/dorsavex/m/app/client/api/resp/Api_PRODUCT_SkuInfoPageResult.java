/*
 * Holds one page of SKU records plus a total count, and converts both to and from JSON by handing
 * each row to Api_PRODUCT_SkuInfo. rows and total are independent: total is whatever the sender
 * put there and is not checked against rows.size().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCT_SkuInfoPageResult implements JsonSerializable {
  public List<Api_PRODUCT_SkuInfo> rows;
  public int total;//总数

  public static Api_PRODUCT_SkuInfoPageResult deserialize(String json) {
    if (json == null||json.length()==0) {
      return null;
    }
    final JsonParser parser = new JsonParser();
    final JsonElement root = parser.parse(json);
    final JsonObject _this = root.getAsJsonObject();
    return deserialize(_this);
  }

  @Override
  public JsonObject serialize() {
    final JsonObject _this = new JsonObject();
    // A null rows list omits the key, while an empty list writes an empty array, so the two stay
    // distinct after a round trip.
    if (this.rows != null) {
      final JsonArray rowsArray = new JsonArray();
      for (final Api_PRODUCT_SkuInfo element : this.rows) {
        // Null rows are dropped, so a list of three with one null serializes to an array of two.
        if (element != null) {
          rowsArray.add(element.serialize());
        }
      }
      _this.add("rows", rowsArray);
    }
    _this.addProperty("total", this.total);
    return _this;
  }

  public static Api_PRODUCT_SkuInfoPageResult deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuInfoPageResult _this = new Api_PRODUCT_SkuInfoPageResult();
    JsonElement element;
    element = jsonObject.get("rows");
    if(element!=null&&!element.isJsonNull()) {
      final JsonArray rowsArray = element.getAsJsonArray();
      final int rowsArrayLen = rowsArray.size();
      _this.rows = new ArrayList<Api_PRODUCT_SkuInfo>(rowsArrayLen);
      for (int i = 0; i < rowsArrayLen; i++) {
        // Every array item must be a JSON object; any other item, including a JSON null, makes
        // getAsJsonObject throw.
        final JsonObject rowsItem = rowsArray.get(i).getAsJsonObject();
        if (rowsItem != null && !rowsItem.isJsonNull()) {
          _this.rows.add(Api_PRODUCT_SkuInfo.deserialize(rowsItem));
        }
      }
    }
    element = jsonObject.get("total");
    if(element!=null&&!element.isJsonNull()) {
      _this.total = element.getAsInt();
    }
    return _this;
  }
}
