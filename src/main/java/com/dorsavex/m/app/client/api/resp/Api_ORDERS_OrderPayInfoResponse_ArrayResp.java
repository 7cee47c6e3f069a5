/*
 * Wraps a list of payment records under the key value. It converts the whole list to and from a
 * Gson JsonObject by delegating each element to Api_ORDERS_OrderPayInfoResponse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_ORDERS_OrderPayInfoResponse_ArrayResp implements JsonSerializable{
  public List<Api_ORDERS_OrderPayInfoResponse> value;
  public static Api_ORDERS_OrderPayInfoResponse_ArrayResp deserialize(String value) {
    if(value == null || value.length() == 0) return null;
    // The text must be an object such as {"value":[...]}, because a bare JSON array makes
    // getAsJsonObject throw.
    return deserialize(new JsonParser().parse(value).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject o = new JsonObject();
    if(this.value != null) {
      JsonArray array = new JsonArray();
      for(Api_ORDERS_OrderPayInfoResponse item:this.value){
        // Null elements are skipped rather than written as JSON null, so [A, null, B] serializes
        // to a two-element array.
        if(item != null) {
          array.add(item.serialize());
        }
      }
      o.add("value",array);
    }
    return o;
  }

  public static Api_ORDERS_OrderPayInfoResponse_ArrayResp deserialize(JsonObject o) {
    if(o == null || o.isJsonNull()) return null;
    Api_ORDERS_OrderPayInfoResponse_ArrayResp x = new Api_ORDERS_OrderPayInfoResponse_ArrayResp();
    JsonElement value = o.get("value");
    if (value != null && !value.isJsonNull()) {

      JsonArray xArray = value.getAsJsonArray();
      final int size = xArray.size();
      x.value = new ArrayList<Api_ORDERS_OrderPayInfoResponse>(size);
      for (int i = 0; i < size; i++) {
        JsonObject item = null;
        // JSON null elements are skipped, and any non-object element makes getAsJsonObject throw.
        // A missing value key leaves the list null, not empty.
        if(!xArray.get(i).isJsonNull()){
          item = xArray.get(i).getAsJsonObject();
        }
        if(item != null && !item.isJsonNull()) {
          x.value.add(Api_ORDERS_OrderPayInfoResponse.deserialize(item));
        }
      }
    }
    return x;
  }
}
