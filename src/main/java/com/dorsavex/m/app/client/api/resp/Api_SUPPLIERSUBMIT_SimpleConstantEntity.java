/*
 * Pairs an integer code with its display name and converts the pair to and from a JsonObject. The
 * String overload of deserialize parses the text first.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_SimpleConstantEntity implements JsonSerializable {

  public int constCode;

  public String constName;

  public static Api_SUPPLIERSUBMIT_SimpleConstantEntity deserialize(String json) {
    if (json != null && json.length() != 0) {
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject data = new JsonObject();
    // constCode is a primitive, so it is always written even when never set. An object read from
    // {"constName":"x"} serializes back as {"constCode":0,"constName":"x"}.
    data.addProperty("constCode", constCode);
    if (constName != null) {
      data.addProperty("constName", constName);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_SimpleConstantEntity deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_SimpleConstantEntity __value__ = new Api_SUPPLIERSUBMIT_SimpleConstantEntity();
      JsonElement constCode_ = data.get("constCode");
      if (constCode_ != null && !constCode_.isJsonNull()) {
        // getAsInt also parses a numeric string such as "7", but a string that is not a number
        // makes it throw.
        int constCode = constCode_.getAsInt();
        __value__.constCode = constCode;
      }
      JsonElement constName_ = data.get("constName");
      if (constName_ != null && !constName_.isJsonNull()) {
        String constName = constName_.getAsString();
        __value__.constName = constName;
      }
      return __value__;
    }
    return null;
  }
}
