/*
 * Wraps a list of base coupon records from a product coupon lookup and converts it between Gson
 * JSON and public fields, handing each element to the base coupon class in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COUPON_GetProductCouponInfoResponse  implements JsonSerializable {
  /**
   优惠券列表
   */
  public List<Api_COUPON_CouponBaseInfo> couponList;

  public static Api_COUPON_GetProductCouponInfoResponse deserialize(String serialized){
    if(serialized == null || serialized.length() == 0){
      return null;
    }
    return deserialize(new JsonParser().parse(serialized).getAsJsonObject());
  }

  public static Api_COUPON_GetProductCouponInfoResponse deserialize(JsonObject json){
    // An empty object is accepted and gives an instance whose couponList stays null, unlike
    // "couponList": [], which gives an empty list.
    if(json == null || json.isJsonNull()){
      return null;
    }
    Api_COUPON_GetProductCouponInfoResponse data = new Api_COUPON_GetProductCouponInfoResponse();
    {
      JsonElement child = json.get("couponList");
      if (child!=null && !child.isJsonNull()) {
        JsonArray array = child.getAsJsonArray();
        data.couponList = new ArrayList<>(array.size());
        for(int i = 0 ; i < array.size(); i++){
          JsonObject item = array.get(i).getAsJsonObject();
          if(item!=null && !item.isJsonNull()){
            // The element deserializer returns null only for a null input, which is excluded here,
            // so every added entry is non-null.
            data.couponList.add(Api_COUPON_CouponBaseInfo.deserialize(item));
          }
        }
      }
    }
    return data;
  }

  @Override
  public JsonObject serialize(){
    JsonObject json = new JsonObject();
    // A null list leaves the key out; null entries are skipped.
    if (this.couponList != null) {
      JsonArray array = new JsonArray();
      for (Api_COUPON_CouponBaseInfo child : this.couponList) {
        if(child!=null) {
          array.add(child.serialize());
        }
      }
      json.add("couponList", array);
    }
    return json;
  }
}
