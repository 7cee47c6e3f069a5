/*
 * Carries an order's amount breakdown, made of long money totals, pre-formatted display strings
 * and two nested lists of balance items and discount details, and converts it to and from Gson
 * JSON. deserialize(String) parses text and passes the object to deserialize(JsonObject), which
 * fills each field and hands every list element to that element type's own deserialize. serialize
 * mirrors this by calling serialize on each element. Long amounts are always written; strings and
 * lists only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderDetailAmountInfo implements JsonSerializable {
  //订单总金额（实付 = 总金额 - 活动优惠）
  public long grandTotal;
  //商品总金额（总金额 = 商品总金额 + 运费 - 优惠券 - 财务抵扣）
  public long subTotal;
  //商品售价
  public long salePriceTotal;
  //订单优惠
  public long orderDiscountedAmount;
  //支付待支付文案，带关闭倒计时
  public String payText;
  //订单总金额，后台返回，展示格式为：￥19998.88
  public String totalAmountShowValue;
  //订单实付，后台返回，展示格式为：￥1000.00
  public String payAmountShowValue;
  //已支付 xxxx年xx月xx日xx时xx分xx秒 xx元
  public String orderPaidTips;
  //实付金额
  public long paidAmount;
  //待支付 xx元
  public String needPayDesc;

  //总金额包含额外信息（运费、无理由退货、优惠券、财务抵扣等）
  public List<Api_ORDERS_OrderBalanceItemInfo> orderBalanceItemInfoList;
  //优惠信息
  public List<Api_ORDERS_TotalPriceDiscountDetails> totalPriceDiscountList;

  /**
   * Null or empty text yields null; text that is not a JSON object makes Gson throw.
   */
  public static Api_ORDERS_OrderDetailAmountInfo deserialize(String str) {
    if (str == null || str.length() == 0) {
      return null;
    }

    return deserialize(new JsonParser().parse(str).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // These totals are primitives, so they are written even when 0, and a missing amount and an
    // explicit 0 look the same after a round trip.
    if (true) {
      jsonObject.addProperty("grandTotal", grandTotal);
    }
    if (true) {
      jsonObject.addProperty("subTotal", subTotal);
    }
    if (true) {
      jsonObject.addProperty("salePriceTotal", salePriceTotal);
    }
    if (true) {
      jsonObject.addProperty("orderDiscountedAmount", orderDiscountedAmount);
    }
    // A null string is left out entirely rather than written as JSON null.
    if (payText != null) {
      jsonObject.addProperty("payText", payText);
    }
    if (totalAmountShowValue != null) {
      jsonObject.addProperty("totalAmountShowValue", totalAmountShowValue);
    }
    if (payAmountShowValue != null) {
      jsonObject.addProperty("payAmountShowValue", payAmountShowValue);
    }
    if (orderPaidTips != null) {
      jsonObject.addProperty("orderPaidTips", orderPaidTips);
    }
    // paidAmount sits among the string fields but, like the other longs, is always written.
    if (true) {
      jsonObject.addProperty("paidAmount", paidAmount);
    }
    if (needPayDesc != null) {
      jsonObject.addProperty("needPayDesc", needPayDesc);
    }
    // Null entries are dropped; a list of two items and one null becomes a two-element array, and
    // an empty list still writes [].
    if (orderBalanceItemInfoList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_ORDERS_OrderBalanceItemInfo item : orderBalanceItemInfoList) {
        if (item != null) {
          jsonArray.add(item.serialize());
        }
      }
      jsonObject.add("orderBalanceItemInfoList", jsonArray);
    }
    if (totalPriceDiscountList != null) {
      JsonArray jsonArray = new JsonArray();
      for (Api_ORDERS_TotalPriceDiscountDetails item : totalPriceDiscountList) {
        if (item != null) {
          jsonArray.add(item.serialize());
        }
      }
      jsonObject.add("totalPriceDiscountList", jsonArray);
    }
    return jsonObject;
  }

  /**
   * Returns null for an empty object {} as well as for null, so a present but empty amount block
   * reads as absent; otherwise missing keys leave 0 or null.
   */
  public static Api_ORDERS_OrderDetailAmountInfo deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
      return null;
    }
    Api_ORDERS_OrderDetailAmountInfo object = new Api_ORDERS_OrderDetailAmountInfo();
    JsonElement e;
    e = jsonObject.get("grandTotal");
    if (e != null && !e.isJsonNull()) {
      // getAsLong truncates a fractional value, so 1999.9 becomes 1999, and also accepts a numeric
      // string such as "1999".
      object.grandTotal = e.getAsLong();
    }
    e = jsonObject.get("subTotal");
    if (e != null && !e.isJsonNull()) {
      object.subTotal = e.getAsLong();
    }
    e = jsonObject.get("salePriceTotal");
    if (e != null && !e.isJsonNull()) {
      object.salePriceTotal = e.getAsLong();
    }
    e = jsonObject.get("orderDiscountedAmount");
    if (e != null && !e.isJsonNull()) {
      object.orderDiscountedAmount = e.getAsLong();
    }
    e = jsonObject.get("payText");
    if (e != null && !e.isJsonNull()) {
      object.payText = e.getAsString();
    }
    e = jsonObject.get("totalAmountShowValue");
    if (e != null && !e.isJsonNull()) {
      object.totalAmountShowValue = e.getAsString();
    }
    e = jsonObject.get("payAmountShowValue");
    if (e != null && !e.isJsonNull()) {
      object.payAmountShowValue = e.getAsString();
    }
    e = jsonObject.get("orderPaidTips");
    if (e != null && !e.isJsonNull()) {
      object.orderPaidTips = e.getAsString();
    }
    e = jsonObject.get("paidAmount");
    if (e != null && !e.isJsonNull()) {
      object.paidAmount = e.getAsLong();
    }
    e = jsonObject.get("needPayDesc");
    if (e != null && !e.isJsonNull()) {
      object.needPayDesc = e.getAsString();
    }
    e = jsonObject.get("orderBalanceItemInfoList");
    if (e != null && !e.isJsonNull()) {
      JsonArray jsonArray = e.getAsJsonArray();
      int length = jsonArray.size();
      // Capacity is the array length, but skipped null entries can leave the list shorter.
      object.orderBalanceItemInfoList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JsonElement item = jsonArray.get(i);
        JsonObject jsonObject2;
        // A JSON null element is skipped; any other non-object element, such as a number, makes
        // getAsJsonObject throw.
        if (item.isJsonNull()) {
          jsonObject2 = null;
        } else {
          jsonObject2 = jsonArray.get(i).getAsJsonObject();
        }
        if (jsonObject2 == null || jsonObject2.isJsonNull()) {
          continue;
        }
        // Whatever the element type's deserialize returns is added, in array order.
        object.orderBalanceItemInfoList.add(Api_ORDERS_OrderBalanceItemInfo.deserialize(jsonObject2));
      }
    }
    // Read with the same rules as orderBalanceItemInfoList: order kept, JSON null elements
    // skipped, non-object elements throw.
    e = jsonObject.get("totalPriceDiscountList");
    if (e != null && !e.isJsonNull()) {
      JsonArray jsonArray = e.getAsJsonArray();
      int length = jsonArray.size();
      object.totalPriceDiscountList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JsonElement item = jsonArray.get(i);
        JsonObject jsonObject2;
        if (item.isJsonNull()) {
          jsonObject2 = null;
        } else {
          jsonObject2 = jsonArray.get(i).getAsJsonObject();
        }
        if (jsonObject2 == null || jsonObject2.isJsonNull()) {
          continue;
        }
        object.totalPriceDiscountList.add(Api_ORDERS_TotalPriceDiscountDetails.deserialize(jsonObject2));
      }
    }
    return object;
  }
}
