/*
 * Converts a combo list item between a Gson JsonObject and public fields; the item holds price and
 * reduction ranges plus a nested list of SPU summaries. The string overload parses the text and
 * delegates to the JsonObject overload, which fills a new instance key by key. Keys that are
 * missing or JSON null stay at zero or null. serialize mirrors that shape, writing every int field
 * and omitting the name, the type and the SPU list when they are null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_COMBO_ComboItemInfo implements JsonSerializable {

  /** 套餐 ID **/
  public int comboId;

  /** 套餐 SPU 信息 **/
  public List<Api_COMBO_ComboSpuInfo> spuList;

  /** 套餐名称 **/
  public String comboName;

  /** 套餐类型 **/
  public String comboType;

  /** 最贵组合价格 **/
  public int maxComboPrice;

  /** 最便宜组合价格 **/
  public int minComboPrice;

  /** 最贵组合价格（会员价） **/
  public int maxVipComboPrice;

  /** 最便宜组合价格（会员价） **/
  public int minVipComboPrice;

  /** 最大立减金额 **/
  public int maxReducedAmount;

  /** 最小立减金额 **/
  public int minReducedAmount;

  /**
   * Null or empty text gives null; JSON text that is not an object makes getAsJsonObject throw.
   */
  public static Api_COMBO_ComboItemInfo deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
        object.addProperty("comboId", comboId);
    // Null entries in spuList are skipped, so the written array can be shorter than the list.
    if (spuList != null) {
      JsonArray spuListObject = new JsonArray();
      for (Api_COMBO_ComboSpuInfo item : spuList) {
        if (item != null) {
          spuListObject.add(item.serialize());
        }
      }
      object.add("spuList", spuListObject);
    }
    // When comboName or comboType is null, its key is left out of the output, and deserialize
    // turns that absence back into null.
    if (comboName != null) {
      object.addProperty("comboName", comboName);
    }
    if (comboType != null) {
      object.addProperty("comboType", comboType);
    }
        // All six price and reduction ints are written unconditionally, so after a round trip a
        // zero cannot be told apart from a value that was never set.
        object.addProperty("maxComboPrice", maxComboPrice);
        object.addProperty("minComboPrice", minComboPrice);
        object.addProperty("maxVipComboPrice", maxVipComboPrice);
        object.addProperty("minVipComboPrice", minVipComboPrice);
        object.addProperty("maxReducedAmount", maxReducedAmount);
        object.addProperty("minReducedAmount", minReducedAmount);
    return object;
  }

  public static Api_COMBO_ComboItemInfo deserialize(JsonObject object) {
    // Unlike the detail class, this overload has no size check. An empty object {} returns an
    // instance with comboId 0 and every other field at its default.
    if (object != null && !object.isJsonNull()) {
      Api_COMBO_ComboItemInfo result = new Api_COMBO_ComboItemInfo();
      JsonElement comboId = object.get("comboId");
      if (comboId != null && !comboId.isJsonNull()) {
        result.comboId = comboId.getAsInt();
      }
      JsonElement spuList = object.get("spuList");
      if (spuList != null && !spuList.isJsonNull()) {
        JsonArray spuListObject = spuList.getAsJsonArray();
        result.spuList = new ArrayList<Api_COMBO_ComboSpuInfo>(spuListObject.size());
        for (int i = 0, count = spuListObject.size(); i < count; i++) {
          // Each array element must be a JSON object. Each one is converted by the SPU summary
          // class's deserialize and appended in array order.
          JsonObject _item = spuListObject.get(i).getAsJsonObject();
          if (_item != null && !_item.isJsonNull()) {
            result.spuList.add(Api_COMBO_ComboSpuInfo.deserialize(_item));
          }
        }
      }
      JsonElement comboName = object.get("comboName");
      if (comboName != null && !comboName.isJsonNull()) {
        result.comboName = comboName.getAsString();
      }
      JsonElement comboType = object.get("comboType");
      if (comboType != null && !comboType.isJsonNull()) {
        result.comboType = comboType.getAsString();
      }
      JsonElement maxComboPrice = object.get("maxComboPrice");
      if (maxComboPrice != null && !maxComboPrice.isJsonNull()) {
        result.maxComboPrice = maxComboPrice.getAsInt();
      }
      JsonElement minComboPrice = object.get("minComboPrice");
      if (minComboPrice != null && !minComboPrice.isJsonNull()) {
        result.minComboPrice = minComboPrice.getAsInt();
      }
      JsonElement maxVipComboPrice = object.get("maxVipComboPrice");
      if (maxVipComboPrice != null && !maxVipComboPrice.isJsonNull()) {
        result.maxVipComboPrice = maxVipComboPrice.getAsInt();
      }
      JsonElement minVipComboPrice = object.get("minVipComboPrice");
      if (minVipComboPrice != null && !minVipComboPrice.isJsonNull()) {
        result.minVipComboPrice = minVipComboPrice.getAsInt();
      }
      JsonElement maxReducedAmount = object.get("maxReducedAmount");
      if (maxReducedAmount != null && !maxReducedAmount.isJsonNull()) {
        result.maxReducedAmount = maxReducedAmount.getAsInt();
      }
      JsonElement minReducedAmount = object.get("minReducedAmount");
      if (minReducedAmount != null && !minReducedAmount.isJsonNull()) {
        result.minReducedAmount = minReducedAmount.getAsInt();
      }
      return result;
    }
    return null;
  }
}
