/*
 * Pairs a SKU id with its shipping fee and converts both to and from a flat JSON object. Both
 * numbers are always written, and on reading either stays 0 if its key is absent or JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_SkuShippingFee implements JsonSerializable {
  public int skuId;//skuId
  public double shippingFee;//运费

  public static Api_PRODUCT_SkuShippingFee deserialize(String json) {
    // Null or empty text gives null; any other text must be a JSON object or Gson throws.
    if (json == null||json.length()==0) {
      return null;
    }
    final JsonParser parser = new JsonParser();
    final JsonElement root = parser.parse(json);
    final JsonObject _this = root.getAsJsonObject();
    return deserialize(_this);
  }

  @Override
  public JsonObject serialize() {
    final JsonObject _this = new JsonObject();
    _this.addProperty("skuId", this.skuId);
    _this.addProperty("shippingFee", this.shippingFee);
    return _this;
  }

  public static Api_PRODUCT_SkuShippingFee deserialize(final JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) {
      return null;
    }
    final Api_PRODUCT_SkuShippingFee _this = new Api_PRODUCT_SkuShippingFee();
    JsonElement element;
    element = jsonObject.get("skuId");
    if(element!=null&&!element.isJsonNull()) {
      _this.skuId = element.getAsInt();
    }
    element = jsonObject.get("shippingFee");
    if(element!=null&&!element.isJsonNull()) {
      _this.shippingFee = element.getAsDouble();
    }
    return _this;
  }
}
