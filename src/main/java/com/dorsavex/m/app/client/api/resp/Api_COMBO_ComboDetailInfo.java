/*
 * Maps a combo detail record to and from a Gson JsonObject, including a nested list of SPU details
 * that convert themselves through their own serialize and deserialize. The string entry point
 * parses the text and passes the resulting object to the JsonObject overload. That overload copies
 * each known key into a new instance, and any key that is absent or JSON null keeps its Java
 * default. serialize writes the same keys back: the int fields always, and the string and the list
 * only when they are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboDetailInfo implements JsonSerializable {

  /** 套餐 ID **/
  public int comboId;

  /** 套餐类型 **/
  public String comboType;

  /** 满几件 **/
  public int minSpuCount;

  /** 最多立减价格 **/
  public int maxComboReducedAmount;

  /** 最少立减价格 **/
  public int minComboReducedAmount;

  /** 最贵组合价格 **/
  public int maxComboPrice;

  /** 最便宜组合价格 **/
  public int minComboPrice;

  /** 套餐SPU **/
  public List<Api_COMBO_ComboSpuDetailInfo> comboSpuDetailInfoList;

  /** 最贵组合价格（会员价） **/
  @Deprecated
  public int maxVipComboPrice;

  /** 最便宜组合价格（会员价） **/
  @Deprecated
  public int minVipComboPrice;

  /**
   * Returns null for null or empty text. Otherwise the text must parse to a JSON object: malformed
   * text makes the parser throw, and an array or primitive makes getAsJsonObject throw.
   */
  public static Api_COMBO_ComboDetailInfo deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
        // The int fields are written even when they are zero, so a freshly built instance still
        // produces a non-empty object that deserialize will accept.
        object.addProperty("comboId", comboId);
    if (comboType != null) {
      object.addProperty("comboType", comboType);
    }
        object.addProperty("minSpuCount", minSpuCount);
        object.addProperty("maxComboReducedAmount", maxComboReducedAmount);
        object.addProperty("minComboReducedAmount", minComboReducedAmount);
        object.addProperty("maxComboPrice", maxComboPrice);
        object.addProperty("minComboPrice", minComboPrice);
    // A null list leaves the key out entirely, and null entries inside a list are dropped, so a
    // list of [a, null, b] is written as a two-element array.
    if (comboSpuDetailInfoList != null) {
      JsonArray comboSpuDetailInfoListObject = new JsonArray();
      for (Api_COMBO_ComboSpuDetailInfo item : comboSpuDetailInfoList) {
        if (item != null) {
          comboSpuDetailInfoListObject.add(item.serialize());
        }
      }
      object.add("comboSpuDetailInfoList", comboSpuDetailInfoListObject);
    }
        // The two deprecated member-price fields are still written here and read back below, so
        // they remain part of the exchanged shape.
        object.addProperty("maxVipComboPrice", maxVipComboPrice);
        object.addProperty("minVipComboPrice", minVipComboPrice);
    return object;
  }

  public static Api_COMBO_ComboDetailInfo deserialize(JsonObject object) {
    // An empty object {} yields null rather than an all-default instance, so callers of either
    // overload must handle a null result.
    if (object != null && !object.isJsonNull() && object.size() != 0) {
      Api_COMBO_ComboDetailInfo result = new Api_COMBO_ComboDetailInfo();
      JsonElement comboId = object.get("comboId");
      if (comboId != null && !comboId.isJsonNull()) {
        // A missing key leaves comboId at 0. getAsInt throws when the value is neither a number
        // nor numeric text, for example an object or "abc".
        result.comboId = comboId.getAsInt();
      }
      JsonElement comboType = object.get("comboType");
      if (comboType != null && !comboType.isJsonNull()) {
        result.comboType = comboType.getAsString();
      }
      JsonElement minSpuCount = object.get("minSpuCount");
      if (minSpuCount != null && !minSpuCount.isJsonNull()) {
        result.minSpuCount = minSpuCount.getAsInt();
      }
      JsonElement maxComboReducedAmount = object.get("maxComboReducedAmount");
      if (maxComboReducedAmount != null && !maxComboReducedAmount.isJsonNull()) {
        result.maxComboReducedAmount = maxComboReducedAmount.getAsInt();
      }
      JsonElement minComboReducedAmount = object.get("minComboReducedAmount");
      if (minComboReducedAmount != null && !minComboReducedAmount.isJsonNull()) {
        result.minComboReducedAmount = minComboReducedAmount.getAsInt();
      }
      JsonElement maxComboPrice = object.get("maxComboPrice");
      if (maxComboPrice != null && !maxComboPrice.isJsonNull()) {
        result.maxComboPrice = maxComboPrice.getAsInt();
      }
      JsonElement minComboPrice = object.get("minComboPrice");
      if (minComboPrice != null && !minComboPrice.isJsonNull()) {
        result.minComboPrice = minComboPrice.getAsInt();
      }
      JsonElement comboSpuDetailInfoList = object.get("comboSpuDetailInfoList");
      if (comboSpuDetailInfoList != null && !comboSpuDetailInfoList.isJsonNull()) {
        JsonArray comboSpuDetailInfoListObject = comboSpuDetailInfoList.getAsJsonArray();
        result.comboSpuDetailInfoList = new ArrayList<Api_COMBO_ComboSpuDetailInfo>(comboSpuDetailInfoListObject.size());
        for (int i = 0, count = comboSpuDetailInfoListObject.size(); i < count; i++) {
          // JSON null entries are skipped. Every other entry must be an object, and each one is
          // passed to the SPU detail class's deserialize and appended in array order.
          JsonObject _item = comboSpuDetailInfoListObject.get(i).isJsonNull() ? null : comboSpuDetailInfoListObject.get(i).getAsJsonObject();
          if (_item != null && !_item.isJsonNull()) {
            result.comboSpuDetailInfoList.add(Api_COMBO_ComboSpuDetailInfo.deserialize(_item));
          }
        }
      }
      JsonElement maxVipComboPrice = object.get("maxVipComboPrice");
      if (maxVipComboPrice != null && !maxVipComboPrice.isJsonNull()) {
        result.maxVipComboPrice = maxVipComboPrice.getAsInt();
      }
      JsonElement minVipComboPrice = object.get("minVipComboPrice");
      if (minVipComboPrice != null && !minVipComboPrice.isJsonNull()) {
        result.minVipComboPrice = minVipComboPrice.getAsInt();
      }
      return result;
    }
    return null;
  }
}
