/*
 * Wraps a list of code and name constants under the single key "value", with each element
 * converted by Api_SUPPLIERSUBMIT_SimpleConstantEntity. deserialize(String) parses the text and
 * calls deserialize(JsonObject); serialize is the inverse. A null list means no "value" key, and
 * an empty list means "value":[].
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SUPPLIERSUBMIT_SimpleConstantEntity_ArrayResp implements JsonSerializable {

  public List<Api_SUPPLIERSUBMIT_SimpleConstantEntity> value;

  public static Api_SUPPLIERSUBMIT_SimpleConstantEntity_ArrayResp deserialize(String json) {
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
      // Null list entries are left out of the array. A list of [c1, null, c2] is written as two
      // objects, and the null's slot is lost.
      for (Api_SUPPLIERSUBMIT_SimpleConstantEntity element: value) {
        JsonObject value_element = element != null ? element.serialize() : null;
        if (value_element != null) {
          value_.add(value_element);
        }
      }
      data.add("value", value_);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_SimpleConstantEntity_ArrayResp deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_SimpleConstantEntity_ArrayResp __value__ = new Api_SUPPLIERSUBMIT_SimpleConstantEntity_ArrayResp();
      JsonElement value_ = data.get("value");
      if (value_ != null && !value_.isJsonNull()) {
        JsonArray value_array = value_.getAsJsonArray();
        int value_length = value_array.size();
        List<Api_SUPPLIERSUBMIT_SimpleConstantEntity> value = new ArrayList<>(value_length);
        for (int i = 0; i < value_length; i++) {
          // Each array item is read as an object and converted by the constant entity's JsonObject
          // deserialize. Because of that, every item carries constCode, which defaults to 0 when
          // its key is missing.
          JsonObject element = value_array.get(i).getAsJsonObject();
          Api_SUPPLIERSUBMIT_SimpleConstantEntity value_element;
          if(element != null && !element.isJsonNull()) {
            value_element  = Api_SUPPLIERSUBMIT_SimpleConstantEntity.deserialize(element);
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
