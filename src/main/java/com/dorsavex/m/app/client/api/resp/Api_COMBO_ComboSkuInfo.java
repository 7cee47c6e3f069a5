/*
 * Holds one SKU's combo pricing and converts it to and from a Gson JsonObject field by field. The
 * string overload parses the text and delegates to the JsonObject overload. serialize writes the
 * same keys: all of them are ints except the customizing type, which is omitted when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COMBO_ComboSkuInfo implements JsonSerializable {

  /** 套餐 ID **/
  public int comboId;

  /** SKU ID **/
  public int skuId;

  /** SPU ID **/
  public int spuId;

  /** spu min sell units **/
  public int spuMinSellUnits;

  /** sku 组合价 **/
  public int skuComboPrice;

  /** sku 组合价会员价 **/
  @Deprecated
  public int skuVipComboPrice;

  /** sku 定制类型 **/
  public String skuCustomizingType;

  /**
   * Null or empty text yields null; text that is not a JSON object makes getAsJsonObject throw.
   */
  public static Api_COMBO_ComboSkuInfo deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
        // The six int fields, including the deprecated member price, are always written, so the
        // output is never {}.
        object.addProperty("comboId", comboId);
        object.addProperty("skuId", skuId);
        object.addProperty("spuId", spuId);
        object.addProperty("spuMinSellUnits", spuMinSellUnits);
        object.addProperty("skuComboPrice", skuComboPrice);
        object.addProperty("skuVipComboPrice", skuVipComboPrice);
    if (skuCustomizingType != null) {
      object.addProperty("skuCustomizingType", skuCustomizingType);
    }
    return object;
  }

  public static Api_COMBO_ComboSkuInfo deserialize(JsonObject object) {
    // An empty object {} returns null, not a default instance. The SKU array wrapper adds whatever
    // this returns to its list, so an {} entry there becomes a null item.
    if (object != null && !object.isJsonNull() && object.size() != 0) {
      Api_COMBO_ComboSkuInfo result = new Api_COMBO_ComboSkuInfo();
      JsonElement comboId = object.get("comboId");
      if (comboId != null && !comboId.isJsonNull()) {
        result.comboId = comboId.getAsInt();
      }
      JsonElement skuId = object.get("skuId");
      if (skuId != null && !skuId.isJsonNull()) {
        result.skuId = skuId.getAsInt();
      }
      JsonElement spuId = object.get("spuId");
      if (spuId != null && !spuId.isJsonNull()) {
        result.spuId = spuId.getAsInt();
      }
      JsonElement spuMinSellUnits = object.get("spuMinSellUnits");
      if (spuMinSellUnits != null && !spuMinSellUnits.isJsonNull()) {
        // A missing spuMinSellUnits stays 0, and getAsInt throws for a value that is not numeric.
        result.spuMinSellUnits = spuMinSellUnits.getAsInt();
      }
      JsonElement skuComboPrice = object.get("skuComboPrice");
      if (skuComboPrice != null && !skuComboPrice.isJsonNull()) {
        result.skuComboPrice = skuComboPrice.getAsInt();
      }
      JsonElement skuVipComboPrice = object.get("skuVipComboPrice");
      if (skuVipComboPrice != null && !skuVipComboPrice.isJsonNull()) {
        result.skuVipComboPrice = skuVipComboPrice.getAsInt();
      }
      JsonElement skuCustomizingType = object.get("skuCustomizingType");
      if (skuCustomizingType != null && !skuCustomizingType.isJsonNull()) {
        result.skuCustomizingType = skuCustomizingType.getAsString();
      }
      return result;
    }
    return null;
  }
}
