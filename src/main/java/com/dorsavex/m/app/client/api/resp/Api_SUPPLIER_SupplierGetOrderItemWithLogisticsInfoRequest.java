/*
 * Carries the query for a paged order-item search with logistics details: page position, text
 * filters, brand and vendor ids, a time range and a list of vendor ids. serialize turns it into a
 * Gson JsonObject, and the deserialize overloads rebuild it, with the String form parsing text and
 * delegating to the JsonObject form. Int fields are always written, and String fields only when
 * non-null. vendorIds is a primitive int array converted element by element.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest implements JsonSerializable {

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

  public static Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    return Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest.deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    // pageIndex and pageSize are sent even when 0, and nothing here checks their range, so an
    // untouched request goes out with both as 0.
    json.addProperty("pageIndex", this.pageIndex);
    json.addProperty("pageSize", this.pageSize);
    if (this.orderNum != null) {
      json.addProperty("orderNum", this.orderNum);
    }
    if (this.logisticsCode != null) {
      json.addProperty("logisticsCode", this.logisticsCode);
    }
    if (this.mobile != null) {
      json.addProperty("mobile", this.mobile);
    }
    if (this.name != null) {
      json.addProperty("name", this.name);
    }
    if (this.productName != null) {
      json.addProperty("productName", this.productName);
    }
    if (this.skuCode != null) {
      json.addProperty("skuCode", this.skuCode);
    }
    // brandId and vendorId are always present in the output, so on the receiving side an unset id
    // looks the same as an explicit 0.
    json.addProperty("brandId", this.brandId);
    if (this.vendorSku != null) {
      json.addProperty("vendorSku", this.vendorSku);
    }
    json.addProperty("vendorId", this.vendorId);
    // startTime and endTime are passed through as the given strings. Unlike the Date fields of the
    // response types, no date pattern is applied or checked here.
    if (this.startTime != null) {
      json.addProperty("startTime", this.startTime);
    }
    if (this.endTime != null) {
      json.addProperty("endTime", this.endTime);
    }
    // A null vendorIds omits the key, while an empty array writes [], so a receiver can tell the
    // two apart.
    if (this.vendorIds != null) {
      JsonArray vendorIdsJsonArray = new JsonArray();
      for (int item : this.vendorIds) {
        vendorIdsJsonArray.add(new JsonPrimitive(item));
      }
      json.add("vendorIds", vendorIdsJsonArray);
    }

    return json;
  }

  public static Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest deserialize(JsonObject json) {
    if (json == null || json.isJsonNull()) {
      return null;
    }
    Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest o = new Api_SUPPLIER_SupplierGetOrderItemWithLogisticsInfoRequest();
    JsonElement v;
    v = json.get("pageIndex");
    if (v != null && !v.isJsonNull()) {
      o.pageIndex = v.getAsInt();
    }
    v = json.get("pageSize");
    if (v != null && !v.isJsonNull()) {
      o.pageSize = v.getAsInt();
    }
    v = json.get("orderNum");
    if (v != null && !v.isJsonNull()) {
      o.orderNum = v.getAsString();
    }
    v = json.get("logisticsCode");
    if (v != null && !v.isJsonNull()) {
      o.logisticsCode = v.getAsString();
    }
    v = json.get("mobile");
    if (v != null && !v.isJsonNull()) {
      o.mobile = v.getAsString();
    }
    v = json.get("name");
    if (v != null && !v.isJsonNull()) {
      o.name = v.getAsString();
    }
    v = json.get("productName");
    if (v != null && !v.isJsonNull()) {
      o.productName = v.getAsString();
    }
    v = json.get("skuCode");
    if (v != null && !v.isJsonNull()) {
      o.skuCode = v.getAsString();
    }
    v = json.get("brandId");
    if (v != null && !v.isJsonNull()) {
      o.brandId = v.getAsInt();
    }
    v = json.get("vendorSku");
    if (v != null && !v.isJsonNull()) {
      o.vendorSku = v.getAsString();
    }
    v = json.get("vendorId");
    if (v != null && !v.isJsonNull()) {
      o.vendorId = v.getAsInt();
    }
    v = json.get("startTime");
    if (v != null && !v.isJsonNull()) {
      o.startTime = v.getAsString();
    }
    v = json.get("endTime");
    if (v != null && !v.isJsonNull()) {
      o.endTime = v.getAsString();
    }
    v = json.get("vendorIds");
    if (v != null && !v.isJsonNull()) {
      final JsonArray values = v.getAsJsonArray();
      final int size = values.size();
      // The array is sized once from the JSON array and filled by index, so [4,9] gives a length-2
      // array with 4 at index 0. Every element must convert with getAsInt, so a JSON null element
      // makes the call throw instead of leaving a 0.
      o.vendorIds = new int[size];
      for (int __jsonArray_idx__ = 0; __jsonArray_idx__ < size; ++__jsonArray_idx__) {
        o.vendorIds[__jsonArray_idx__] = values.get(__jsonArray_idx__).getAsInt();
      }
    }

    return o;
  }
}
