/*
 * Represents one chosen SKU option with its customization flag and quantity, converting these to
 * and from a Gson JsonObject under the same three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COMBO_ComboSpuCheckedOption implements JsonSerializable {

  /** sku id **/
  public int skuId;

  /** 是否定制 SKU **/
  public boolean isCustomized;

  /** sku 数量 **/
  public int quantity;

  /**
   * Null or empty text returns null; otherwise the text must parse to a JSON object.
   */
  public static Api_COMBO_ComboSpuCheckedOption deserialize(String jsonString) {
    if (jsonString != null && jsonString.length() != 0) {
      return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    return null;
  }

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
        // All three fields are always written, so false and 0 appear explicitly in the output.
        object.addProperty("skuId", skuId);
        object.addProperty("isCustomized", isCustomized);
        object.addProperty("quantity", quantity);
    return object;
  }

  public static Api_COMBO_ComboSpuCheckedOption deserialize(JsonObject object) {
    // There is no size check, so {} gives skuId 0, isCustomized false and quantity 0. getAsBoolean
    // reads the string "true" as true and any other string, such as "yes", as false.
    if (object != null && !object.isJsonNull()) {
      Api_COMBO_ComboSpuCheckedOption result = new Api_COMBO_ComboSpuCheckedOption();
      JsonElement skuId = object.get("skuId");
      if (skuId != null && !skuId.isJsonNull()) {
        result.skuId = skuId.getAsInt();
      }
      JsonElement isCustomized = object.get("isCustomized");
      if (isCustomized != null && !isCustomized.isJsonNull()) {
        result.isCustomized = isCustomized.getAsBoolean();
      }
      JsonElement quantity = object.get("quantity");
      if (quantity != null && !quantity.isJsonNull()) {
        result.quantity = quantity.getAsInt();
      }
      return result;
    }
    return null;
  }
}
