/*
 * Carries one payment record of an order and converts it to and from a Gson JsonObject.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize mirrors
 * that mapping key for key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderPayInfoResponse implements JsonSerializable{
  /**
   * 支付渠道
   */
  public String payMethod;
  /**
   * 支付id
   */
  public String payId;
  /**
   * 支付金额
   */
  public double payAmount;
  /**
   * 支付时间
   */
  public String payTime;
  /**
   * 外部交易号
   */
  public String outTradeNo;
  public static Api_ORDERS_OrderPayInfoResponse deserialize(String value) {
    // Null or zero-length text gives null. Text that does not parse to a JSON object makes the
    // parser or getAsJsonObject throw.
    if(value == null || value.length() == 0) return null;
    return deserialize(new JsonParser().parse(value).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    if(this.payMethod != null) {
      o.addProperty("payMethod",this.payMethod);
    }
    if(this.payId != null) {
      o.addProperty("payId",this.payId);
    }
    // payAmount is a primitive double, so it is written on every call, as 0.0 when unset, while
    // the string fields are only written when non-null.
    o.addProperty("payAmount",this.payAmount);
    if(this.payTime != null) {
      o.addProperty("payTime",this.payTime);
    }
    if(this.outTradeNo != null) {
      o.addProperty("outTradeNo",this.outTradeNo);
    }
    return o;
  }

  public static Api_ORDERS_OrderPayInfoResponse deserialize(JsonObject o) {
    // Only a null object returns null, so {} yields an instance with null strings and payAmount
    // 0.0.
    if(o == null || o.isJsonNull()) return null;
    Api_ORDERS_OrderPayInfoResponse x = new Api_ORDERS_OrderPayInfoResponse();
    JsonElement payMethod = o.get("payMethod");
    if (payMethod != null && !payMethod.isJsonNull()) {
      x.payMethod = payMethod.getAsString();
    }
    JsonElement payId = o.get("payId");
    if (payId != null && !payId.isJsonNull()) {
      x.payId = payId.getAsString();
    }
    JsonElement payAmount = o.get("payAmount");
    if (payAmount != null && !payAmount.isJsonNull()) {
      // Gson's getAsDouble also accepts a numeric string such as "9.90", while a non-numeric value
      // throws and aborts the whole result.
      x.payAmount = payAmount.getAsDouble();
    }
    JsonElement payTime = o.get("payTime");
    if (payTime != null && !payTime.isJsonNull()) {
      x.payTime = payTime.getAsString();
    }
    JsonElement outTradeNo = o.get("outTradeNo");
    if (outTradeNo != null && !outTradeNo.isJsonNull()) {
      x.outTradeNo = outTradeNo.getAsString();
    }
    return x;
  }
}
