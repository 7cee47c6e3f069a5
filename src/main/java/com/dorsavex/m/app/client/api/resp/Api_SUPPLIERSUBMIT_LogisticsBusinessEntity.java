/*
 * Holds a company code and name pair and converts it to and from a Gson JsonObject. The String
 * overload of deserialize parses the text and hands the object to the JsonObject overload, and
 * serialize writes back only the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_LogisticsBusinessEntity implements JsonSerializable {

  public String companyCode;

  public String companyName;

  /**
   * Null or empty text returns null. Malformed JSON makes the Gson parse throw, and so does a
   * top-level value that is not an object, such as an array, when getAsJsonObject runs.
   */
  public static Api_SUPPLIERSUBMIT_LogisticsBusinessEntity deserialize(String json) {
    if (json != null && json.length() != 0) {
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject data = new JsonObject();
    if (companyCode != null) {
      data.addProperty("companyCode", companyCode);
    }
    if (companyName != null) {
      data.addProperty("companyName", companyName);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_LogisticsBusinessEntity deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_LogisticsBusinessEntity __value__ = new Api_SUPPLIERSUBMIT_LogisticsBusinessEntity();
      JsonElement companyCode_ = data.get("companyCode");
      if (companyCode_ != null && !companyCode_.isJsonNull()) {
        String companyCode = companyCode_.getAsString();
        __value__.companyCode = companyCode;
      }
      JsonElement companyName_ = data.get("companyName");
      if (companyName_ != null && !companyName_.isJsonNull()) {
        String companyName = companyName_.getAsString();
        __value__.companyName = companyName;
      }
      return __value__;
    }
    return null;
  }
}
