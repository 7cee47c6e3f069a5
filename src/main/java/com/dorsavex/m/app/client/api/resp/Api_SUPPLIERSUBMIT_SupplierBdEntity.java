/*
 * Carries a BD id and name plus a goods flag, converted to and from a JsonObject. The String
 * overload of deserialize parses the text and delegates to the JsonObject overload, and serialize
 * emits the inverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商家bd信息
 */
public class Api_SUPPLIERSUBMIT_SupplierBdEntity implements JsonSerializable {

  /**
   * 是否有商品
   */
  public boolean hasGoods;

  /**
   * BD主键
   */
  public String bdId;

  /**
   * BD名字
   */
  public String bdName;

  public static Api_SUPPLIERSUBMIT_SupplierBdEntity deserialize(String json) {
    if (json != null && json.length() != 0) {
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject data = new JsonObject();
    // hasGoods is a primitive and is always written. A missing key leaves it false on read, so
    // after a round trip an absent flag and a false flag cannot be told apart.
    data.addProperty("hasGoods", hasGoods);
    if (bdId != null) {
      data.addProperty("bdId", bdId);
    }
    if (bdName != null) {
      data.addProperty("bdName", bdName);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_SupplierBdEntity deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_SupplierBdEntity __value__ = new Api_SUPPLIERSUBMIT_SupplierBdEntity();
      JsonElement hasGoods_ = data.get("hasGoods");
      if (hasGoods_ != null && !hasGoods_.isJsonNull()) {
        // getAsBoolean accepts JSON true and false and also the string "true"; any other string
        // yields false.
        boolean hasGoods = hasGoods_.getAsBoolean();
        __value__.hasGoods = hasGoods;
      }
      JsonElement bdId_ = data.get("bdId");
      if (bdId_ != null && !bdId_.isJsonNull()) {
        String bdId = bdId_.getAsString();
        __value__.bdId = bdId;
      }
      JsonElement bdName_ = data.get("bdName");
      if (bdName_ != null && !bdName_.isJsonNull()) {
        String bdName = bdName_.getAsString();
        __value__.bdName = bdName;
      }
      return __value__;
    }
    return null;
  }
}
