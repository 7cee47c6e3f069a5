/*
 * Carries one page of third-party order items plus an overall count, converting both to and from a
 * Gson JsonObject. Items are written and read by ThirdPartyOrderItem's own methods, so the page
 * inherits that class's handling of absent keys and dates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_THIRDPARTY_ThirdPartyOrderPageResult implements JsonSerializable {

  public List<Api_THIRDPARTY_ThirdPartyOrderItem> orderItems;
  /**
   * Read from its own key and never computed from orderItems, so it can differ from the list's
   * size.
   */
  public int total;

  public static Api_THIRDPARTY_ThirdPartyOrderPageResult deserialize(String json) {
    if (null == json || json.length() == 0) return null;
    return Api_THIRDPARTY_ThirdPartyOrderPageResult.deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    // A null list omits the key, null elements inside a non-null list are skipped, and an empty
    // list is still written as [].
    if (null != this.orderItems) {
      JsonArray a = new JsonArray();
      for (Api_THIRDPARTY_ThirdPartyOrderItem p : this.orderItems) {
        if (null != p) {
          a.add(p.serialize());
        }
      }
      o.add("orderItems", a);
    }
    o.addProperty("total", this.total);
    return o;
  }

  static public Api_THIRDPARTY_ThirdPartyOrderPageResult deserialize(JsonObject o) {
    if (null == o || o.isJsonNull()) return null;
    Api_THIRDPARTY_ThirdPartyOrderPageResult v0 = new Api_THIRDPARTY_ThirdPartyOrderPageResult();
    JsonElement v1Element = o.get("orderItems");
    if (null != v1Element && !v1Element.isJsonNull()) {
      JsonArray a = v1Element.getAsJsonArray();
      int len = a.size();
      List<Api_THIRDPARTY_ThirdPartyOrderItem> v1 = new ArrayList<>(len);
      for (int i = 0; i < len; ++i) {
        // Each element is read as an object and converted by ThirdPartyOrderItem.deserialize,
        // keeping array order.
        JsonObject el = a.get(i).getAsJsonObject();
        if (null != el && !el.isJsonNull()) {
          v1.add(Api_THIRDPARTY_ThirdPartyOrderItem.deserialize(el));
        }
      }
      v0.orderItems = v1;
    }
    JsonElement v2Element = o.get("total");
    if (null != v2Element && !v2Element.isJsonNull()) {
      int v2 = v2Element.getAsInt();
      v0.total = v2;
    }
    return v0;
  }

}
