/*
 * Maps one shop's cashier coupon data (supplier name, shop name and a list of coupon entries)
 * between a Gson JSON object and public fields. Both deserialize overloads end in the JsonObject
 * version, which copies each present, non-null key into a new instance and hands every list
 * element to the coupon entry class; serialize walks the fields back into a JsonObject and leaves
 * out null ones.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_CashierUserShopCouponInfo  implements JsonSerializable {
  /**
   供应商
   */
  public String supplierName;

  /**
   店铺名
   */
  public String shopName;

  /**
   优惠券信息列表
   */
  public List<Api_COUPON_CashierUserCouponInfo> couponInfoList;

  /**
   * Returns null for a null or empty string; otherwise parses it and throws if the top-level JSON
   * value is not an object.
   */
  public static Api_COUPON_CashierUserShopCouponInfo deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  public static Api_COUPON_CashierUserShopCouponInfo deserialize(JsonObject json){
    // An object with no keys yields null rather than an instance with all fields null, so "{}"
    // also deserializes to null.
    if(json == null || json.isJsonNull() || json.size()==0){
      return null;
    }
    Api_COUPON_CashierUserShopCouponInfo data = new Api_COUPON_CashierUserShopCouponInfo();
    {
      JsonElement child = json.get("supplierName");
      if (child!=null && !child.isJsonNull()) {
        data.supplierName = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("shopName");
      if (child!=null && !child.isJsonNull()) {
        data.shopName = child.getAsString();
      }
    }
    {
      JsonElement child = json.get("couponInfoList");
      if (child!=null && !child.isJsonNull()) {
        JsonArray array = child.getAsJsonArray();
        data.couponInfoList = new ArrayList<>(array.size());
        for(int i = 0 ; i < array.size(); i++){
          // JSON null elements are skipped, so the list can be shorter than the array: [a, null,
          // b] gives two entries.
          JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
          if(item!=null && !item.isJsonNull()){
            data.couponInfoList.add(Api_COUPON_CashierUserCouponInfo.deserialize(item));
          }
        }
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    if (this.supplierName != null) {
      json.addProperty("supplierName", this.supplierName);
    }
    if (this.shopName != null) {
      json.addProperty("shopName", this.shopName);
    }
    // A list is written even when empty, giving [], while a null list leaves the key out; null
    // entries are dropped.
    if (this.couponInfoList != null) {
      JsonArray array = new JsonArray();
      for (Api_COUPON_CashierUserCouponInfo child : this.couponInfoList) {
        if(child!=null) {
          array.add(child.serialize());
        }
      }
      json.add("couponInfoList", array);
    }
    return json;
  }
}
