/*
 * Maps one coupon id to the product ids it applies to, and converts the pair to and from Gson
 * trees. couponId is a primitive int and is always written, as 0 when unset. A serialized instance
 * is therefore never {}, and deserializing that output always returns an instance. productIds is
 * written only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_TabItem_CouponProductEntity implements JsonSerializable {
    public int couponId;
    public int[] productIds;

    public static Api_CMS_TabItem_CouponProductEntity deserialize(String json) {
      if (json == null || json.length() == 0) return null;
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("couponId", this.couponId);
    if (this.productIds != null) {
      JsonArray arr = new JsonArray();
      for (int item : this.productIds) {
        arr.add(new JsonPrimitive(item));
      }
      json.add("productIds", arr);
    }
    return json;
    }

    public static Api_CMS_TabItem_CouponProductEntity deserialize(JsonObject json) {
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_CMS_TabItem_CouponProductEntity obj = new Api_CMS_TabItem_CouponProductEntity();

    JsonElement it;
    it = json.get("couponId");
    if (it != null && !it.isJsonNull()) {
        // A missing or null couponId leaves 0; a string value that is not a whole number makes
        // getAsInt throw NumberFormatException.
        obj.couponId = it.getAsInt();
    }
    it = json.get("productIds");
    if (it != null && !it.isJsonNull()) {
      JsonArray arr = it.getAsJsonArray();
      int len = arr.size();
      obj.productIds = new int[len];
      // As in the other integer arrays, entries are not checked for null, so a JSON null inside
      // productIds makes getAsInt throw.
      for (int i=0; i<len; ++i) {
        JsonElement item = arr.get(i);
        obj.productIds[i] = item.getAsInt();
      }
    }
    return obj;
    }
}
