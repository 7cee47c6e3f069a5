/*
 * Wraps a list of return addresses under the single key "value" and delegates each element to
 * Api_SUPPLIERSUBMIT_ReturnAddress in both directions. The String overload of deserialize parses
 * the text, then reuses the JsonObject overload. An absent key reads back as a null list, while an
 * empty JSON array reads back as an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_ReturnAddress_ArrayResp implements JsonSerializable {

  public List<Api_SUPPLIERSUBMIT_ReturnAddress> value;

  public static Api_SUPPLIERSUBMIT_ReturnAddress_ArrayResp deserialize(String json) {
    if (json != null && json.length() != 0) {
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject data = new JsonObject();
    if (value != null) {
      JsonArray value_ = new JsonArray();
      // Null addresses in the list are skipped, not written as JSON null. A three-entry list with
      // one null therefore produces a two-element array.
      for (Api_SUPPLIERSUBMIT_ReturnAddress element: value) {
        JsonObject value_element = element != null ? element.serialize() : null;
        if (value_element != null) {
          value_.add(value_element);
        }
      }
      data.add("value", value_);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_ReturnAddress_ArrayResp deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_ReturnAddress_ArrayResp __value__ = new Api_SUPPLIERSUBMIT_ReturnAddress_ArrayResp();
      JsonElement value_ = data.get("value");
      if (value_ != null && !value_.isJsonNull()) {
        // The ArrayList is sized to the JSON array length up front. Elements are appended in
        // order, each converted through the address class's JsonObject deserialize.
        JsonArray value_array = value_.getAsJsonArray();
        int value_length = value_array.size();
        List<Api_SUPPLIERSUBMIT_ReturnAddress> value = new ArrayList<>(value_length);
        for (int i = 0; i < value_length; i++) {
          JsonObject element = value_array.get(i).getAsJsonObject();
          Api_SUPPLIERSUBMIT_ReturnAddress value_element;
          if(element != null && !element.isJsonNull()) {
            value_element  = Api_SUPPLIERSUBMIT_ReturnAddress.deserialize(element);
            value.add(value_element);
          }
        }
        __value__.value = value;
      }
      return __value__;
    }
    return null;
  }
}
