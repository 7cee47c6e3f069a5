/*
 * Carries a logistics company name and tracking code for an order and converts them to and from a
 * Gson JsonObject, with deserialize(String) parsing text and delegating to
 * deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 订单物流响应类
 */
public class Api_ORDERS_OrderLogisticsResponse implements JsonSerializable{
  /**
   * 物流公司名字
   */
  public String logisticsCompany;
  /**
   * 物流单号
   */
  public String logisticsCode;
  public static Api_ORDERS_OrderLogisticsResponse deserialize(String value) {
    if(value == null || value.length() == 0) return null;
    return deserialize(new JsonParser().parse(value).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // Null fields are left out of the object, so an instance with both fields null serializes to
    // {}.
    if(this.logisticsCompany != null) {
      o.addProperty("logisticsCompany",this.logisticsCompany);
    }
    if(this.logisticsCode != null) {
      o.addProperty("logisticsCode",this.logisticsCode);
    }
    return o;
  }

  public static Api_ORDERS_OrderLogisticsResponse deserialize(JsonObject o) {
    // Only a null object is rejected. An empty object is not, so {} yields an instance whose two
    // fields are null.
    if(o == null || o.isJsonNull()) return null;
    Api_ORDERS_OrderLogisticsResponse x = new Api_ORDERS_OrderLogisticsResponse();
    JsonElement logisticsCompany = o.get("logisticsCompany");
    if (logisticsCompany != null && !logisticsCompany.isJsonNull()) {
      x.logisticsCompany = logisticsCompany.getAsString();
    }
    JsonElement logisticsCode = o.get("logisticsCode");
    if (logisticsCode != null && !logisticsCode.isJsonNull()) {
      x.logisticsCode = logisticsCode.getAsString();
    }
    return x;
  }
}
