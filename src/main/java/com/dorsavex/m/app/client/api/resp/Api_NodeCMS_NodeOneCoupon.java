/*
 * Converts a single-coupon block between Gson JSON and a show flag plus a list of nested coupon
 * entries. deserialize(String) parses the text and forwards it to deserialize(JsonObject).
 * serialize always writes isShow and writes couponData only when it is non-null, skipping null
 * entries.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Api_NodeCMS_NodeOneCoupon implements JsonSerializable {
  public List<Api_NodeCOUPON_OneCouponData> couponData;

  /**
   * False when the key is missing or null, and always present in serialized output.
   */
  public boolean isShow;

  public static Api_NodeCMS_NodeOneCoupon deserialize(String jsonString) {
    // Null or empty text returns null. Other text must parse to a JSON object.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    result.addProperty("isShow", isShow);

    if (couponData != null) {
      JsonArray array = new JsonArray();
      Iterator<Api_NodeCOUPON_OneCouponData> iterator = couponData.iterator();
      while (iterator.hasNext()) {
        Api_NodeCOUPON_OneCouponData item = iterator.next();
        if (item != null) {
          array.add(item.serialize());
        }
      }
      result.add("couponData", array);
    }

    return result;
  }

  public static Api_NodeCMS_NodeOneCoupon deserialize(JsonObject json) {
    // An empty object returns null rather than a default instance.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeOneCoupon result = new Api_NodeCMS_NodeOneCoupon();

    // add field: isShow: boolean
    JsonElement field_isShow = json.get("isShow");
    if (field_isShow != null && !field_isShow.isJsonNull()) {
      result.isShow = field_isShow.getAsBoolean();
    }

    // add field: couponData: list
    JsonElement field_couponData = json.get("couponData");
    if (field_couponData != null && !field_couponData.isJsonNull()) {
      JsonArray array = field_couponData.getAsJsonArray();
      int index, count = array.size();
      result.couponData = new ArrayList<Api_NodeCOUPON_OneCouponData>(count);
      for (index = 0; index < count; index++) {
        // JSON null entries are skipped, so [obj, null, obj] gives two entries. A non-object
        // element makes getAsJsonObject throw.
        JsonObject item = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
        if (item != null && !item.isJsonNull()) {
          result.couponData.add(Api_NodeCOUPON_OneCouponData.deserialize(item));
        }
      }
    }

    return result;
  }

}
