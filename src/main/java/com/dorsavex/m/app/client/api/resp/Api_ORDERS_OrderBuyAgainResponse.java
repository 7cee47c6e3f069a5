/*
 * Maps a buy-again result, made of a success flag, a prompt title and the SKUs that could not be
 * added to the cart, between Gson JSON and public fields. The string overload parses text and
 * hands the object to the JsonObject overload, and serialize builds the reverse mapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderBuyAgainResponse implements JsonSerializable {
  //再次购买
  public boolean success;
  //多条数据返回提示语
  public String title;
  public List<Api_ORDERS_CanNotAddToCartSku> skuList;

  /**
   * Null or empty text yields null; text that does not parse to a JSON object makes Gson throw
   * instead of returning null.
   */
  public static Api_ORDERS_OrderBuyAgainResponse deserialize(String str) {
    if (str == null || str.length() == 0) {
      return null;
    }

    return deserialize(new JsonParser().parse(str).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    // success is always written, even when false, because a primitive has no absent state.
    if (true) {
      jsonObject.addProperty("success", success);
    }
    if (title != null) {
      jsonObject.addProperty("title", title);
    }
    if (skuList != null) {
      JsonArray jsonArray = new JsonArray();
      // Null entries are dropped, so a list of three holding one null serializes as a two-element
      // array.
      for (Api_ORDERS_CanNotAddToCartSku item : skuList) {
        if (item != null) {
          jsonArray.add(item.serialize());
        }
      }
      jsonObject.add("skuList", jsonArray);
    }
    return jsonObject;
  }

  /**
   * Missing or JSON-null keys leave the defaults, false and null; an empty object still yields an
   * instance.
   */
  public static Api_ORDERS_OrderBuyAgainResponse deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    Api_ORDERS_OrderBuyAgainResponse object = new Api_ORDERS_OrderBuyAgainResponse();
    JsonElement e;
    e = jsonObject.get("success");
    if (e != null && !e.isJsonNull()) {
      object.success = e.getAsBoolean();
    }
    e = jsonObject.get("title");
    if (e != null && !e.isJsonNull()) {
      object.title = e.getAsString();
    }
    e = jsonObject.get("skuList");
    if (e != null && !e.isJsonNull()) {
      JsonArray jsonArray = e.getAsJsonArray();
      int length = jsonArray.size();
      object.skuList = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
        JsonElement item = jsonArray.get(i);
        // JSON null elements are skipped, so the list can end up shorter than the array; a
        // non-object element makes getAsJsonObject throw.
        JsonObject jsonObject2 = item == null || item.isJsonNull() ? null : item.getAsJsonObject();
        if (jsonObject2 == null || jsonObject2.isJsonNull()) {
          continue;
        }
        object.skuList.add(Api_ORDERS_CanNotAddToCartSku.deserialize(jsonObject2));
      }
    }
    return object;
  }
}
