/*
 * Converts a flat record of skuId, several text fields, a barcodeList of strings and an isOnSale
 * flag to and from Gson trees. serialize always writes skuId and isOnSale, even at their defaults
 * 0 and false, and writes each string or list only when it is non-null. deserialize reads each key
 * on its own, so a missing key leaves the Java default. As a result, input without skuId comes
 * back from a round trip as "skuId":0.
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

public class Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo implements JsonSerializable {
  /**
   * Primitive, so an absent or JSON-null skuId deserializes as 0 and cannot be told apart from a
   * real 0.
   */
  public int skuId;
  public String optionText;
  public String imageUrl;
  public List<String> barcodeList;
  public String stopOnSaleReason;
  public String stopOnSaleReasonLabel;
  public String offSaleReason;
  /**
   * Stays false when the key is missing, and serialize writes it in every case.
   */
  public boolean isOnSale;

  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo deserialize(
      String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    json.addProperty("skuId", this.skuId);
    if (this.optionText != null) {
      json.addProperty("optionText", this.optionText);
    }
    if (this.imageUrl != null) {
      json.addProperty("imageUrl", this.imageUrl);
    }
    if (this.barcodeList != null) {
      JsonArray list = new JsonArray();
      for (String item : this.barcodeList) {
        // Null barcodes are written as JSON null so positions are kept: ["a", null] stays a
        // two-element array, unlike the object lists in sibling classes, which drop nulls.
        list.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
      }
      json.add("barcodeList", list);
    }
    if (this.stopOnSaleReason != null) {
      json.addProperty("stopOnSaleReason", this.stopOnSaleReason);
    }
    if (this.stopOnSaleReasonLabel != null) {
      json.addProperty("stopOnSaleReasonLabel", this.stopOnSaleReasonLabel);
    }
    if (this.offSaleReason != null) {
      json.addProperty("offSaleReason", this.offSaleReason);
    }
    json.addProperty("isOnSale", this.isOnSale);
    return json;
  }

  public static Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo deserialize(
      JsonObject json) {
    // An empty object {} yields null, while even {"skuId":0} yields an instance.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo obj = new Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason_SkuInfo();
    JsonElement skuId = json.get("skuId");
    if (skuId != null && !skuId.isJsonNull()) {
      // Gson's getAsInt accepts a numeric string such as "12"; text that is not a number throws
      // NumberFormatException.
      obj.skuId = skuId.getAsInt();
    }
    JsonElement optionText = json.get("optionText");
    if (optionText != null && !optionText.isJsonNull()) {
      obj.optionText = optionText.getAsString();
    }
    JsonElement imageUrl = json.get("imageUrl");
    if (imageUrl != null && !imageUrl.isJsonNull()) {
      obj.imageUrl = imageUrl.getAsString();
    }
    JsonElement barcodeList = json.get("barcodeList");
    if (barcodeList != null && !barcodeList.isJsonNull()) {
      JsonArray list = barcodeList.getAsJsonArray();
      int len = list.size();
      obj.barcodeList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // add(i, null) at index i is the same as appending here, because every earlier index is
        // already filled, so list order matches the array.
        if (list.get(i).isJsonNull()) {
          obj.barcodeList.add(i, null);
        } else {
          obj.barcodeList.add(list.get(i).getAsString());
        }
      }
    }
    JsonElement stopOnSaleReason = json.get("stopOnSaleReason");
    if (stopOnSaleReason != null && !stopOnSaleReason.isJsonNull()) {
      obj.stopOnSaleReason = stopOnSaleReason.getAsString();
    }
    JsonElement stopOnSaleReasonLabel = json.get("stopOnSaleReasonLabel");
    if (stopOnSaleReasonLabel != null && !stopOnSaleReasonLabel.isJsonNull()) {
      obj.stopOnSaleReasonLabel = stopOnSaleReasonLabel.getAsString();
    }
    JsonElement offSaleReason = json.get("offSaleReason");
    if (offSaleReason != null && !offSaleReason.isJsonNull()) {
      obj.offSaleReason = offSaleReason.getAsString();
    }
    JsonElement isOnSale = json.get("isOnSale");
    if (isOnSale != null && !isOnSale.isJsonNull()) {
      // For a string value, Gson's getAsBoolean gives true only for "true" (ignoring case), so any
      // other text gives false rather than an error.
      obj.isOnSale = isOnSale.getAsBoolean();
    }
    return obj;
  }
}
