/*
 * Carries a return address record of four optional strings and maps it to and from a flat
 * JsonObject whose keys match the field names. The String overload of deserialize parses the text
 * and delegates to the JsonObject overload. serialize writes only the fields that are not null, so
 * a field left null comes back through a round trip as a missing key and then as null again.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERSUBMIT_ReturnAddress implements JsonSerializable {

  /**
   * 收件人
   */
  public String recipient;

  /**
   * 联系方式
   */
  public String phone;

  /**
   * 收货地址
   */
  public String address;

  /**
   * 描述
   */
  public String description;

  public static Api_SUPPLIERSUBMIT_ReturnAddress deserialize(String json) {
    if (json != null && json.length() != 0) {
      // Null or empty input returns null. Text that is not a JSON object makes the parse step
      // throw instead.
      return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject data = new JsonObject();
    if (recipient != null) {
      data.addProperty("recipient", recipient);
    }
    if (phone != null) {
      data.addProperty("phone", phone);
    }
    if (address != null) {
      data.addProperty("address", address);
    }
    if (description != null) {
      data.addProperty("description", description);
    }
    return data;
  }

  public static Api_SUPPLIERSUBMIT_ReturnAddress deserialize(JsonObject data) {
    if (data != null && !data.isJsonNull()) {
      Api_SUPPLIERSUBMIT_ReturnAddress __value__ = new Api_SUPPLIERSUBMIT_ReturnAddress();
      // Each key is copied only when it is present and not JSON null; otherwise the field stays
      // null. getAsString also accepts JSON numbers, so a phone sent as 12345 becomes the string
      // "12345".
      JsonElement recipient_ = data.get("recipient");
      if (recipient_ != null && !recipient_.isJsonNull()) {
        String recipient = recipient_.getAsString();
        __value__.recipient = recipient;
      }
      JsonElement phone_ = data.get("phone");
      if (phone_ != null && !phone_.isJsonNull()) {
        String phone = phone_.getAsString();
        __value__.phone = phone;
      }
      JsonElement address_ = data.get("address");
      if (address_ != null && !address_.isJsonNull()) {
        String address = address_.getAsString();
        __value__.address = address;
      }
      JsonElement description_ = data.get("description");
      if (description_ != null && !description_.isJsonNull()) {
        String description = description_.getAsString();
        __value__.description = description;
      }
      return __value__;
    }
    return null;
  }
}
