/*
 * Holds a label, a user type and a list of code strings, and converts them to and from a Gson
 * tree; the String deserialize parses text and defers to the JsonObject overload, which copies
 * only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_CMS_Coupon implements JsonSerializable {
  //标签
  public String label;
  //用户类型
  public String userType;
  //优惠券标识列表
  public List<String> codeList;



  /**
   * Null or empty text returns null; text whose top level is not a JSON object throws.
   */
  public static Api_CMS_Coupon deserialize(String json) {
    if (json == null || json.length() == 0) {
      return null;
    }
    JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
    return deserialize(jsonObject);
  }

  @Override
  public JsonObject serialize() {
    JsonObject gson = new JsonObject();
    if (label != null) {
      gson.addProperty("label", label);
    }
    if (userType != null) {
      gson.addProperty("userType", userType);
    }
    if (codeList != null) {
      JsonArray jsonArray = new JsonArray();
      for (String item : codeList) {
        // Null codes are kept as JSON null, so the array has the same length and order as the
        // list.
        jsonArray.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      gson.add("codeList", jsonArray);
    }
    return gson;
  }

  public static Api_CMS_Coupon deserialize(JsonObject gson) {
    // An empty object returns null; every field here is a reference that serialize omits when
    // null, so a default instance serializes to {} and deserializes back to null, not to an
    // instance.
    if (gson == null || gson.isJsonNull() || gson.size() == 0) {
      return null;
    }
    Api_CMS_Coupon object = new Api_CMS_Coupon();
    JsonElement subLabel = gson.get("label");
    if (subLabel != null && !subLabel.isJsonNull()) {
      object.label = subLabel.getAsString();
    }
    JsonElement subUserType = gson.get("userType");
    if (subUserType != null && !subUserType.isJsonNull()) {
      object.userType = subUserType.getAsString();
    }
    JsonElement subCodeList = gson.get("codeList");
    if (subCodeList != null && !subCodeList.isJsonNull()) {
      JsonArray jsonArray = subCodeList.getAsJsonArray();
      int jsonArraySize = jsonArray.size();
      object.codeList = new ArrayList<>(jsonArraySize);
      for (int i = 0; i < jsonArraySize; ++i) {
        if (!jsonArray.get(i).isJsonNull()) {
          object.codeList.add(jsonArray.get(i).getAsString());
        } else {
          // The list size equals i at this point, so this appends the null in its original slot.
          object.codeList.add(i, null);
        }
      }
    }
    return object;
  }
}
